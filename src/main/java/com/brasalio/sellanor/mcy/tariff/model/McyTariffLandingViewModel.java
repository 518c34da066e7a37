/*
 * Serializable data holder for the tariff landing screen: the balance as text, the booked tariff
 * with its booked options, the bookable tariffs, the bookable option categories and a future
 * tariff plan. Getters hand out the stored lists themselves, so a caller that edits a returned
 * list changes this model.
 */
package com.brasalio.sellanor.mcy.tariff.model;

import com.brasalio.sellanor.mcy.tariff.model.tariffplan.McyBookedTariffPlansModel;

import java.io.Serializable;
import java.util.ArrayList;

public class McyTariffLandingViewModel implements Serializable {

    /**
     * Kept as text; the presenter accepts a comma or a dot as decimal separator when parsing it
     * and treats an empty value as an unknown balance.
     */
    private String                                        balanceAmount;
    private McyTariffPackageModel                         bookedTariff;
    private ArrayList<McyTariffPackageModel>              bookedTariffOptions;
    /**
     * The presenter may remove entries from this list in place before rendering, so it has to be a
     * mutable list.
     */
    private ArrayList<McyTariffPackageModel>              bookableTariffs;
    private ArrayList<McyTariffOptionsCategoryServiceModel> bookableTariffOptionsCategories;
    /**
     * Its start date is used to derive a missing cancellation date for a booked tariff that is
     * cancelled in the future.
     */
    private McyBookedTariffPlansModel                     futureTariff;

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public McyTariffPackageModel getBookedTariff() {
        return bookedTariff;
    }

    public void setBookedTariff(McyTariffPackageModel bookedTariff) {
        this.bookedTariff = bookedTariff;
    }

    public ArrayList<McyTariffPackageModel> getBookedTariffOptions() {
        return bookedTariffOptions;
    }

    public void setBookedTariffOptions(ArrayList<McyTariffPackageModel> bookedTariffOptions) {
        this.bookedTariffOptions = bookedTariffOptions;
    }

    public ArrayList<McyTariffPackageModel> getBookableTariffs() {
        return bookableTariffs;
    }

    public void setBookableTariffs(ArrayList<McyTariffPackageModel> bookableTariffs) {
        this.bookableTariffs = bookableTariffs;
    }

    public ArrayList<McyTariffOptionsCategoryServiceModel> getBookableTariffOptionsCategories() {
        return bookableTariffOptionsCategories;
    }

    public void setBookableTariffOptionsCategories(
            ArrayList<McyTariffOptionsCategoryServiceModel> bookableTariffOptions) {
        this.bookableTariffOptionsCategories = bookableTariffOptions;
    }

    public McyBookedTariffPlansModel getFutureTariff() {
        return futureTariff;
    }

    public void setFutureTariff(McyBookedTariffPlansModel futureTariff) {
        this.futureTariff = futureTariff;
    }
}
