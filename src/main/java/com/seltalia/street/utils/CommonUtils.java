/*
 * Reads one meta-data value of this app's manifest as text.
 */
package com.seltalia.street.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class CommonUtils {

    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // Non-string values go through toString, so an integer 5 gives "5"; a missing key, no
            // meta-data or any exception gives an empty string.
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
