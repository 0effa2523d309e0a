package com.dortevel.commonsdk.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

/**
 * Gson 工具类
 */
public class GsonUtil {

    // Transient fields are read too (transient marks fields for Java serialization only, e.g. ZHENGJHM)
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();

    /**
     * 对象转 json 字符串
     */
    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * json 字符串转对象；json 为 null 或空串时返回 null，格式错误时抛 JsonSyntaxException。
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return GSON.fromJson(gsonString, cls);
    }

    /**
     * json 数组转 ArrayList，元素按 cls 解析；json 为 null 或空串时返回 null。
     */
    public static <T> ArrayList<T> GsonToList(String gsonString, Class<T> cls) {
        Type type = TypeToken.getParameterized(ArrayList.class, cls).getType();
        return GSON.fromJson(gsonString, type);
    }

    /**
     * json 对象转 Map；数字一律为 Double（如 0 → 0.0），嵌套对象为 Map，数组为 List。
     */
    public static Map<String, Object> GsonToMaps(String gsonString) {
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        return GSON.fromJson(gsonString, type);
    }

    /**
     * 是否为合法 json（对象、数组或其他 json 值）
     */
    public static boolean isGoodJson(String json) {
        if (json == null || json.trim().isEmpty()) {
            return false;
        }
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonSyntaxException e) {
            return false;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
