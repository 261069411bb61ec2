// Stands in for the Baidu map SDK initialiser (plain stand-in): there is no native map engine here.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
