/*
 * Wraps a JSONArray and exposes only its length and boxed integer reads. wrap rejects null, and
 * the no-argument constructor always throws, so callers build instances through wrap.
 */
package com.radiusnetworks.campaignkit.tools;

import android.support.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;

public final class NullAwareJSONArray {

    @NonNull
    public static final NullAwareJSONArray wrap(@NonNull final JSONArray array) {
        if (array == null) {
            throw new NullPointerException("Missing JSONArray.");
        }

        return new NullAwareJSONArray(array);
    }

    @NonNull private final JSONArray array;

    private NullAwareJSONArray() {
        throw new AssertionError("Private constructor invoked! Use NullAwareJSONArray.wrap instead.");
    }

    private NullAwareJSONArray(@NonNull final JSONArray array) {
        this.array = array;
    }

    /**
     * Throws JSONException when the index is out of range or the element cannot be read as a
     * number.
     */
    public Integer getInteger(final int i) throws JSONException {
        return array.getInt(i);
    }

    public int length() {
        return array.length();
    }
}
