package com.seltalia.street.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.R;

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

    @NonNull
    public static ActivityPanoramicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPanoramicBinding>inflateInternal(inflater, R.layout.activity_panoramic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPanoramicBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityPanoramicBinding>inflateInternal(inflater, R.layout.activity_panoramic, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPanoramicBinding bind(@NonNull View view) {
        return (ActivityPanoramicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_panoramic);
    }
}
