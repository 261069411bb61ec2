/*
 * Holds typed references to the views of the permissions screen and a nullable
 * PermissionsViewModel slot. A concrete subclass looks the views up and passes them to the
 * protected constructor, which stores each one in a final field. Assigning the model is left
 * abstract, so the subclass decides whether that triggers a rebind. getViewModel returns whatever
 * was last stored, or null before any assignment.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.iielse.switchbutton.SwitchView;
import com.seltalia.street.main.my.PermissionsViewModel;

/**
 * Abstract binding for R.layout.activity_permissions. Each final field is a view with an id in that layout.
 */
@SuppressWarnings("unused")
public abstract class ActivityPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPermissionsDont;

    @NonNull
    public final Button btnPermissionsNext;

    @NonNull
    public final SwitchView svPosition;

    @NonNull
    public final SwitchView svReadmsg;

    @NonNull
    public final SwitchView svStrong;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvRegist;

    @Bindable
    protected PermissionsViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass will watch; the subclass passes
     * 0.
     */
    protected ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPermissionsDont, Button btnPermissionsNext, SwitchView svPosition, SwitchView svReadmsg, SwitchView svStrong, TextView tvPrivate, TextView tvRegist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPermissionsDont = btnPermissionsDont;
        this.btnPermissionsNext = btnPermissionsNext;
        this.svPosition = svPosition;
        this.svReadmsg = svReadmsg;
        this.svStrong = svStrong;
        this.tvPrivate = tvPrivate;
        this.tvRegist = tvRegist;
    }

    public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

    @Nullable
    public PermissionsViewModel getViewModel() {
        return mViewModel;
    }
}
