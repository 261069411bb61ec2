/*
 * Concrete binding for activity_google_map. It maps the layout's twelve views with ids, plus the
 * root FrameLayout, into the parent constructor, and accepts a HomeViewModel as variable 4. Dirty
 * flags record whether a binding pass is pending. executeBindings only clears them, because no
 * view takes a value from the model.
 */
package com.seltalia.street.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalia.street.R;

@SuppressWarnings("unused")
public class ActivityGoogleMapBindingImpl extends ActivityGoogleMapBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_search, 1);
        sViewsWithIds.put(R.id.image_in, 2);
        sViewsWithIds.put(R.id.image_location_icon, 3);
        sViewsWithIds.put(R.id.image_map_change_icon, 4);
        sViewsWithIds.put(R.id.image_map_history, 5);
        sViewsWithIds.put(R.id.image_out, 6);
        sViewsWithIds.put(R.id.image_under, 7);
        sViewsWithIds.put(R.id.ly_hotview, 8);
        sViewsWithIds.put(R.id.mapAD, 9);
        sViewsWithIds.put(R.id.scroll_layout, 10);
        sViewsWithIds.put(R.id.stb_bg_search, 11);
        sViewsWithIds.put(R.id.webview, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityGoogleMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 13 slots: the root at 0 and the twelve views with ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityGoogleMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.seltalia.street.widget.ScrollLayout) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is accepted, and a value of another type there throws on the cast;
        // any other id returns false.
        if (4 == variableId) {
            setViewModel((com.seltalia.street.main.home.HomeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.seltalia.street.main.home.HomeViewModel ViewModel) {
        // Stores the model without marking anything dirty, since no binding expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
