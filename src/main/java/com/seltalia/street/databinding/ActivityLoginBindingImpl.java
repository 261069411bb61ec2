/*
 * Builds the login binding from a LinearLayout root with five id'd children, one of them an
 * include. Construction collects them with mapBindings, wraps the include's slot in its own
 * binding, passes everything to the parent and marks the binding dirty. After that, only the dirty
 * flag changes: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under a lock on this.
 */
package com.seltalia.street.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalia.street.R;

@SuppressWarnings("unused")
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five ids take slots 1 to 5 after the root's slot 0, so mapBindings is given 6. The
        // header's slot holds the include's root view, not a binding.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_sms, 3);
        sViewsWithIds.put(R.id.tv_send_sms, 4);
        sViewsWithIds.put(R.id.button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes an IncludeHeaderBinding bound to that view, or null if mapBindings found
        // nothing there. Slots are passed in the parent's parameter order, so button, in slot 5,
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.seltalia.street.widget.ClearEditText) bindings[2]
            , (com.seltalia.street.widget.ClearEditText) bindings[3]
            , (bindings[1] != null) ? com.seltalia.street.databinding.IncludeHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag under the lock. requestRebind is then called after the lock
                // is released.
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
        if (4 == variableId) {
            setViewModel((com.seltalia.street.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.seltalia.street.login.LoginViewModel ViewModel) {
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
            // The copy is taken and the field zeroed atomically. The copy goes unused since no
            // view depends on the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
