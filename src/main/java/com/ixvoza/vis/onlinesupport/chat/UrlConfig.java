/*
 * Holds eleven address strings: a base URL, a post-chat URL, a UI API URL and eight addresses
 * named after chat actions such as start, refresh, typing, session, disconnect and click-to-call.
 * Each starts as an empty string and has a public getter and setter that store and return the
 * value unchanged. The class joins no address to the base URL.
 */
package com.ixvoza.vis.onlinesupport.chat;

class UrlConfig {
    /**
     * An unset address reads as "" rather than null, unless a setter was passed null.
     */
    private String uiApiUrl = "";
    private String genesysDisconnect = "";
    /**
     * The stop-typing and start-typing addresses are separate fields, so each has to be set on its
     * own.
     */
    private String genesysStopTyping = "";
    private String genesysChatStart = "";
    private String postChatUrl = "";
    /**
     * This is independent of the plain refresh field below, with its own accessors and its own
     * empty default.
     */
    private String genesysRefreshFromStart = "";
    private String genesysStartTyping = "";
    private String genesysRefresh = "";
    private String genesysGetSession = "";
    /**
     * The base address is stored on its own; nothing in this class combines it with the other
     * fields.
     */
    private String genesysBaseUrl = "";
    private String genesysClickToCall = "";

    /**
     * Click-to-call accessors are listed first but behave like the rest: a direct read and an
     * unchecked overwrite.
     */
    public String getGenesysClickToCall() {
        return genesysClickToCall;
    }

    public void setGenesysClickToCall(String genesysClickToCall) {
        this.genesysClickToCall = genesysClickToCall;
    }

    public String getUiApiUrl() {
        return uiApiUrl;
    }

    public void setUiApiUrl(String uiApiUrl) {
        this.uiApiUrl = uiApiUrl;
    }

    public String getGenesysDisconnect() {
        return genesysDisconnect;
    }

    public void setGenesysDisconnect(String genesysDisconnect) {
        this.genesysDisconnect = genesysDisconnect;
    }

    public String getGenesysStopTyping() {
        return genesysStopTyping;
    }

    public void setGenesysStopTyping(String genesysStopTyping) {
        this.genesysStopTyping = genesysStopTyping;
    }

    public String getGenesysChatStart() {
        return genesysChatStart;
    }

    public void setGenesysChatStart(String genesysChatStart) {
        this.genesysChatStart = genesysChatStart;
    }

    public String getPostChatUrl() {
        return postChatUrl;
    }

    public void setPostChatUrl(String postChatUrl) {
        this.postChatUrl = postChatUrl;
    }

    public String getGenesysRefreshFromStart() {
        return genesysRefreshFromStart;
    }

    public void setGenesysRefreshFromStart(String genesysRefreshFromStart) {
        this.genesysRefreshFromStart = genesysRefreshFromStart;
    }

    public String getGenesysStartTyping() {
        return genesysStartTyping;
    }

    public void setGenesysStartTyping(String genesysStartTyping) {
        this.genesysStartTyping = genesysStartTyping;
    }

    public String getGenesysRefresh() {
        return genesysRefresh;
    }

    public void setGenesysRefresh(String genesysRefresh) {
        this.genesysRefresh = genesysRefresh;
    }

    public String getGenesysGetSession() {
        return genesysGetSession;
    }

    public void setGenesysGetSession(String genesysGetSession) {
        this.genesysGetSession = genesysGetSession;
    }

    public String getGenesysBaseUrl() {
        return genesysBaseUrl;
    }

    /**
     * Changing the base address leaves every other field as it was, since each setter writes only
     * its own value.
     */
    public void setGenesysBaseUrl(String genesysBaseUrl) {
        this.genesysBaseUrl = genesysBaseUrl;
    }


}
