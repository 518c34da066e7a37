// Stand-in for Adobe Experience Platform Mobile (no registry serves the SDK): keeps the customer
// identifiers synced, with their authentication state, instead of sending them.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public final class Identity {

    private static final Map<String, String> identifiers = new HashMap<>();
    private static VisitorID.AuthenticationState state = VisitorID.AuthenticationState.UNKNOWN;

    private Identity() {
    }

    public static synchronized void syncIdentifiers(Map<String, String> ids, VisitorID.AuthenticationState authenticationState) {
        identifiers.putAll(ids);
        state = authenticationState;
    }

    public static synchronized Map<String, String> getIdentifiers() {
        return new HashMap<>(identifiers);
    }

    public static synchronized VisitorID.AuthenticationState getAuthenticationState() {
        return state;
    }
}
