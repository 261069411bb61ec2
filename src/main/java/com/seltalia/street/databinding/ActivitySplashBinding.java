/*
 * Holds the splash layout's FrameLayout and plain View, plus a nullable SplashViewModel. The
 * concrete subclass passes the views in through the protected constructor and implements
 * setViewModel.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.splash.SplashViewModel;

/**
 * Abstract binding for R.layout.activity_splash. Each final field is a view with an id in that layout.
 */
@SuppressWarnings("unused")
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flSplash;

    @NonNull
    public final View viewSplash;

    @Bindable
    protected SplashViewModel mViewModel;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSplash, View viewSplash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSplash = flSplash;
        this.viewSplash = viewSplash;
    }

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }
}
