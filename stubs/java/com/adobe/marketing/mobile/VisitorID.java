// Stand-in for Adobe Experience Platform Mobile (no registry serves the SDK): how a synced
// visitor identifier was authenticated.
package com.adobe.marketing.mobile;

public class VisitorID {

    public enum AuthenticationState {
        UNKNOWN, AUTHENTICATED, LOGGED_OUT
    }
}
