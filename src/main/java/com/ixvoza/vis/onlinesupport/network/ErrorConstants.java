/*
 * Package-private integer error codes, visible only to classes in the network package.
 */
package com.ixvoza.vis.onlinesupport.network;

class ErrorConstants {
    static final int AGENT_AVALABILITY = 850;
    static final int GENESYS = 800;
    static final int INVALID_JSON = 98989;
    static final int UNKNOWN = 700;
}
