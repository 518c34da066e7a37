/*
 * Describes a booking by a type string, a roll-over flag and the time of the last roll-over, kept
 * as an unparsed string. The flag is a primitive boolean, so it reads false until set, while both
 * strings read null.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class MvfBookingModel extends MvfBaseModel implements Serializable {
    private String type;
    private boolean rollOverFlag;
    private String lastRollOveredTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isRollOverFlag() {
        return rollOverFlag;
    }

    public void setRollOverFlag(boolean rollOverFlag) {
        this.rollOverFlag = rollOverFlag;
    }

    public String getLastRollOveredTime() {
        return lastRollOveredTime;
    }

    public void setLastRollOveredTime(String lastRollOveredTime) {
        this.lastRollOveredTime = lastRollOveredTime;
    }
}
