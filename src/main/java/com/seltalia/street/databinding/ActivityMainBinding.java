package com.seltalia.street.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.seltalia.street.R;
import com.seltalia.street.main.MainViewModel;

/**
 * Abstract binding for R.layout.activity_main. Each final field is a view with an id in that layout.
 */
@SuppressWarnings("unused")
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTakephoto;

    @NonNull
    public final BottomNavigationViewEx mainBottom;

    @NonNull
    public final ViewPager2 mainViewpager;

    @Bindable
    protected MainViewModel mViewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTakephoto, BottomNavigationViewEx mainBottom, ViewPager2 mainViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTakephoto = ivTakephoto;
        this.mainBottom = mainBottom;
        this.mainViewpager = mainViewpager;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
