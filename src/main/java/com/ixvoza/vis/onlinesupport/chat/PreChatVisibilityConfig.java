/*
 * Seven visibility flags, all false by default because no initializer or constructor sets them.
 * Each is read through a package-private getter, and nothing in the class writes them.
 */
package com.ixvoza.vis.onlinesupport.chat;

class PreChatVisibilityConfig {
    private boolean message;
    private boolean email;
    private boolean vodafoneCustomer;
    private boolean name;
    private boolean sendTranscript;
    private boolean mobileNumber;
    private boolean selectedTopic;

    /**
     * The boolean getters use the get prefix rather than is.
     */
    boolean getMessage() {
        return message;
    }

    boolean getEmail() {
        return email;
    }

    boolean getVodafoneCustomer() {
        return vodafoneCustomer;
    }

    boolean getName() {
        return name;
    }

    boolean getSendTranscript() {
        return sendTranscript;
    }

    boolean getMobileNumber() {
        return mobileNumber;
    }

    boolean getSelectedTopic() {
        return selectedTopic;
    }
}
