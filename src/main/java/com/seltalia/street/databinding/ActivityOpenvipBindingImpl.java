/*
 * Fills the Openvip binding from a LinearLayout root with fifteen id'd descendants. The static
 * table numbers the ids, and mapBindings collects the matching views into a sixteen-slot array.
 * The private constructor redistributes those slots to the parent in its parameter order, binding
 * the include's slot as an IncludeHeaderBinding. After that, the binding only tracks a dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it, all under a
 * lock on this.
 */
package com.seltalia.street.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalia.street.R;

@SuppressWarnings("unused")
public class ActivityOpenvipBindingImpl extends ActivityOpenvipBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table from 1 to 15, while slot 0 is the root; hence mapBindings
        // is given 16.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.cfp_data_viewpager, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.listview, 6);
        sViewsWithIds.put(R.id.ly_payfirst, 7);
        sViewsWithIds.put(R.id.iv_ly_payfirst, 8);
        sViewsWithIds.put(R.id.tv_ly_payfirst, 9);
        sViewsWithIds.put(R.id.iv_payfirst, 10);
        sViewsWithIds.put(R.id.ly_paysecond, 11);
        sViewsWithIds.put(R.id.iv_ly_paysecond, 12);
        sViewsWithIds.put(R.id.tv_ly_paysecond, 13);
        sViewsWithIds.put(R.id.iv_paysecond, 14);
        sViewsWithIds.put(R.id.bt_try, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOpenvipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOpenvipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not the slot order. For example, imageView, the first
        // ImageView parameter, takes slot 4, ivLyPayfirst takes slot 8 and ivPayfirst slot 10,
        // while btTry, the first argument, takes the last slot, 15. Since six arguments are
        // ImageViews, a wrong slot number here would still cast and silently swap views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (com.seltalia.street.widget.DataPageView) bindings[3]
            , (bindings[1] != null) ? com.seltalia.street.databinding.IncludeHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that every view field is set before a rebind can be scheduled.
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
        // Id 4 is the only variable. Other ids leave mViewModel untouched and return false.
        if (4 == variableId) {
            setViewModel((com.seltalia.street.main.my.OpenvipViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.seltalia.street.main.my.OpenvipViewModel ViewModel) {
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
            // Reading and zeroing in one synchronized block means an invalidateAll from another
            // thread is either cleared here or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
