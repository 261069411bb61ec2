// Stands in for me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter (MVVMHabit fork): the onClickCommand binding adapter.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class ViewAdapter {
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        View.OnClickListener listener = v -> {
            if (clickCommand != null) clickCommand.execute();
        };
        if (isThrottleFirst) RxUtils.onMultiClick(view, listener);
        else view.setOnClickListener(listener);
    }
}
