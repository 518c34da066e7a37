package data.json;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtil {
    /*
     * JSON extension
     */
    public static void putMap(Map map, JSONObject obj, String key) throws JSONException {
        obj.put(key, new JSONObject(map));
    }
}
