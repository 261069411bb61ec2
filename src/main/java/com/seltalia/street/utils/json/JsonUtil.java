/*
 * Serializes with a new default Gson, so null fields are omitted.
 */
package com.seltalia.street.utils.json;

import com.google.gson.Gson;

public class JsonUtil {

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
