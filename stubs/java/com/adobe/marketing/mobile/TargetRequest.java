// Stand-in for Adobe Experience Platform Mobile (no registry serves the SDK): asks Target for the
// content of one mbox, with the content to fall back on.
package com.adobe.marketing.mobile;

public class TargetRequest {

    private final String mboxName;
    private final TargetParameters parameters;
    private final String defaultContent;
    private final AdobeCallback<String> contentCallback;

    public TargetRequest(String mboxName, TargetParameters parameters, String defaultContent, AdobeCallback<String> contentCallback) {
        this.mboxName = mboxName;
        this.parameters = parameters;
        this.defaultContent = defaultContent;
        this.contentCallback = contentCallback;
    }

    public String getMboxName() {
        return mboxName;
    }

    public TargetParameters getTargetParameters() {
        return parameters;
    }

    public String getDefaultContent() {
        return defaultContent;
    }

    public AdobeCallback<String> getContentCallback() {
        return contentCallback;
    }
}
