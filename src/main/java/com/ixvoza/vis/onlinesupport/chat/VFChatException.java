package com.ixvoza.vis.onlinesupport.chat;

/**
 * Thrown by VFChat and its services when a config, a parameter or the call order is wrong.
 */
public class VFChatException extends Exception {

    private final int code;

    public VFChatException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
