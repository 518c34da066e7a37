package com.ixvoza.vis.onlinesupport.network;

/**
 * Code is either an HTTP status or 700, 800 or 98989 set by RequestFactoryCallBack (700 also by
 * RequestFactory when it cannot build its adapter).
 */
public final class VFChatError {

    private int code = 0;
    private String message;

    public VFChatError(int code, String message) {
        this.message = message;
        this.code = code;
    }


    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
