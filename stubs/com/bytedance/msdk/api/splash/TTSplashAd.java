// Stands in for the bytedance GroMore splash ad (plain stand-in): there is no ad network here, so a
// load ends in onSplashAdLoadFail (no fill) on the main looper, unless the ad was destroyed first.
package com.bytedance.msdk.api.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTNetworkRequestInfo;

public class TTSplashAd {
    private boolean destroyed;

    public TTSplashAd(Activity activity, String adUnitId) {
    }

    public void setTTAdSplashListener(TTSplashAdListener listener) {
    }

    public void loadAd(AdSlot slot, TTNetworkRequestInfo info, TTSplashAdLoadCallback callback, int timeout) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) callback.onSplashAdLoadFail(new AdError(20001, "no fill"));
        });
    }

    public void showAd(ViewGroup container) {
    }

    public void destroy() {
        destroyed = true;
    }
}
