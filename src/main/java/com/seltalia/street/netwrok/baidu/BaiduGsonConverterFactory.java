/*
 * Retrofit asks for a converter once per call type, so the element type is worked out there and
 * the returned lambda parses each body with one shared Gson. Only status 0 maps to code 200, the
 * one code HttpErrorProcess lets through.
 */
package com.seltalia.street.netwrok.baidu;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.seltalia.street.bean.BaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns Baidu's {"status","message","result":[...]} into a BaseResponse: code 200 on status 0,
 * resultList holding the result items of the call's type argument.
 */
public class BaiduGsonConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();

    public static BaiduGsonConverterFactory create() {
        return new BaiduGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // BaseResponse<X> gives X; a raw type gives Object, which Gson fills with its own maps and
        // lists.
        Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        return body -> {
            JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
            // A missing status counts as -1, so such a reply never passes as 200.
            int status = json.has("status") ? json.get("status").getAsInt() : -1;
            BaseResponse<Object> response = new BaseResponse<>();
            response.setCode(status == 0 ? 200 : status);
            response.setMessage(json.has("message") ? json.get("message").getAsString() : null);
            // Without an array under result, resultList stays unset.
            if (json.has("result") && json.get("result").isJsonArray()) {
                List<Object> list = gson.fromJson(json.get("result"), TypeToken.getParameterized(List.class, item).getType());
                response.setResultList(list);
            }
            return response;
        };
    }
}
