/*
 * Wires the views of this screen into ActivityBindmobileBinding: mapBindings fills a seven-slot
 * array by view id, the two edit fields, logo image and two text views go to the parent
 * constructor, and the included header is kept here privately. The constructor then tags the root
 * and marks the binding dirty; executeBindings only clears the flag word.
 */
package com.seltalia.street.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalia.street.R;

@SuppressWarnings("unused")
public class ActivityBindmobileBindingImpl extends ActivityBindmobileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 holds the included header, so the listed ids start at 2.
        sViewsWithIds.put(R.id.iv_applogo, 2);
        sViewsWithIds.put(com.seltalia.freeworld.R.id.etLoginMobile, 3);
        sViewsWithIds.put(com.seltalia.freeworld.R.id.etLoginCode, 4);
        sViewsWithIds.put(com.seltalia.freeworld.R.id.tvLoginSendcode, 5);
        sViewsWithIds.put(com.seltalia.freeworld.R.id.tvLoginNext, 6);
    }
    // views
    @Nullable
    private final com.seltalia.street.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityBindmobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, header and the five ids above; a slot whose view is not found stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindmobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, so bindings[4], the view with id
        // etLoginCode, is the first view argument.
        super(bindingComponent, root, 0
            , (com.seltalia.street.widget.ClearEditText) bindings[4]
            , (com.seltalia.street.widget.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Held only here, not exposed by the parent; null when the header slot was not filled.
        this.mboundView0 = (bindings[1] != null) ? com.seltalia.street.databinding.IncludeHeaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the next frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted and cast to BindMobileViewModel, so an object of another type
        // throws ClassCastException; other ids return false.
        if (4 == variableId) {
            setViewModel((com.seltalia.street.main.my.BindMobileViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.seltalia.street.main.my.BindMobileViewModel ViewModel) {
        // Stores the model without touching the dirty flags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
