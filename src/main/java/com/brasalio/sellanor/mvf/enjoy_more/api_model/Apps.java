/*
 * Holds one app entry: an Icon, a name and a position string, each returned by its getter as
 * stored.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

public class Apps {
    private Icon icon;
    private String name;
    private String description;
    private String position;

    public Icon getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }
}
