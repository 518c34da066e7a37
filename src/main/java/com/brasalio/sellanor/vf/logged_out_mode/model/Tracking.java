/*
 * Groups one Screen and one Event; Action and VfAdvertisingLoggedOutModel each reach both through
 * it.
 */
package com.brasalio.sellanor.vf.logged_out_mode.model;

import java.io.Serializable;

public class Tracking implements Serializable {

    private Screen screen;
    private Event event;

    public Screen getScreen() {
        return screen;
    }

    public Event getEvent() {
        return event;
    }
}
