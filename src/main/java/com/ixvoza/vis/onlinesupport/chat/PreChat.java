/*
 * Mutable holder for six string fields and two flags, each read and written through a
 * package-private getter and setter pair. The setters store whatever they are given without
 * validation, so passing null replaces the empty-string default with null.
 */
package com.ixvoza.vis.onlinesupport.chat;

class PreChat {
    private String lastName = "";
    private String firstName = "";
    private String msisdn = "";
    private String email = "";
    private String selectedChatTopic = "";
    private String message = "";
    /**
     * Defaults to true, so the customer flag stays set until a caller passes false to
     * setVodafoneCustomer.
     */
    private boolean vodafoneCustomer = true;
    /**
     * Defaults to false, so transcript sending stays off unless setSendChatTrascript(true) is
     * called.
     */
    private boolean sendChatTrascript = false;

    public PreChat() {}

    String getFirstName() {
        return firstName;
    }

    void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    String getLastName() {
        return lastName;
    }

    void setLastName(String lastName) {
        this.lastName = lastName;
    }

    String getMsisdn() {
        return msisdn;
    }

    void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    String getEmail() {
        return email;
    }

    void setEmail(String email) {
        this.email = email;
    }

    String getSelectedChatTopic() {
        return selectedChatTopic;
    }

    void setSelectedChatTopic(String selectedChatTopic) {
        this.selectedChatTopic = selectedChatTopic;
    }

    String getMessage() {
        return message;
    }

    /**
     * The parameter name differs from the field, but the value is stored in message unchanged.
     */
    void setMessage(String preChatMessage) {
        this.message = preChatMessage;
    }

    boolean isSendChatTrascript() {
        return sendChatTrascript;
    }

    void setSendChatTrascript(boolean sendChatTrascript) {
        this.sendChatTrascript = sendChatTrascript;
    }

    boolean isVodafoneCustomer() {
        return vodafoneCustomer;
    }

    void setVodafoneCustomer(boolean vodafoneCustomer) {
        this.vodafoneCustomer = vodafoneCustomer;
    }

}
