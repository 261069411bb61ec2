/*
 * Holds the bind-mobile screen's views and a bindable BindMobileViewModel; subclasses supply
 * setViewModel, and getViewModel reads the stored field.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.main.my.BindMobileViewModel;
import com.seltalia.street.widget.ClearEditText;

/**
 * Abstract binding for R.layout.activity_bindmobile. Each final field is a view with an id in that layout.
 */
@SuppressWarnings("unused")
public abstract class ActivityBindmobileBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etLoginCode;

    @NonNull
    public final ClearEditText etLoginMobile;

    @NonNull
    public final ImageView ivApplogo;

    @NonNull
    public final TextView tvLoginNext;

    @NonNull
    public final TextView tvLoginSendcode;

    @Bindable
    protected BindMobileViewModel mViewModel;

    /**
     * View arguments arrive in the same order as the fields they fill; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityBindmobileBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText etLoginCode, ClearEditText etLoginMobile, ImageView ivApplogo, TextView tvLoginNext, TextView tvLoginSendcode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLoginCode = etLoginCode;
        this.etLoginMobile = etLoginMobile;
        this.ivApplogo = ivApplogo;
        this.tvLoginNext = tvLoginNext;
        this.tvLoginSendcode = tvLoginSendcode;
    }

    public abstract void setViewModel(@Nullable BindMobileViewModel viewModel);

    @Nullable
    public BindMobileViewModel getViewModel() {
        return mViewModel;
    }
}
