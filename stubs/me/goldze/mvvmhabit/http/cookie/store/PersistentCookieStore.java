// Stands in for me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore (MVVMHabit fork): cookies kept per host in SharedPreferences.
package me.goldze.mvvmhabit.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore {
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("habit_cookie", Context.MODE_PRIVATE);
    }

    /** The unexpired cookies of the url's host, by name, domain and path. */
    private Map<String, Cookie> read(HttpUrl url) {
        Map<String, Cookie> map = new LinkedHashMap<>();
        for (String s : prefs.getStringSet(url.host(), new HashSet<>())) {
            Cookie c = Cookie.parse(url, s);
            if (c != null && c.expiresAt() > System.currentTimeMillis()) map.put(c.name() + "@" + c.domain() + c.path(), c);
        }
        return map;
    }

    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        Map<String, Cookie> map = read(url);
        for (Cookie c : cookies) map.put(c.name() + "@" + c.domain() + c.path(), c);
        Set<String> set = new HashSet<>();
        for (Cookie c : map.values()) if (c.expiresAt() > System.currentTimeMillis()) set.add(c.toString());
        prefs.edit().putStringSet(url.host(), set).apply();
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> list = new ArrayList<>();
        for (Cookie c : read(url).values()) if (c.matches(url)) list.add(c);
        return list;
    }
}
