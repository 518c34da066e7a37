/*
 * Read-only holder pairing an action's type and URL strings with its Tracking data; the class
 * declares getters only.
 */
package com.brasalio.sellanor.vf.logged_out_mode.model;

import java.io.Serializable;

public class Action implements Serializable {


    private String type;
    private String url;
    private Tracking tracking;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Tracking getTracking() {
        return tracking;
    }
}
