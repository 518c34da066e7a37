package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import java.io.Serializable;

/**
 * A partner app of a pass, as listed in the pass details: icon, name and position.
 */
public class MvfEnjoyMoreAppModel implements Serializable {
    private Icon icon;
    private String name;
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
