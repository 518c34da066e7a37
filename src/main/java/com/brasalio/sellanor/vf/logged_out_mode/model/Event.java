/*
 * Pairs an event name with the ContextData sent alongside it, mirroring the shape of Screen;
 * getters only.
 */
package com.brasalio.sellanor.vf.logged_out_mode.model;

import java.io.Serializable;

public class Event implements Serializable {

    private String eventName;
    private ContextData contextData;

    public String getEventName() {
        return eventName;
    }

    public ContextData getContextData() {
        return contextData;
    }
}
