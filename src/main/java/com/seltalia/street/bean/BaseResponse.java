/*
 * Generic response wrapper for Gson: a status code, a message, a single payload read from the
 * "data" key, and a list payload.
 */
package com.seltalia.street.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseResponse<T> {
    private int code;
    private String message;
    @SerializedName("data")
    protected T result;
    private List<T> resultList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public List<T> getResultList() {
        return resultList;
    }

    public void setResultList(List<T> resultList) {
        this.resultList = resultList;
    }
}
