/*
 * Abstract binding for activity_detailed, exposing a title bar, a RecyclerView, two text views and
 * a background view, plus a bindable DetailedViewModel slot filled by the subclass. Its static
 * inflate and bind overloads all end in ViewDataBinding, which inflates or attaches the layout and
 * returns the concrete binding; the forms without a component argument use DataBindingUtil's
 * default component.
 */
package com.seltalia.street.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldanix.base.ui.widget.CommonTitleBar;
import com.seltalia.street.R;
import com.seltalia.street.main.vr.DetailedViewModel;

@SuppressWarnings("unused")
public abstract class ActivityDetailedBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleBar ctbTitle;

    @NonNull
    public final RecyclerView listview;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as plain View, so only generic View methods are available on it.
     */
    @NonNull
    public final View viewBg;

    /**
     * Null until setViewModel is called on the concrete subclass.
     */
    @Bindable
    protected DetailedViewModel mViewModel;

    /**
     * The parent receives the root and a local field count; the subclass passes 0 because it
     * observes no fields.
     */
    protected ActivityDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonTitleBar ctbTitle, RecyclerView listview, TextView tvIntroduce, TextView tvName,
        View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctbTitle = ctbTitle;
        this.listview = listview;
        this.tvIntroduce = tvIntroduce;
        this.tvName = tvName;
        this.viewBg = viewBg;
    }

    public abstract void setViewModel(@Nullable DetailedViewModel viewModel);

    @Nullable
    public DetailedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true and root is non-null,
        // the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailedBinding>inflateInternal(inflater, R.layout.activity_detailed, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout parameters are not applied and the caller must
        // attach the view.
        return ViewDataBinding.<ActivityDetailedBinding>inflateInternal(inflater, R.layout.activity_detailed, null, false, component);
    }

    @NonNull
    public static ActivityDetailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailedBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated view: the binder for the activity_detailed layout id is
        // fetched and cast to this type.
        return (ActivityDetailedBinding)bind(component, view, R.layout.activity_detailed);
    }
}
