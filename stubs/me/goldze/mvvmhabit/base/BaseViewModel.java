// Stands in for me.goldze.mvvmhabit.base.BaseViewModel (MVVMHabit fork): screen events go out through UIChangeLiveData, which the base activity/fragment observe.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class BaseViewModel extends AndroidViewModel {
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private LifecycleProvider lifecycle;

    public BaseViewModel(Application application) {
        super(application);
    }

    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = lifecycle;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle;
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void showDialog() {
        uc.showDialogEvent.setValue("请稍后...");
    }

    public void dismissDialog() {
        uc.dismissDialogEvent.setValue(null);
    }

    public void startActivity(Class<?> clz) {
        Map<String, Object> params = new HashMap<>();
        params.put("CLASS", clz);
        uc.startActivityEvent.setValue(params);
    }

    public void finishData(int resultCode, Intent intent) {
        Map<String, Object> params = new HashMap<>();
        params.put("RESULT_CODE", resultCode);
        params.put("INTENT", intent);
        uc.finishResultEvent.setValue(params);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static final class UIChangeLiveData {
        private final MutableLiveData<String> showDialogEvent = new Event<>();
        private final MutableLiveData<Void> dismissDialogEvent = new Event<>();
        private final MutableLiveData<Map<String, Object>> startActivityEvent = new Event<>();
        private final MutableLiveData<Map<String, Object>> finishResultEvent = new Event<>();

        public MutableLiveData<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public MutableLiveData<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public MutableLiveData<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public MutableLiveData<Map<String, Object>> getFinishResultEvent() {
            return finishResultEvent;
        }
    }

    /** Gives each value once to the observers present when it is set, never an old one to a new observer. */
    static final class Event<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            int[] seen = {version};
            super.observe(owner, t -> {
                if (seen[0] < version) {
                    seen[0] = version;
                    observer.onChanged(t);
                }
            });
        }

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }
    }
}
