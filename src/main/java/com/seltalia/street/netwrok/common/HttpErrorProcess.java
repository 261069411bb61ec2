package com.seltalia.street.netwrok.common;

import com.seltalia.street.bean.BaseResponse;

import io.reactivex.ObservableTransformer;

import retrofit2.HttpException;
import retrofit2.Response;

public class HttpErrorProcess {

    /**
     * A non-2xx response, or a body whose code is not 200, becomes an error carrying its message.
     */
    public static <T> ObservableTransformer<T, T> businessExceptionTransformer() {
        return upstream -> upstream.map(t -> {
            Response<?> response = (Response<?>) t;
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            Object body = response.body();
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
