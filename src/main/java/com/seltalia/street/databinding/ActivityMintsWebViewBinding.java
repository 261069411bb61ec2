/*
 * Declares the web view screen's binding, holding a CommonTitleBar and a BridgeWebView from the
 * layout and a view model slot that only subclasses write.
 */
package com.seltalia.street.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jaldanix.base.ui.widget.CommonTitleBar;
import com.seltalia.street.webview.MintsWebViewModel;

/**
 * Abstract binding for R.layout.activity_mints_web_view. Each final field is a view with an id in that layout.
 */
@SuppressWarnings("unused")
public abstract class ActivityMintsWebViewBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleBar ctbTitle;

    /**
     * Exposed so callers can work with the web view directly; the binding itself sets nothing on
     * it.
     */
    @NonNull
    public final BridgeWebView webview;

    @Bindable
    protected MintsWebViewModel mViewModel;

    protected ActivityMintsWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar ctbTitle, BridgeWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctbTitle = ctbTitle;
        this.webview = webview;
    }

    /**
     * The subclass stores the value so that getViewModel can return it.
     */
    public abstract void setViewModel(@Nullable MintsWebViewModel viewModel);

    @Nullable
    public MintsWebViewModel getViewModel() {
        return mViewModel;
    }
}
