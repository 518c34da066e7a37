// Stand-in for Urban Airship's push message (no registry serves the SDK): the data of one push.
package com.urbanairship.push;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PushMessage {

    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }

    /** The value under the key, or null. */
    public String getExtra(String key) {
        return data.get(key);
    }
}
