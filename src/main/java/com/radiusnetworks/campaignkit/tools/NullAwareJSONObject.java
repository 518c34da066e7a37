/*
 * Wraps a JSONObject so that reading a key that is absent or holds JSON null returns Java null
 * instead of throwing. Each nullable getter first checks isNull and only then calls the strict
 * org.json getter, which still throws when the value has the wrong type. Nested arrays and objects
 * come back wrapped by the same rule. getInt and the opt methods pass straight through with the
 * library's own behaviour.
 */
package com.radiusnetworks.campaignkit.tools;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NullAwareJSONObject {

    @NonNull
    public static final NullAwareJSONObject wrap(final JSONObject jsonObject) {
        if (jsonObject == null) {
            throw new NullPointerException("Missing JSONObject.");
        }

        return new NullAwareJSONObject(jsonObject);
    }

    private final JSONObject jsonObject;

    /**
     * Always throws, so there is no way to make an instance without a wrapped object.
     */
    private NullAwareJSONObject() {
        throw new AssertionError("Private constructor invoked! Use NullAwareJSONObject.wrap instead.");
    }

    /**
     * Stores the object without wrap's null check. getNullAwareJSONObject calls this after
     * getJSONObject has returned a non-null value.
     */
    public NullAwareJSONObject(final JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Nullable
    public String getString(final String name) throws JSONException {
        // isNull is true both for a missing key and for JSONObject.NULL, so {"a":null} and {} both
        // give null for "a".
        return jsonObject.isNull(name) ? null : jsonObject.getString(name);
    }

    @Nullable
    public Boolean getBoolean(final String name) throws JSONException {
        return jsonObject.isNull(name) ? null : jsonObject.getBoolean(name);
    }

    @Nullable
    public Double getDouble(final String name) throws JSONException {
        return jsonObject.isNull(name) ? null : jsonObject.getDouble(name);
    }

    @Nullable
    public Long getLong(final String name) throws JSONException {
        return jsonObject.isNull(name) ? null : jsonObject.getLong(name);
    }

    @Nullable
    public JSONArray getJSONArray(final String name) throws JSONException {
        return jsonObject.isNull(name) ? null : jsonObject.getJSONArray(name);
    }

    @Nullable
    public NullAwareJSONArray getNullAwareJSONArray(final String name) throws JSONException {
        // The wrap call cannot see null here, because getJSONArray either returns an array or
        // throws.
        return jsonObject.isNull(name) ? null : NullAwareJSONArray.wrap(jsonObject.getJSONArray(name));
    }

    @Nullable
    public JSONObject getJSONObject(final String name) throws JSONException {
        return jsonObject.isNull(name) ? null : jsonObject.getJSONObject(name);
    }

    @Nullable
    public NullAwareJSONObject getNullAwareJSONObject(final String name) throws JSONException {
        return jsonObject.isNull(name) ? null : new NullAwareJSONObject(jsonObject.getJSONObject(name));
    }

    public int getInt(final String name) throws JSONException {
        // Unlike getInteger, this throws JSONException when the key is missing or holds null.
        return jsonObject.getInt(name);
    }

    @Nullable
    public Integer getInteger(final String name) throws JSONException {
        return jsonObject.isNull(name) ? null : jsonObject.getInt(name);
    }

    /**
     * Returns the fallback when the key is missing or its value cannot be read as a number.
     */
    public double optDouble(final String name, final double fallback) {
        return jsonObject.optDouble(name, fallback);
    }

    public int optInt(final String name, final int fallback) {
        return jsonObject.optInt(name, fallback);
    }

    /**
     * Returns false when the key is missing or its value is not a boolean.
     */
    public boolean optBoolean(final String name) {
        return jsonObject.optBoolean(name);
    }

    public boolean optBoolean(final String name, final boolean fallback) {
        return jsonObject.optBoolean(name, fallback);
    }

    public long optLong(final String name, final long fallback) {
        return jsonObject.optLong(name, fallback);
    }

    @NonNull
    public Iterator<String> keys() {
        return jsonObject.keys();
    }

    @Nullable
    public JSONArray names() {
        // Returns null when the object has no keys, rather than an empty array.
        return jsonObject.names();
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }

    @NonNull
    public String toString(final int indentSpaces) throws JSONException {
        // Indents each nesting level by indentSpaces spaces, so 2 puts a top-level key two spaces
        // in.
        return jsonObject.toString(indentSpaces);
    }
}
