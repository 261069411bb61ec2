/*
 * Keeps one process-wide manager that owns the Retrofit clients and wraps request observables. The
 * default client is built in the private constructor when getInstance first loads the holder
 * class, using BaiduApi's base URL. A second client is built lazily with Constants' base URL and a
 * timeout of 5000. execute then moves the subscription to an io thread, returns results to the
 * main thread and adds optional lifecycle binding and the shared transformers.
 */
package com.seltalia.street.netwrok.baidu;

import com.jaldanix.base.global.Constants;
import com.seltalia.street.api.BaiduApi;
import com.seltalia.street.bean.BaseResponse;
import com.seltalia.street.netwrok.common.HttpErrorProcess;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.utils.RxUtils;

import retrofit2.Response;

public class BaiduHttpManager {

    private BaiduRetrofitClient mDefaultClient;

    private BaiduRetrofitClient mTimeClient;

    private BaiduHttpManager() {
        mDefaultClient = new BaiduRetrofitClient(BaiduHttpConfiguation.create(BaiduApi.Companion.getBAIDU_IP()));
    }
    public static BaiduHttpManager getInstance() {
        // Class initialization of the holder creates INSTANCE exactly once, on the first call.
        return BaiduHttpManager.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static BaiduHttpManager INSTANCE = new BaiduHttpManager();
    }

    public BaiduRetrofitClient getDefaultClient() {
        return mDefaultClient;
    }
    public BaiduRetrofitClient getTimeClient(){
        // Built on the first call and reused after that. Unlike the default client, it uses
        // Constants.getBaseUrl.
        if (mTimeClient==null){
            mTimeClient = new BaiduRetrofitClient(BaiduHttpConfiguation.create(Constants.getBaseUrl()).setTimeOut(5000));
        }
        return mTimeClient;
    }

    public <T> T getDefaultServices(Class<T> cls) {
        // Each call asks the default client's Retrofit for a new service proxy.
        return getDefaultClient().create(cls);
    }


    /**
     * 发起网络请求
     */
    public <B extends BaseResponse, T extends Response<B>> Observable<T> execute(LifecycleProvider lifecycleProvider, Observable<T> observable) {
        // Wrapping in just and flatMapping on io means the request observable is subscribed on an
        // io thread. Its items are then delivered on the main thread.
        Observable<T> requestObservable = Observable.just(observable).observeOn(Schedulers.io()).flatMap(tObservable -> observable)
                .observeOn(AndroidSchedulers.mainThread());
        // With a null provider, lifecycle binding is skipped and the request is not tied to any
        // lifecycle.
        if (lifecycleProvider != null) {
            requestObservable = requestObservable.compose(RxUtils.bindToLifecycle(lifecycleProvider));
        }

      // The scheduler, exception and business-error transformers are applied in this order, after
      // any lifecycle binding.
      return  requestObservable.compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 异常处理
              .compose(HttpErrorProcess.businessExceptionTransformer());
    }

}
