// Stands in for androidx.databinding.ObservableArrayList (data binding runtime): tells its callbacks of adds and clears.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Only add(T) and clear notify here; the library also reports indexed and bulk adds, removals and
 * sets.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final transient List<OnListChangedCallback> mListeners = new CopyOnWriteArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mListeners.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mListeners.remove(callback);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        for (OnListChangedCallback c : mListeners) c.onItemRangeInserted(this, size() - 1, 1);
        return true;
    }

    @Override
    public void clear() {
        int n = size();
        super.clear();
        if (n != 0) for (OnListChangedCallback c : mListeners) c.onItemRangeRemoved(this, 0, n);
    }
}
