package data.json;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtil {
    /*
     * JSON extension
     */
    public static void putMap(Map map, JSONObject obj, String key) throws JSONException {
        obj.put(key, new JSONObject(map));
    }

    /** The values of the JSON array at key, or fallback when the key holds no array. */
    public static List optList(JSONObject obj, String key, List fallback) {
        JSONArray array = obj.optJSONArray(key);
        if (array == null) return fallback;
        List result = new ArrayList();
        for (int i = 0; i < array.length(); i++) result.add(array.opt(i));
        return result;
    }

    /** The strings of the JSON array at key, or fallback when the key holds no array. */
    public static String[] optStringArray(JSONObject obj, String key, String[] fallback) {
        JSONArray array = obj.optJSONArray(key);
        if (array == null) return fallback;
        String[] result = new String[array.length()];
        for (int i = 0; i < result.length; i++) result[i] = array.optString(i);
        return result;
    }

    public static JSONArray toJsonArray(Object[] values) {
        JSONArray array = new JSONArray();
        for (Object value : values) array.put(value);
        return array;
    }
}
