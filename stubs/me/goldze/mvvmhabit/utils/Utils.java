// Stands in for me.goldze.mvvmhabit.utils.Utils (MVVMHabit fork): holds the application context.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public final class Utils {
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
