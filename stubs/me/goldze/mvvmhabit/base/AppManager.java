// Stands in for me.goldze.mvvmhabit.base.AppManager (MVVMHabit fork): the stack of open activities.
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity getCurrentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) activity.finish();
        activityStack.clear();
    }
}
