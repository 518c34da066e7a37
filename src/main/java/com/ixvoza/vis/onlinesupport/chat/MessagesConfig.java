/*
 * Holds nine message strings, each starting as an empty string and read through its own
 * package-private getter. Nothing in the class assigns them after initialization, so any non-empty
 * value has to be set from outside these methods.
 */
package com.ixvoza.vis.onlinesupport.chat;

class MessagesConfig {
    /**
     * Empty-string defaults mean a getter returns "" rather than null when no value was ever
     * assigned.
     */
    private String chatAgentDisconnected = "";
    private String chatCharacterLimit = "";
    private String chatLogout = "";
    private String missingPreChatFiled = "";
    private String invalidPreChatMessage = "";
    private String invalidPreChatMsisdn = "";
    private String invalidPreChatName = "";
    private String invalidPreChatEmail = "";
    private String chatCustomerBackground = "";

    /**
     * The public no-argument constructor does no work, so every field keeps its empty-string
     * default.
     */
    public MessagesConfig() {}

    String getChatAgentDisconnected() {
        return chatAgentDisconnected;
    }

    String getChatLogout() {
        return chatLogout;
    }

    String getChatCharacterLimit() {
        return chatCharacterLimit;
    }

    String getInvalidPreChatMessage() {
        return invalidPreChatMessage;
    }

    String getInvalidPreChatEmail() {
        return invalidPreChatEmail;
    }

    String getInvalidPreChatName() {
        return invalidPreChatName;
    }

    String getInvalidPreChatMsisdn() {
        return invalidPreChatMsisdn;
    }

    String getMissingPreChatFiled() {
        return missingPreChatFiled;
    }

    String getChatCustomerBackground() {
        return chatCustomerBackground;
    }
}
