package com.seltalia.street.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.R;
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

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        return (ActivityGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guide);
    }
}
