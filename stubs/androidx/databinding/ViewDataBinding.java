// Stands in for androidx.databinding.ViewDataBinding (data binding runtime): maps the inflated views and runs pending bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ViewDataBinding implements ViewBinding {
    private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();
    private final View mRoot;
    private boolean mPendingRebind, mExecuting;
    private LifecycleOwner mLifecycleOwner;
    private List<OnRebindCallback> mRebindCallbacks;

    // Drops bindingComponent and localFieldCount; the library keeps the component and sizes its
    // field observers by the count.
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    protected static class IncludedLayouts {
    }

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public View getRoot() {
        return mRoot;
    }

    // Only stores the owner; the library also observes its lifecycle to resume rebinds once
    // started.
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks == null) mRebindCallbacks = new ArrayList<>();
        mRebindCallbacks.add(listener);
    }

    protected void setRootTag(View view) {
        BOUND.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return BOUND.get(view);
    }

    // Ignores the lifecycle owner, whereas the library skips the rebind while the owner is below
    // STARTED.
    protected void requestRebind() {
        if (mPendingRebind) return;
        mPendingRebind = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            mPendingRebind = false;
            executePendingBindings();
        });
    }

    public void executePendingBindings() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        boolean halted = false;
        if (mRebindCallbacks != null) {
            for (OnRebindCallback c : mRebindCallbacks) if (!c.onPreBind(this)) halted = true;
            if (halted) for (OnRebindCallback c : mRebindCallbacks) c.onCanceled(this);
        }
        // Never calls onBound after binding, unlike the library.
        if (!halted) executeBindings();
        mExecuting = false;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    // Ignores includes, so included layouts get no bindings, unlike the library.
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int u = tag.startsWith("binding_") ? 7 : isRoot && tag.startsWith("layout") ? tag.lastIndexOf('_') : -1;
        int index = u > 0 && tag.substring(u + 1).matches("\\d+") ? Integer.parseInt(tag.substring(u + 1)) : -1;
        if (index < 0 && view.getId() > 0 && viewsWithIds != null) index = viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
        }
    }
}
