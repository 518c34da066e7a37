// Stand-in for Adobe Experience Platform Mobile's debugging session link (no registry serves
// the SDK): keeps the last session link it is given; nothing connects to it.
package com.adobe.marketing.mobile;

public final class Griffon {

    private static String sessionUrl;

    private Griffon() {
    }

    public static synchronized void startSession(String url) {
        sessionUrl = url;
    }

    public static synchronized String getSessionUrl() {
        return sessionUrl;
    }
}
