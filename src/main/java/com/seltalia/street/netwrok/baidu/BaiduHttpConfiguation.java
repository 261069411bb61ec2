/*
 * Holds the settings for a Baidu Retrofit client: base URL, timeout, cache values, shared headers
 * and interceptors. Instances come only from create(url) and are then tuned through setters that
 * return this, so calls can be chained. BaiduRetrofitClient reads the base URL and the timeout
 * from it.
 */
package com.seltalia.street.netwrok.baidu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

public class BaiduHttpConfiguation {

    /**
     * 公共的请求
     */
    private String mBaseUrl;
    /**
     * 公共在超时
     */
    private int mDefaultTimeOut = 30;
    /**
     * 公共缓存时间
     */
    private int mDefaultCacheTimeOut = 10 * 1024 * 1024;
    /**
     * 公共缓存名字
     */
    private String mCacheDirName = null;
    /**
     * 公共头
     */
    private Map<String, String> mHeaders;

    /**
     * Set up eagerly, so addInterceptor never meets null. The list keeps insertion order.
     */
    private List<Interceptor> mInterceptor = new ArrayList<>();

    /**
     * Private, so every instance starts from create with a base URL set.
     */
    private BaiduHttpConfiguation() {

    }
    /**
     * 创建一个默认配置的HttpConfig
     */
    public static BaiduHttpConfiguation create(String url) {
        BaiduHttpConfiguation config = new BaiduHttpConfiguation();
        config.setBaseUrl(url);
        return config;
    }

    public BaiduHttpConfiguation setBaseUrl(String baseUrl) {
        this.mBaseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl(){
        return mBaseUrl;
    }

    public BaiduHttpConfiguation setCacheDirName(String dirName){
        mCacheDirName = dirName;
        return this;
    }

    public String getCacheDirName(){
        return  this.mCacheDirName;
    }
    /**
     * BaiduRetrofitClient reads this as seconds for its connect, write and read timeouts; the
     * default 30 gives 30 s each.
     */
    public BaiduHttpConfiguation setTimeOut(int timeOut) {
        this.mDefaultTimeOut = timeOut;
        return this;
    }

    public BaiduHttpConfiguation setCacheTimeOut(int cacheTimeOut){
        this.mDefaultCacheTimeOut = cacheTimeOut;
        return this;
    }

    public int getTimeOut() {
        return mDefaultTimeOut;
    }
    public int getCacheTimeOut() {
        return mDefaultCacheTimeOut;
    }

    /**
     * The first call keeps the caller's map itself rather than a copy. Later calls merge into that
     * same map, and a repeated key takes the newer value.
     */
    public BaiduHttpConfiguation setHeads(Map<String, String> headers) {
        if (this.mHeaders == null) {
            this.mHeaders = headers;
        } else {
            this.mHeaders.putAll(headers);
        }
        return this;
    }

    public Map<String, String> getHeads(){
        return  mHeaders;
    }


    public BaiduHttpConfiguation addInterceptor(Interceptor interceptor) {
        this.mInterceptor.add(interceptor);
        return this;
    }

    public List<Interceptor> getInterceptors() {
        return mInterceptor;
    }
}
