// Stands in for me.goldze.mvvmhabit.utils.SPUtils (MVVMHabit fork): a SharedPreferences file per name.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class SPUtils {
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils sp = INSTANCES.get(name);
        if (sp == null) INSTANCES.put(name, sp = new SPUtils(name));
        return sp;
    }

    public void encode(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void encode(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String decodeString(String key) {
        return sp.getString(key, null);
    }

    public boolean decodeBoolean(String key) {
        return decodeBoolean(key, false);
    }

    public boolean decodeBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
