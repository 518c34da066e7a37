// Stand-in for Adobe Experience Platform Mobile (no registry serves the SDK): there is no Target
// server, so no campaign is running and every request gets its default content. The mboxes
// asked for are kept for a test to read.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.List;

public final class Target {

    private static final List<String> requestedMboxes = new ArrayList<>();

    private Target() {
    }

    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        for (TargetRequest request : requests) {
            synchronized (Target.class) {
                requestedMboxes.add(request.getMboxName());
            }
            if (request.getContentCallback() != null) {
                request.getContentCallback().call(request.getDefaultContent());
            }
        }
    }

    public static synchronized List<String> getRequestedMboxes() {
        return new ArrayList<>(requestedMboxes);
    }
}
