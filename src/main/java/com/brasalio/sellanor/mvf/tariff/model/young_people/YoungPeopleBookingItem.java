/*
 * Holds the selected, charged and button-enabled state of one bookable item as independent mutable
 * fields.
 */
package com.brasalio.sellanor.mvf.tariff.model.young_people;

public class YoungPeopleBookingItem {
    private boolean isItemSelected;
    /**
     * Setting hasCharge to false does not reset charge, which keeps its last value. Charge starts
     * at 0.0.
     */
    private boolean hasCharge = false;
    private double charge;
    private boolean isButtonEnabled;

    public boolean isItemSelected() {
        return isItemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        isItemSelected = itemSelected;
    }

    public boolean isHasCharge() {
        return hasCharge;
    }

    public void setHasCharge(boolean hasCharge) {
        this.hasCharge = hasCharge;
    }

    public double getCharge() {
        return charge;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }

    public boolean isButtonEnabled() {
        return isButtonEnabled;
    }

    public void setButtonEnabled(boolean buttonEnabled) {
        isButtonEnabled = buttonEnabled;
    }
}
