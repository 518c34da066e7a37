/*
 * Mutable holder for one bookable entry: whether it is selected, whether it has a charge and how
 * much, and whether its button is enabled. The four values are set independently and nothing here
 * keeps them consistent.
 */
package com.brasalio.sellanor.business.model.service.mvf.tariff.young_people;

public class YoungPeopleBookingItem {
    private boolean isItemSelected;
    private boolean hasCharge = false;
    /**
     * Stays 0.0 until set; setting hasCharge to false does not clear it, so the stored amount is
     * read regardless of that flag.
     */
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
