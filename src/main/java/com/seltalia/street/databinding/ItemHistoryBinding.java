/*
 * Declares the vhm variable, a HistorytemVHM, for a history item layout; ItemHistoryBindingImpl
 * stores it through setVhm and copies its string into the layout's single TextView.
 */
package com.seltalia.street.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.main.home.HistorytemVHM;

@SuppressWarnings("unused")
public abstract class ItemHistoryBinding extends ViewDataBinding {
    @Bindable
    protected HistorytemVHM mVhm;

    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVhm(@Nullable HistorytemVHM vhm);
}
