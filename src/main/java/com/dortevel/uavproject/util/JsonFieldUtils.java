package com.dortevel.uavproject.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads a bean field that the server sends either as plain text or as an object.
 */
public class JsonFieldUtils {

    private JsonFieldUtils() {
    }

    /**
     * Text of a JSON value: a primitive gives its text; an object gives its "title", else "name",
     * else "value" member, else its JSON text; an array gives its elements' texts joined with ",".
     * A missing or JSON-null value gives "".
     */
    public static String extractValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (String key : new String[]{"title", "name", "value"}) {
                JsonElement member = object.get(key);
                if (member != null && member.isJsonPrimitive()) {
                    return member.getAsString();
                }
            }
            return object.toString();
        }
        JsonArray array = element.getAsJsonArray();
        StringBuilder builder = new StringBuilder();
        for (JsonElement item : array) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(extractValue(item));
        }
        return builder.toString();
    }
}
