// Stand-in for Adobe Experience Platform Mobile (no registry serves the SDK): there is no
// Audience Manager, so a signal puts the user in no segment and answers an empty map. The
// signalled data is kept for a test to read.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Audience {

    private static final List<Map<String, String>> signals = new ArrayList<>();

    private Audience() {
    }

    public static void signalWithData(Map<String, String> data, AdobeCallback<Map<String, String>> callback) {
        synchronized (Audience.class) {
            signals.add(data == null ? new HashMap<>() : new HashMap<>(data));
        }
        if (callback != null) {
            callback.call(new HashMap<>());
        }
    }

    public static synchronized List<Map<String, String>> getSignals() {
        return new ArrayList<>(signals);
    }
}
