/*
 * Declares the viewModel variable, a SearchAfterItem, for a search result item;
 * ItemSearchAfterBindingImpl binds its name, address and click command to the layout's views.
 */
package com.seltalia.street.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.main.home.SearchAfterItem;

@SuppressWarnings("unused")
public abstract class ItemSearchAfterBinding extends ViewDataBinding {
    @Bindable
    protected SearchAfterItem mViewModel;

    protected ItemSearchAfterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SearchAfterItem viewModel);
}
