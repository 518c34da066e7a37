// Stand-in for Tealium's consent manager (no registry serves the SDK): keeps the user's consent
// status ("unknown" until set); Tealium drops tracking while it is "notConsented".
package com.tealium.library;

public class ConsentManager {

    private volatile String userConsentStatus = "unknown";

    public void setUserConsentStatus(String status) {
        userConsentStatus = status;
    }

    public String getUserConsentStatus() {
        return userConsentStatus;
    }
}
