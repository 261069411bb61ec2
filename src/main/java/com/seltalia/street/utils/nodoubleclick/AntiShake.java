package com.seltalia.street.utils.nodoubleclick;

import android.os.SystemClock;

/**
 * Tells a repeated tap on the same view within a second apart from a new one.
 */
public class AntiShake {

    private static Object lastId;
    private static long lastTime;

    /**
     * True when id is the same as the previous tap's and that tap was less than 1000 ms ago.
     */
    public static boolean check(Object id) {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = id != null && id.equals(lastId) && now - lastTime < 1000;
        lastId = id;
        lastTime = now;
        return repeated;
    }
}
