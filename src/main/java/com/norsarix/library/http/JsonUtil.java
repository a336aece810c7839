/*
 * Static JSON helpers around one shared Gson instance, plus a key lookup through org.json. The
 * fromJson variants return null instead of throwing for empty input, a null target or malformed
 * JSON. toMap and fromObject convert objects by passing through a JSON tree. The getX methods read
 * loosely typed values out of maps such as the one toMap returns.
 */
package com.norsarix.library.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norsarix.library.utils.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : Json数据转对象的工具类
 * </pre>
 */

public class JsonUtil {

    /**
     * Built once in the static block below and reused; Gson instances can be shared across
     * threads.
     */
    private static Gson gson;

    static {

        GsonBuilder gsonBuilder = new GsonBuilder();

        // Values declared as JsonObject receive the parsed element itself rather than being
        // rebuilt field by field.
        gsonBuilder.registerTypeAdapter(
                JsonObject.class,
                new JsonDeserializer<Object>() {
                    public Object deserialize(
                            final JsonElement json,
                            final Type typeOfT,
                            final JsonDeserializationContext context
                    ) throws JsonParseException {
                        return json.getAsJsonObject();
                    }
                });
        // With HTML escaping off, characters such as < > & are written as-is instead of as unicode
        // escapes.
        gson = gsonBuilder.disableHtmlEscaping().create();
    }

    public static String toJson(Object value) {
        // A null value gives null rather than the text null.
        if (value == null) {
            return null;
        }
        return gson.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {

        if (StringUtil.isEmpty(json) || clazz == null) {

            return null;
        }
        // Only JsonSyntaxException is caught; other runtime failures from Gson still propagate.
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            //JsonSyntaxException 表示Json语法异常
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        if (StringUtil.isEmpty(json) || typeToken == null) {
            return null;
        }
        try {
            return gson.fromJson(json, typeToken.getType());
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (StringUtil.isEmpty(json) || type == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Map<String, Object> toMap(Object value) {

        JsonElement element = gson.toJsonTree(value);
        // Gson fills an untyped Map with its own types, so JSON numbers come back as Double. For
        // example, {"id":5} becomes id -> 5.0, which getLong turns back into 5.
        return gson.fromJson(element, Map.class);
    }

    public static <T> T fromObject(Object value, Class<T> clazz) {
        JsonElement element = gson.toJsonTree(value);
        // Round-trips through a JSON tree, so only the fields Gson serializes survive the
        // conversion.
        return gson.fromJson(element, clazz);
    }

    public static <T> T fromObject(Object value, TypeToken<T> typeToken) {
        JsonElement element = gson.toJsonTree(value);
        return gson.fromJson(element, typeToken.getType());
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> getMap(Map<String, Object> data, String key) {
        if (data == null || key == null) {
            return null;
        }
        Object map = data.get(key);
        // Returns null, not an empty map, when the key is missing or holds a non-map value.
        if (map instanceof Map) {
            return (Map<String, Object>) map;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static Long getLong(Map<String, Object> data, String key) {
        if (data == null || key == null) {
            return null;
        }
        Object value = data.get(key);
        if (value == null) {
            return null;
        }
        // Numbers are truncated with longValue, so 5.9 gives 5. Other values are parsed as text:
        // "12" gives 12, while "12.0" or "abc" fail and give null.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static List<Long> getLongList(Map<String, Object> data, String key) {
        if (data == null || key == null) {
            return Collections.emptyList();
        }
        Object value = data.get(key);
        if (value == null) {
            return Collections.emptyList();
        }
        // Keeps only Number elements, truncated to long: [1, "2", 3.5] gives [1, 3]. A missing or
        // non-list value gives an immutable empty list.
        if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            List<Long> result = new ArrayList<Long>();
            for (Object arg : list) {
                if (arg instanceof Number) {
                    result.add(((Number) arg).longValue());
                }
            }
            return result;
        }
        return Collections.emptyList();
    }

    public static Object findObject(String all, String key) {
        if (StringUtil.isEmpty(all) || StringUtil.isEmpty(key)) {
            return null;
        }
        Object value = null;
        try {
            // Malformed text is caught and yields null. A present key returns the raw org.json
            // value, such as an Integer, String, JSONObject or JSONArray.
            JSONObject jsonObject = new JSONObject(all);
            if (!jsonObject.has(key)) {
                return null;
            }
            value = jsonObject.get(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }
}
