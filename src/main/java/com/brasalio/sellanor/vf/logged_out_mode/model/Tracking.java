package com.brasalio.sellanor.vf.logged_out_mode.model;

/**
 * Screen and event tracking data attached to a campaign or an action.
 */
public class Tracking {

    private Screen screen;
    private Event event;

    public Screen getScreen() {
        return screen;
    }

    public Event getEvent() {
        return event;
    }
}
