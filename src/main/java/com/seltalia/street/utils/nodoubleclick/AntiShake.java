/*
 * Static state is shared by all callers, and the time updates even on a repeat: checks at 0, 500
 * and 1200 ms give false, true, true.
 */
package com.seltalia.street.utils.nodoubleclick;

import android.os.SystemClock;

public class AntiShake {

    private static Object lastId;
    private static long lastTime;

    public static boolean check(Object id) {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = id != null && id.equals(lastId) && now - lastTime < 1000;
        lastId = id;
        lastTime = now;
        return repeated;
    }
}
