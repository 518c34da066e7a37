/*
 * Builds a serializable piece of campaign content from a JSON object. The constructor reads the
 * id, alert title, alert message, body and a string map of attributes, and the getters hand them
 * back. Parsing goes through NullAwareJSONObject, and a JSONException is logged rather than
 * thrown, so construction always yields an object.
 */
package com.radiusnetworks.campaignkit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.radiusnetworks.campaignkit.tools.NullAwareJSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Content implements Serializable {
    @NonNull
    private static final String TAG = "Content";
    // Id used when the JSON has none.
    private static final int MISSING_ID = -1;

    private static final long serialVersionUID = -7331866988090503008L;

    @Nullable
    private final String body;
    private final int id;
    @NonNull
    private final Map<String, String> attributes = new HashMap<String, String>();
    @Nullable
    private final String alert_message;
    @Nullable
    private final String alert_title;

    public Content(final JSONObject json) {
        String bodyVal = null;
        // Locals start at the defaults so that whatever was read before a JSONException is kept,
        // and the rest stays null or -1; each final field is then assigned exactly once after the
        // try.
        int idVal = MISSING_ID;
        String alert_messageVal = null;
        String alert_titleVal = null;

        try {
            final NullAwareJSONObject safeJson = new NullAwareJSONObject(json);

            idVal = safeJson.optInt("id", MISSING_ID);

            alert_titleVal = safeJson.getString("alert_title");
            alert_messageVal = safeJson.getString("alert_message");

            bodyVal = safeJson.getString("body");

            NullAwareJSONObject attrs = safeJson.getNullAwareJSONObject("attributes");

            if (attrs != null) {
                // Attributes are put into the map one at a time, so a failure partway through
                // leaves the entries already read.
                for (Iterator<String> iter = attrs.keys(); iter.hasNext(); ) {
                    String key = iter.next();
                    attributes.put(key, attrs.getString(key));
                }
            }
        } catch (JSONException e) {
            Log.w(TAG, "JSONException in Campaign Content constructor", e);
        }

        id = idVal;
        alert_title = alert_titleVal;
        alert_message = alert_messageVal;
        body = bodyVal;
    }

    @NonNull
    public String getId() {
        // Yields "-1" when the JSON had no id.
        return Integer.toString(id);
    }

    public int getIdAsInt() {
        return id;
    }

    @Nullable
    public String getTitle() {
        return alert_title;
    }

    @Nullable
    public String getMessage() {
        return alert_message;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    @NonNull
    public Map<String, String> getAttributes() {
        // Returns the internal map itself, so changes made by the caller show up in this object.
        return this.attributes;
    }
}
