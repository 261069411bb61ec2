// Stands in for me.goldze.mvvmhabit.utils.systembar.StatusBarUtil (MVVMHabit fork): makes room for the status bar above a view.
package me.goldze.mvvmhabit.utils.systembar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class StatusBarUtil {
    public static void setHeightAndPadding(Context context, View view) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int h = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) lp.height += h;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + h, view.getPaddingRight(), view.getPaddingBottom());
    }
}
