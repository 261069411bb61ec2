/*
 * Abstract binding for activity_google_map holding twelve final view references, eight ImageViews,
 * a LinearLayout, a ScrollLayout, a SuperTextView and a BridgeWebView, plus a bindable
 * HomeViewModel. The static inflate and bind overloads all route to ViewDataBinding, which builds
 * the concrete subclass for this layout; the forms without a component use DataBindingUtil's
 * default component. Every view field is set once in the constructor and never reassigned.
 */
package com.seltalia.street.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.seltalia.street.R;
import com.seltalia.street.main.home.HomeViewModel;
import com.seltalia.street.widget.ScrollLayout;

@SuppressWarnings("unused")
public abstract class ActivityGoogleMapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imSearch;

    @NonNull
    public final ImageView imageIn;

    @NonNull
    public final ImageView imageLocationIcon;

    @NonNull
    public final ImageView imageMapChangeIcon;

    @NonNull
    public final ImageView imageMapHistory;

    @NonNull
    public final ImageView imageOut;

    @NonNull
    public final ImageView imageUnder;

    @NonNull
    public final ImageView lyHotview;

    @NonNull
    public final LinearLayout mapAD;

    @NonNull
    public final ScrollLayout scrollLayout;

    @NonNull
    public final SuperTextView stbBgSearch;

    /**
     * BridgeWebView comes from the JsBridge library, a WebView that passes messages between Java
     * handlers and page JavaScript.
     */
    @NonNull
    public final BridgeWebView webview;

    /**
     * Null until the subclass's setViewModel stores one; getViewModel returns the field as is.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Eight parameters share the ImageView type, so swapping any two still compiles but wires the
     * wrong views; the subclass must pass its slot entries in exactly this sequence.
     */
    protected ActivityGoogleMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imSearch, ImageView imageIn, ImageView imageLocationIcon,
        ImageView imageMapChangeIcon, ImageView imageMapHistory, ImageView imageOut,
        ImageView imageUnder, ImageView lyHotview, LinearLayout mapAD, ScrollLayout scrollLayout,
        SuperTextView stbBgSearch, BridgeWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imSearch = imSearch;
        this.imageIn = imageIn;
        this.imageLocationIcon = imageLocationIcon;
        this.imageMapChangeIcon = imageMapChangeIcon;
        this.imageMapHistory = imageMapHistory;
        this.imageOut = imageOut;
        this.imageUnder = imageUnder;
        this.lyHotview = lyHotview;
        this.mapAD = mapAD;
        this.scrollLayout = scrollLayout;
        this.stbBgSearch = stbBgSearch;
        this.webview = webview;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true and root is non-null,
        // the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoogleMapBinding>inflateInternal(inflater, R.layout.activity_google_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root's layout parameters are dropped and the caller
        // attaches the view.
        return ViewDataBinding.<ActivityGoogleMapBinding>inflateInternal(inflater, R.layout.activity_google_map, null, false, component);
    }

    @NonNull
    public static ActivityGoogleMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoogleMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated view: the binder for the activity_google_map layout id is
        // fetched and cast to this type.
        return (ActivityGoogleMapBinding)bind(component, view, R.layout.activity_google_map);
    }
}
