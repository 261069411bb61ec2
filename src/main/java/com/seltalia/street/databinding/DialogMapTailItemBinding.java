/*
 * Holds two SwitchView toggles from a tail item layout. There is no view-model variable, and the
 * subclass supplies both switches through the constructor in slot order 1 and 2.
 */
package com.seltalia.street.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.iielse.switchbutton.SwitchView;

@SuppressWarnings("unused")
public abstract class DialogMapTailItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchView svRecommend;

    @NonNull
    public final SwitchView svStreetView;

    protected DialogMapTailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchView svRecommend, SwitchView svStreetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svRecommend = svRecommend;
        this.svStreetView = svStreetView;
    }
}
