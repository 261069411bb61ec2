/*
 * Declares the login screen's binding: typed references to a Button, two ClearEditText fields and
 * a TextView, the included header's own binding, and a view model slot that only subclasses set.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.login.LoginViewModel;
import com.seltalia.street.widget.ClearEditText;

/**
 * Abstract binding for R.layout.activity_login. Each final field is a view with an id in that layout.
 */
@SuppressWarnings("unused")
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final ClearEditText etPhone;

    @NonNull
    public final ClearEditText etSms;

    /**
     * A nested binding for the included header layout rather than a View. The subclass creates it
     * from the include's root view and passes null if that view is absent, despite the NonNull
     * mark.
     */
    @NonNull
    public final IncludeHeaderBinding header;

    @NonNull
    public final TextView tvSendSms;

    @Bindable
    protected LoginViewModel mViewModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ClearEditText etPhone, ClearEditText etSms, IncludeHeaderBinding header, TextView tvSendSms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.etPhone = etPhone;
        this.etSms = etSms;
        this.header = header;
        this.tvSendSms = tvSendSms;
    }

    /**
     * Implemented by the subclass, which stores the value that getViewModel returns.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
