/*
 * Guide screen binding: exposes the enter button and the linear container, plus a bindable
 * GuideBindingViewModel whose setter a subclass supplies.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.splash.GuideBindingViewModel;

/**
 * Abstract binding for R.layout.activity_guide. Each final field is a view with an id in that layout.
 */
@SuppressWarnings("unused")
public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final Button btEnter;

    @NonNull
    public final LinearLayout lyLinear;

    @Bindable
    protected GuideBindingViewModel mViewModel;

    /**
     * Views arrive in field order; the component, root and field count go to ViewDataBinding
     * unchanged.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btEnter, LinearLayout lyLinear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btEnter = btEnter;
        this.lyLinear = lyLinear;
    }

    public abstract void setViewModel(@Nullable GuideBindingViewModel viewModel);

    @Nullable
    public GuideBindingViewModel getViewModel() {
        return mViewModel;
    }
}
