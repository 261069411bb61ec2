// Stands in for me.goldze.mvvmhabit.utils.AppUtils (MVVMHabit fork).
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public final class AppUtils {
    public static int dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
