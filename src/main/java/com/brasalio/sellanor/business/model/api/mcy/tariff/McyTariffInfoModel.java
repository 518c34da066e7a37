/*
 * Holds one tariff marked as booked alongside a list of tariffs that can be booked, each a
 * McyTariffModel; both fields stay null until their setters are called.
 */
package com.brasalio.sellanor.business.model.api.mcy.tariff;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.ArrayList;

public class McyTariffInfoModel extends McyBaseModel {

    /**
     * No initial list, so getBookableTariff returns null until a list is set.
     */
    private ArrayList<McyTariffModel> bookableTariff;
    private McyTariffModel bookedTariff;

    public ArrayList<McyTariffModel> getBookableTariff() {
        return bookableTariff;
    }

    public void setBookableTariff(ArrayList<McyTariffModel> bookableTariff) {
        this.bookableTariff = bookableTariff;
    }

    public McyTariffModel getBookedTariff() {
        return bookedTariff;
    }

    public void setBookedTariff(McyTariffModel bookedTariff) {
        this.bookedTariff = bookedTariff;
    }
}
