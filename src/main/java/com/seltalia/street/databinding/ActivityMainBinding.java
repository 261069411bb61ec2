/*
 * Declares the main screen's binding: an ImageView, a BottomNavigationViewEx and a ViewPager2 from
 * the layout, plus the view model slot that subclasses fill.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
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

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until
     * set.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Keeps the three views the subclass looked up, in the order given. The super call passes the
     * local field count on to ViewDataBinding.
     */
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
}
