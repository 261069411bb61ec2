// Stands in for the bytedance GroMore splash ad listener (plain stand-in; never called, no ad is shown).
package com.bytedance.msdk.api.splash;

public interface TTSplashAdListener {
    void onAdClicked();

    void onAdShow();

    void onAdSkip();

    void onAdDismiss();
}
