// Stands in for cuieney's RxPay (plain stand-in for WeChat Pay / Alipay billing): there is no payment
// client here, so every payment answers unpaid (false).
package com.cuieney.sdk.rxpay;

import android.app.Activity;

import io.reactivex.Observable;

public class RxPay {
    private static boolean paid;

    public RxPay(Activity activity) {
    }

    public Observable<Boolean> requestWXpay(String json) {
        return Observable.just(paid);
    }

    public Observable<Boolean> requestAlipay(String orderInfo) {
        return Observable.just(paid);
    }
}
