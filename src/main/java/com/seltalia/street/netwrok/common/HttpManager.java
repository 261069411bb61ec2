/*
 * Holds one process-wide client and wraps request Observables in the app's standard Rx steps;
 * callers create services from getDefaultClient and pass each Observable to execute.
 */
package com.seltalia.street.netwrok.common;

import com.jaldanix.base.global.Constants;
import com.seltalia.street.BuildConfig;
import com.seltalia.street.bean.BaseResponse;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.utils.RxUtils;

import retrofit2.Response;

public class HttpManager {

    private static final HttpManager INSTANCE = new HttpManager();
    /**
     * Built once when the class loads, so the base URL read here is fixed for the process.
     */
    private final RetrofitClient mDefaultClient = new RetrofitClient(Constants.getBaseUrl(), new OkHttpInterceptor(BuildConfig.AppKeyPre));

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public RetrofitClient getDefaultClient() {
        return mDefaultClient;
    }

    public <B extends BaseResponse, T extends Response<B>> Observable<T> execute(LifecycleProvider lifecycleProvider, Observable<T> observable) {
        if (lifecycleProvider != null) {
            observable = observable.compose(RxUtils.bindToLifecycle(lifecycleProvider));
        }
        // The business check comes last, so it sees only what the earlier steps let through.
        return observable.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(HttpErrorProcess.businessExceptionTransformer());
    }
}
