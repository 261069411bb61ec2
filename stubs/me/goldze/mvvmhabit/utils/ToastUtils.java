// Stands in for me.goldze.mvvmhabit.utils.ToastUtils (MVVMHabit fork): shows Android toasts.
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    public static void showShort(String text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showShortSafe(String text) {
        new Handler(Looper.getMainLooper()).post(() -> showShort(text));
    }
}
