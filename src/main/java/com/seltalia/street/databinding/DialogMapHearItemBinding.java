/*
 * Exposes the single title TextView of a header item layout. There is no view-model variable, and
 * the subclass passes the view in through the constructor.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class DialogMapHearItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    protected DialogMapHearItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
