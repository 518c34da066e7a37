// Stand-in for Urban Airship's JSON classes (no registry serves the SDK): one JSON value - null,
// a string, a boolean, a number, a JsonMap or a JsonList - that reads, writes and parcels itself
// as JSON text. Parsing uses org.json.
package com.urbanairship.json;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonValue implements JsonSerializable, Parcelable {

    public static final JsonValue NULL = new JsonValue(null);

    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    /**
     * Wraps null, a string, boolean, character or finite number, a map (keys by their text), a
     * collection or array, org.json's types, or a JsonSerializable.
     */
    public static JsonValue wrap(Object object) throws JsonException {
        if (object == null || object == JSONObject.NULL) {
            return NULL;
        }
        if (object instanceof JsonValue) {
            return (JsonValue) object;
        }
        if (object instanceof JsonMap || object instanceof JsonList || object instanceof String || object instanceof Boolean
                || object instanceof Integer || object instanceof Long) {
            return new JsonValue(object);
        }
        if (object instanceof JsonSerializable) {
            return ((JsonSerializable) object).toJsonValue();
        }
        if (object instanceof Character) {
            return new JsonValue(object.toString());
        }
        if (object instanceof Byte || object instanceof Short) {
            return new JsonValue(((Number) object).intValue());
        }
        if (object instanceof Number) {
            double d = ((Number) object).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new JsonException("Invalid number: " + object);
            }
            return new JsonValue(d);
        }
        if (object instanceof Map) {
            Map<String, JsonValue> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                if (entry.getKey() == null) {
                    throw new JsonException("Null key in map");
                }
                map.put(entry.getKey().toString(), wrap(entry.getValue()));
            }
            return new JsonValue(new JsonMap(map));
        }
        if (object instanceof JSONObject) {
            JSONObject json = (JSONObject) object;
            Map<String, JsonValue> map = new LinkedHashMap<>();
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, wrap(json.opt(key)));
            }
            return new JsonValue(new JsonMap(map));
        }
        List<JsonValue> list = new ArrayList<>();
        if (object instanceof Collection) {
            for (Object item : (Collection<?>) object) {
                list.add(wrap(item));
            }
        } else if (object instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) object).length(); i++) {
                list.add(wrap(((JSONArray) object).opt(i)));
            }
        } else if (object.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(object); i++) {
                list.add(wrap(Array.get(object, i)));
            }
        } else {
            throw new JsonException("Cannot wrap " + object.getClass().getName());
        }
        return new JsonValue(new JsonList(list));
    }

    /** Like wrap, but gives NULL for what cannot be wrapped. */
    public static JsonValue wrapOpt(Object object) {
        try {
            return wrap(object);
        } catch (JsonException e) {
            return NULL;
        }
    }

    public static JsonValue wrapString(String value) {
        return value == null ? NULL : new JsonValue(value);
    }

    /** Reads JSON text; null or empty text gives NULL. */
    public static JsonValue parseString(String json) throws JsonException {
        if (json == null || json.isEmpty()) {
            return NULL;
        }
        try {
            return wrap(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new JsonException("Invalid JSON: " + json, e);
        }
    }

    public static JsonValue parse(String json) throws JsonException {
        return parseString(json);
    }

    public boolean isNull() {
        return value == null;
    }

    public boolean isString() {
        return value instanceof String;
    }

    public boolean isJsonMap() {
        return value instanceof JsonMap;
    }

    public boolean isJsonList() {
        return value instanceof JsonList;
    }

    /** The string, or null if this is not one. */
    public String getString() {
        return isString() ? (String) value : null;
    }

    public String getString(String defaultValue) {
        return isString() ? (String) value : defaultValue;
    }

    /** The string, or "" if this is not one. */
    public String optString() {
        return getString("");
    }

    /** The map, or null if this is not one. */
    public JsonMap getMap() {
        return isJsonMap() ? (JsonMap) value : null;
    }

    public JsonMap optMap() {
        return isJsonMap() ? (JsonMap) value : JsonMap.EMPTY_MAP;
    }

    public JsonMap requireMap() throws JsonException {
        if (!isJsonMap()) {
            throw new JsonException("Expected a map: " + this);
        }
        return (JsonMap) value;
    }

    public JsonList optList() {
        return isJsonList() ? (JsonList) value : JsonList.EMPTY_LIST;
    }

    @Override
    public JsonValue toJsonValue() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonValue && (value == null ? ((JsonValue) o).value == null : value.equals(((JsonValue) o).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    /** The value as JSON text. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        write(out);
        return out.toString();
    }

    private void write(StringBuilder out) {
        if (value instanceof String) {
            out.append(JSONObject.quote((String) value));
        } else if (value instanceof JsonMap) {
            out.append('{');
            String comma = "";
            for (Map.Entry<String, JsonValue> entry : (JsonMap) value) {
                out.append(comma).append(JSONObject.quote(entry.getKey())).append(':');
                entry.getValue().write(out);
                comma = ",";
            }
            out.append('}');
        } else if (value instanceof JsonList) {
            out.append('[');
            String comma = "";
            for (JsonValue item : (JsonList) value) {
                out.append(comma);
                item.write(out);
                comma = ",";
            }
            out.append(']');
        } else {
            out.append(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toString());
    }

    public static final Creator<JsonValue> CREATOR = new Creator<JsonValue>() {
        @Override
        public JsonValue createFromParcel(Parcel source) {
            return parseOpt(source.readString());
        }

        @Override
        public JsonValue[] newArray(int size) {
            return new JsonValue[size];
        }
    };

    private static JsonValue parseOpt(String json) {
        try {
            return parseString(json);
        } catch (JsonException e) {
            return NULL;
        }
    }
}
