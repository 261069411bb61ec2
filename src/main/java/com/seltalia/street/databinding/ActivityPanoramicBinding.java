package com.seltalia.street.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;


import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Abstract binding for R.layout.activity_panoramic. Each final field is a view with an id in that layout.
 */
@SuppressWarnings("unused")
public abstract class ActivityPanoramicBinding extends ViewDataBinding {
    @Bindable
    protected BaseViewModel mViewModel;

    protected ActivityPanoramicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }
}
