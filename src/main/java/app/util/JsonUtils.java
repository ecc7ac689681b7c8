/*
 * Wraps one shared Gson instance. Every parse first turns its data into a JsonElement through
 * tree, so a JSON string and an already-decoded object both go through the same fromJson path.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {
    /** 整数保持为 Long (接口的 data 先解析为 Object) */
    public static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    private static JsonElement tree(Object data) {
        // A String is parsed as JSON text. Any other value, null included (as JsonNull), is first
        // converted to a tree with GSON.
        return data instanceof String ? JsonParser.parseString((String) data) : GSON.toJsonTree(data);
    }

    public static <T> T parseObject(Object data, Class<T> cls) {
        return GSON.fromJson(tree(data), cls);
    }

    public static <T> List<T> parseObjectList(Object data, Class<T> cls) {
        List<T> list = new ArrayList<>();
        JsonElement tree = tree(data);
        // Data that is not an array, including null, gives an empty list instead of null or an
        // exception.
        if (tree.isJsonArray()) {
            for (JsonElement element : tree.getAsJsonArray()) {
                list.add(GSON.fromJson(element, cls));
            }
        }
        return list;
    }

    /**
     * The String variants only delegate, so a String behaves the same whichever method receives
     * it.
     */
    public static <T> T parseJson(String json, Class<T> cls) {
        return parseObject(json, cls);
    }

    public static <T> List<T> parseJsonList(String json, Class<T> cls) {
        return parseObjectList(json, cls);
    }
}
