// Stands in for me.goldze.mvvmhabit.utils.KLog (MVVMHabit fork): logs with android.util.Log.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Always writes to the log, unlike KLog, which KLog.init(false) turns off.
 */
public final class KLog {
    private static final String TAG = "KLog";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void a(String tag, Object msg) {
        Log.wtf(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
