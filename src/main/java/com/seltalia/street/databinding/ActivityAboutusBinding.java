/*
 * Abstract binding for activity_aboutus, holding final references to the header include, the app
 * image and three text views, plus a bindable AboutusViewModel slot. The static inflate and bind
 * factories all funnel into ViewDataBinding, which inflates or attaches the layout and returns the
 * concrete subclass; overloads without a component pass DataBindingUtil's default one. Callers get
 * an instance from a factory, then supply a view model through setViewModel.
 */
package com.seltalia.street.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.R;
import com.seltalia.street.main.my.AboutusViewModel;

@SuppressWarnings("unused")
public abstract class ActivityAboutusBinding extends ViewDataBinding {
    /**
     * Binding of the included header layout, so its views are reached through this object rather
     * than directly.
     */
    @NonNull
    public final IncludeHeaderBinding header;

    @NonNull
    public final ImageView ivApp;

    @NonNull
    public final TextView tvAboutasPolicy;

    @NonNull
    public final TextView tvAboutasService;

    @NonNull
    public final TextView tvAboutasVersion;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected AboutusViewModel mViewModel;

    protected ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeHeaderBinding header, ImageView ivApp, TextView tvAboutasPolicy,
        TextView tvAboutasService, TextView tvAboutasVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivApp = ivApp;
        this.tvAboutasPolicy = tvAboutasPolicy;
        this.tvAboutasService = tvAboutasService;
        this.tvAboutasVersion = tvAboutasVersion;
    }

    public abstract void setViewModel(@Nullable AboutusViewModel viewModel);

    @Nullable
    public AboutusViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form; attachToRoot follows LayoutInflater, adding the inflated
        // tree to root only when true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
    }

    @NonNull
    public static ActivityAboutusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutusBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binder for the activity_aboutus layout id and casts it, so the view should
        // be that layout's root.
        return (ActivityAboutusBinding)bind(component, view, R.layout.activity_aboutus);
    }
}
