/*
 * Pairs a screen name with its ContextData; a Tracking object holds one Screen next to one Event.
 */
package com.brasalio.sellanor.vf.logged_out_mode.model;

import java.io.Serializable;

public class Screen implements Serializable {

    private String screenName;
    private ContextData contextData;

    public String getScreenName() {
        return screenName;
    }

    public ContextData getContextData() {
        return contextData;
    }
}
