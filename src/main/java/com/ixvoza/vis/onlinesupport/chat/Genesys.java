/*
 * Read-only holder for a message and an exception string, with no setters.
 */
package com.ixvoza.vis.onlinesupport.chat;

public final class Genesys {

    private String message;
    private String exception;

    public String getMessage() {
        return message;
    }

    String getException() {
        return exception;
    }
}
