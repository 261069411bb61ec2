// Stands in for androidx.databinding.ObservableList (data binding runtime).
package androidx.databinding;

import java.util.List;

public interface ObservableList<T> extends List<T> {
    void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback);

    void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback);

    /**
     * The library's callback also declares onChanged, onItemRangeChanged and onItemRangeMoved.
     */
    abstract class OnListChangedCallback<T extends ObservableList> {
        public abstract void onItemRangeInserted(T sender, int positionStart, int itemCount);

        public abstract void onItemRangeRemoved(T sender, int positionStart, int itemCount);
    }
}
