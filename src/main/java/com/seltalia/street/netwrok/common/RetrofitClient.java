/*
 * Builds one Retrofit instance on its own OkHttpClient with the given interceptor, Gson parsing
 * and RxJava2 return types; create makes service proxies from it.
 */
package com.seltalia.street.netwrok.common;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private final Retrofit mRetrofit;

    public RetrofitClient(String baseUrl, Interceptor interceptor) {
        // baseUrl throws for a URL whose path does not end in a slash, so a bad value fails in
        // this constructor.
        mRetrofit = new Retrofit.Builder()
                .client(new OkHttpClient.Builder().addInterceptor(interceptor).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
