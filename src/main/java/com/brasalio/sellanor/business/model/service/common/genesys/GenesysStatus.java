/*
 * Plain mutable holder for the current call and chat state: one value for each of the three enums,
 * the call and chat flags, two waiting times and a call error text. Nothing is computed here;
 * every getter returns what its setter stored, and the enum and text fields stay null until set.
 */
package com.brasalio.sellanor.business.model.service.common.genesys;

public class GenesysStatus {

    private CallTypeMode callTypeMode;
    private String callErrorText;

    private ChatMode chatMode;
    private GenesysMode genesysMode;
    private boolean isChatStatus;
    private boolean isCallStatus;
    private int chatWaitingtime;
    private int callWaitingTimeInMinutes;

    /**
     * Call outcomes stored through setCallTypeMode; nothing in this class picks one, so the caller
     * decides which constant applies.
     */
    public enum CallTypeMode {
        CallStatusNotAvailable,
        CallStatusWithinValidWaitingRange,
        CallStatusExceedWaitingRange,
        CallStatusAvailbeWithWTCLessThanZero,
    }

    /**
     * Chat states are stored as given; no conversion from chatWaitingtime or the chat flag happens
     * here.
     */
    public enum ChatMode {
        online,
        busy,
        offline,
    }

    public enum GenesysMode {
        update,
        disabled,
    }

    public String getCallErrorText() {
        return callErrorText;
    }

    public void setCallErrorText(String callErrorText) {
        this.callErrorText = callErrorText;
    }

    public int getCallWaitingTimeInMinutes() {
        return callWaitingTimeInMinutes;
    }

    public void setCallWaitingTimeInMinutes(int callWaitingTimeInMinutes) {
        this.callWaitingTimeInMinutes = callWaitingTimeInMinutes;
    }

    public boolean isChatStatus() {
        return isChatStatus;
    }

    /**
     * The setters carry an Is prefix while the getters are isChatStatus and isCallStatus, so tools
     * that pair accessors by bean naming will not match them.
     */
    public void setIsChatStatus(boolean isChatStatus) {
        this.isChatStatus = isChatStatus;
    }

    public boolean isCallStatus() {
        return isCallStatus;
    }

    public void setIsCallStatus(boolean isCallStatus) {
        this.isCallStatus = isCallStatus;
    }

    public void setChatWaitingtime(int chatWaitingtime) {
        this.chatWaitingtime = chatWaitingtime;
    }

    public int getChatWaitingtime() {
        return chatWaitingtime;
    }

    public CallTypeMode getCallTypeMode() {
        return callTypeMode;
    }

    public ChatMode getChatMode() {
        return chatMode;
    }

    public GenesysMode getGenesysMode() {
        return genesysMode;
    }

    public void setGenesysMode(GenesysMode genesysMode) {
        this.genesysMode = genesysMode;
    }

    public void setChatMode(ChatMode chatMode) {
        this.chatMode = chatMode;
    }

    public void setCallTypeMode(CallTypeMode callTypeMode) {
        this.callTypeMode = callTypeMode;
    }


}
