/*
 * Local error codes outside the HTTP status range; INVALID_JSON also triggers retries.
 */
package com.ixvoza.vis.mchat.network;

class ErrorConstants {

     static final int UNKNOWN = 700;
     static final int GENESYS = 800;
     static final int AGENT_AVALABILITY = 850;
     static final int INVALID_JSON = 98989;

}
