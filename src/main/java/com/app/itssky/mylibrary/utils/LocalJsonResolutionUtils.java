/*
 * Splits a top-level JSON array into its elements and maps each one through GsonUtils to the given
 * class, keeping their order.
 */
package com.app.itssky.mylibrary.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class LocalJsonResolutionUtils {
    /**
     * Parses a bare JSON array, each element into one T.
     */
    public static <T> ArrayList<T> parseNoHeaderJArray(String json, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        // getAsJsonArray throws when the text is not an array, and an empty array gives an empty
        // list. Each element is turned back into text because GsonUtils takes strings.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GsonUtils.jsonToJavaBean(element.toString(), cls));
        }
        return list;
    }
}
