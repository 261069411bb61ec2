/*
 * Holds typed references to three views of this fragment's layout, one TextView and two
 * LinearLayouts, plus the MyViewModel it is given. The subclass resolves the views and passes them
 * to the constructor, which stores each in a public final field.
 */
package com.seltalia.street.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.main.my.MyViewModel;

@SuppressWarnings("unused")
public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final TextView btTry;

    @NonNull
    public final LinearLayout llMyLogin;

    @NonNull
    public final LinearLayout llMyRoot;

    @Bindable
    protected MyViewModel mViewModel;

    /**
     * Stores the views in the given order after the base class records the root and the
     * tracked-field count.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btTry, LinearLayout llMyLogin, LinearLayout llMyRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTry = btTry;
        this.llMyLogin = llMyLogin;
        this.llMyRoot = llMyRoot;
    }

    public abstract void setViewModel(@Nullable MyViewModel viewModel);
}
