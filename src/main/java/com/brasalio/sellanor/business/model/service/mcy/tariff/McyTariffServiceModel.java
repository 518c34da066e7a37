/*
 * Groups four things in one Serializable value: the currently booked tariff, its booked options,
 * the tariffs that can be booked, and the bookable option categories. Each field is a plain
 * reference that stays null until set. Serializing an instance also serializes the nested package
 * models and categories, so those objects must be serializable too.
 */
package com.brasalio.sellanor.business.model.service.mcy.tariff;

import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;

import java.io.Serializable;
import java.util.ArrayList;

public class McyTariffServiceModel implements Serializable {

    /**
     * This is a single package model, while the booked options and bookable tariffs are lists of
     * the same type.
     */
    private McyPackageServiceModel bookedTariff;
    private ArrayList<McyPackageServiceModel> bookedTariffOptions;
    private ArrayList<McyPackageServiceModel> bookableTariffs;
    /**
     * Categories compare by their order field, so Collections.sort on this list gives ascending
     * order. The setter stores the list as given and does not sort it.
     */
    private ArrayList<McyTariffOptionsCategoryServiceModel> bookableTariffOptionsCategories;

    public McyPackageServiceModel getBookedTariff() {
        return bookedTariff;
    }

    public void setBookedTariff(McyPackageServiceModel bookedTariff) {
        this.bookedTariff = bookedTariff;
    }

    public ArrayList<McyPackageServiceModel> getBookedTariffOptions() {
        return bookedTariffOptions;
    }

    public void setBookedTariffOptions(ArrayList<McyPackageServiceModel> bookedTariffOptions) {
        this.bookedTariffOptions = bookedTariffOptions;
    }

    public ArrayList<McyPackageServiceModel> getBookableTariffs() {
        return bookableTariffs;
    }

    public void setBookableTariffs(ArrayList<McyPackageServiceModel> bookableTariffs) {
        this.bookableTariffs = bookableTariffs;
    }

    public ArrayList<McyTariffOptionsCategoryServiceModel> getBookableTariffOptionsCategories() {
        return bookableTariffOptionsCategories;
    }

    public void setBookableTariffOptionsCategories(ArrayList<McyTariffOptionsCategoryServiceModel> bookableTariffOptionsCategories) {
        this.bookableTariffOptionsCategories = bookableTariffOptionsCategories;
    }
}
