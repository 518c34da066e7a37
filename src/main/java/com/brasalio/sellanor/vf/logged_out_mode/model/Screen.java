package com.brasalio.sellanor.vf.logged_out_mode.model;

/**
 * A tracked screen: its name plus the context values sent with it.
 */
public class Screen {

    private String screenName;
    private ContextData contextData;

    public String getScreenName() {
        return screenName;
    }

    public ContextData getContextData() {
        return contextData;
    }
}
