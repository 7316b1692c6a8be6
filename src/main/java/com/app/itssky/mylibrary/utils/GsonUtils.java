/*
 * Converts JSON text into an instance of the given class using one shared Gson. Gson instances are
 * thread-safe, so one can be reused for every call.
 */
package com.app.itssky.mylibrary.utils;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T jsonToJavaBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
