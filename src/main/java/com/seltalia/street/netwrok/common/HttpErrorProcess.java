/*
 * Rx step for Response emissions: a non-2xx status becomes an HttpException, a body that is not a
 * BaseResponse or whose code is not 200 becomes a plain error, and anything else passes unchanged.
 */
package com.seltalia.street.netwrok.common;

import com.seltalia.street.bean.BaseResponse;

import io.reactivex.ObservableTransformer;

import retrofit2.HttpException;
import retrofit2.Response;

public class HttpErrorProcess {

    public static <T> ObservableTransformer<T, T> businessExceptionTransformer() {
        return upstream -> upstream.map(t -> {
            Response<?> response = (Response<?>) t;
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            Object body = response.body();
            // A null body also fails this test.
            if (!(body instanceof BaseResponse)) {
                throw new Exception("empty response");
            }
            if (((BaseResponse<?>) body).getCode() != 200) {
                throw new Exception(((BaseResponse<?>) body).getMessage());
            }
            return t;
        });
    }
}
