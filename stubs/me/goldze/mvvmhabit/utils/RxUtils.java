// Stands in for me.goldze.mvvmhabit.utils.RxUtils (MVVMHabit fork): lifecycle binding, threads, error messages, click throttle.
package me.goldze.mvvmhabit.utils;

import android.os.SystemClock;
import android.view.View;

import com.google.gson.JsonParseException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class RxUtils {
    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Turns a failed request into an exception whose message says what went wrong. */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable e) -> Observable.error(new Exception(
                e instanceof SocketTimeoutException ? "连接超时"
                        : e instanceof JsonParseException ? "解析错误"
                        : e instanceof IOException ? "网络错误" : String.valueOf(e.getMessage()), e)));
    }

    /** Clicks within 500 ms of the last handled one are ignored. */
    public static void onMultiClick(View view, View.OnClickListener listener) {
        long[] last = {0};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] > 0 && now - last[0] < 500) return;
            last[0] = now;
            listener.onClick(v);
        });
    }
}
