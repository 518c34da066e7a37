package com.brasalio.sellanor.mvf.enjoy_more.model;

import java.io.Serializable;

/**
 * A partner app of a pass as shown: icon URL, label and position. Partners sort by position
 * (numeric); a missing or non-numeric position sorts last.
 */
public class EnjoyMorePartnerModel implements Serializable, Comparable<EnjoyMorePartnerModel> {
    private String icon;
    private String label;
    private String position = String.valueOf(Integer.MAX_VALUE);

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    private int order() {
        try {
            return Integer.parseInt(position.trim());
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public int compareTo(EnjoyMorePartnerModel other) {
        return Integer.compare(order(), other.order());
    }
}
