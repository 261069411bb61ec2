// Stands in for the bytedance GroMore ad SDK entry (plain stand-in): initialising does nothing here.
package com.bytedance.msdk.api;

import android.content.Context;

public class TTMediationAdSdk {
    public static void initialize(Context context, TTAdConfig config) {
    }
}
