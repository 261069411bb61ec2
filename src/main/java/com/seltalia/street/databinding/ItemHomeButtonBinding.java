/*
 * Declares the viewModel variable, a HomeButtonItemVM, for a home button item;
 * ItemHomeButtonBindingImpl stores it through setViewModel and binds its name and click command to
 * one TextView.
 */
package com.seltalia.street.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.main.home.HomeButtonItemVM;

@SuppressWarnings("unused")
public abstract class ItemHomeButtonBinding extends ViewDataBinding {
    @Bindable
    protected HomeButtonItemVM mViewModel;

    protected ItemHomeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable HomeButtonItemVM viewModel);
}
