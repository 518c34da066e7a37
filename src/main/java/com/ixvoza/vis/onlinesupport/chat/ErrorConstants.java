/*
 * Holds integer error codes as static constants for the chat package.
 */
package com.ixvoza.vis.onlinesupport.chat;

class ErrorConstants {

    static final int UNKNOWN = 700;
    static final int GENESYS = 800;
    static final int AGENT_AVALABILITY = 850;


    ErrorConstants() {

    }
}
