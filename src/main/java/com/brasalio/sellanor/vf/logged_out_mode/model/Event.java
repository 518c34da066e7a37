package com.brasalio.sellanor.vf.logged_out_mode.model;

/**
 * A tracked event: its name plus the context values sent with it.
 */
public class Event {

    private String eventName;
    private ContextData contextData;

    public String getEventName() {
        return eventName;
    }

    public ContextData getContextData() {
        return contextData;
    }
}
