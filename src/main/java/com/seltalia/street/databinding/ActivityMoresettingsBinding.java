/*
 * Declares the more-settings screen's binding: a Button, two plain Views, the included header's
 * binding, and a view model slot filled only by subclasses.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.main.my.MoresettingsViewModel;

/**
 * Abstract binding for R.layout.activity_moresettings. Each final field is a view with an id in that layout.
 */
@SuppressWarnings("unused")
public abstract class ActivityMoresettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSwitch;

    @NonNull
    public final View elView;

    /**
     * A child binding for the include rather than a view, so the include's own id'd views are
     * reached through it.
     */
    @NonNull
    public final IncludeHeaderBinding header;

    @NonNull
    public final View itemInvitedCodeLine;

    @Bindable
    protected MoresettingsViewModel mViewModel;

    /**
     * Assigns each view in parameter order. elView and itemInvitedCodeLine share the View type, so
     * passing them swapped would compile but mix up the fields.
     */
    protected ActivityMoresettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSwitch, View elView, IncludeHeaderBinding header, View itemInvitedCodeLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitch = btnSwitch;
        this.elView = elView;
        this.header = header;
        this.itemInvitedCodeLine = itemInvitedCodeLine;
    }

    public abstract void setViewModel(@Nullable MoresettingsViewModel viewModel);

    @Nullable
    public MoresettingsViewModel getViewModel() {
        return mViewModel;
    }
}
