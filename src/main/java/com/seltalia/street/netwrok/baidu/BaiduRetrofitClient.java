/*
 * Builds one OkHttpClient and one Retrofit from a BaiduHttpConfiguation and creates service
 * interfaces from them. The constructor rejects an empty base URL, then sets up persistent
 * cookies, timeouts, a connection pool and, in debug builds, a body-level logger. Retrofit uses
 * BaiduGsonConverterFactory and the RxJava2 call adapter, so service methods can return
 * Observables.
 */
package com.seltalia.street.netwrok.baidu;

import android.content.Context;
import android.text.TextUtils;

import com.jaldanix.base.BuildConfig;
import com.orhanobut.logger.Logger;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.cookie.CookieJarImpl;
import me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaiduRetrofitClient {

    private Retrofit mRetrofit;
    public BaiduHttpConfiguation mHttpConfig;
    private Context mContext;
    private OkHttpClient mOkHttpClient;

    public BaiduRetrofitClient(BaiduHttpConfiguation configuation) {
        // This context backs the persistent cookie store.
        mContext = Utils.getContext();
        this.mHttpConfig = configuation;

        // Null or empty base URLs fail fast, before any client is built.
        if (TextUtils.isEmpty(configuation.getBaseUrl())) {
            throw new RuntimeException("baseUrl 不能为空");
        }
        // Connect, write and read timeouts all take getTimeOut in seconds. The pool keeps at most
        // 8 idle connections and drops each after 15 s idle.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                //添加cookies自动持久化
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(mContext)))
                .connectTimeout(mHttpConfig.getTimeOut(), TimeUnit.SECONDS)
                .writeTimeout(mHttpConfig.getTimeOut(), TimeUnit.SECONDS)
                .readTimeout(mHttpConfig.getTimeOut(), TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        if (BuildConfig.DEBUG) {
            //网络请求日志提示器
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
                // Skipping empty lines also stops the substring below from failing on an empty
                // string.
                if (TextUtils.isEmpty(message)){
                    return;
                }
                // A line starting with { or [ is logged as JSON. Otherwise the first four
                // characters decide: "<-- 200 OK" gives "<-- ", which contains "<--", so it is
                // logged as a Method line. Anything else is logged as params.
                String firstChar = message.substring(0, 1);
                // Math.min guards lines shorter than four characters; "ok" gives just "ok".
                String method = message.substring(0, Math.min(4, message.length()));
                if ("{".equals(firstChar) || "[".equals(firstChar))
                    Logger.json(message);
                else if (method.contains("-->") || method.contains("<--"))
                    Logger.d("Method" + message);
                else
                    Logger.d("params:" + message);

            });
            //提示内容有多详细
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Added as an application interceptor, so each call is logged once.
            httpClient.interceptors().add(httpLoggingInterceptor);
        }

        mOkHttpClient = httpClient.build();
        mRetrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .addConverterFactory(BaiduGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(mHttpConfig.getBaseUrl())
                .build();
    }


    public <T> T create(final Class<T> service) {
        // A null service class throws here, before Retrofit is called.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return mRetrofit.create(service);
    }
}
