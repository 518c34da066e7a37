/*
 * Top-level object that VfTargetAdvertisingLoggedOutCampaignRequest parses its response into: an
 * experience string, Tracking, Styles and a list of Item entries, all exposed read-only.
 */
package com.brasalio.sellanor.vf.logged_out_mode.model;

import java.io.Serializable;
import java.util.List;

public class VfAdvertisingLoggedOutModel implements Serializable {
    private static final long serialVersionUID = 2584622223009771108L;

    private String experience;
    private Tracking tracking;
    private Styles styles;
    private List<Item> items = null;

    /**
     * Returns the experience field under a different name.
     */
    public String getAbVariant() {
        return experience;
    }

    public Tracking getTracking() {
        return tracking;
    }

    public Styles getStyles() {
        return styles;
    }

    public List<Item> getItems() {
        return items;
    }
}
