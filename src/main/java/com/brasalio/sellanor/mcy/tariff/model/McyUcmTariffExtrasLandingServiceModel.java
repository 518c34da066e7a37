/*
 * Plain holder for a UCM tariff extras landing response: the booked extras and the bookable option
 * categories, both lists that stay null until set.
 */
package com.brasalio.sellanor.mcy.tariff.model;

import java.util.List;

public class McyUcmTariffExtrasLandingServiceModel {


    private List<McyTariffPackageModel> bookedTariffExtras;
    /**
     * The categories can be sorted by their order field, since the category type is Comparable.
     */
    private List<McyTariffOptionsCategoryServiceModel> bookableTariffOptionsCategories;

    public List<McyTariffPackageModel> getBookedTariffExtras() {
        return bookedTariffExtras;
    }

    public void setBookedTariffExtras(List<McyTariffPackageModel> bookedTariffExtras) {
        this.bookedTariffExtras = bookedTariffExtras;
    }

    public List<McyTariffOptionsCategoryServiceModel> getBookableTariffOptionsCategories() {
        return bookableTariffOptionsCategories;
    }

    public void setBookableTariffOptionsCategories(List<McyTariffOptionsCategoryServiceModel> bookableTariffOptionsCategories) {
        this.bookableTariffOptionsCategories = bookableTariffOptionsCategories;
    }
}
