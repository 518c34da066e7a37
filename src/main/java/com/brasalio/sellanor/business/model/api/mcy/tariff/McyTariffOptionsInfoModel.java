/*
 * Groups tariff option categories into two lists, bookable and booked, each holding
 * McyTariffOptionsInCategoryModel entries.
 */
package com.brasalio.sellanor.business.model.api.mcy.tariff;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.ArrayList;

public class McyTariffOptionsInfoModel extends McyBaseModel {

    /**
     * Both lists start empty rather than null, so callers can iterate them before any data is set;
     * the setters replace them and can store null.
     */
    private ArrayList<McyTariffOptionsInCategoryModel> bookableTariffOptionsInCategories = new ArrayList<>();
    private ArrayList<McyTariffOptionsInCategoryModel> bookedTariffOptionsInCategories = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so sorting it in place by salePriority reorders the
     * model's own data.
     */
    public ArrayList<McyTariffOptionsInCategoryModel> getBookableTariffOptionsInCategories() {
        return bookableTariffOptionsInCategories;
    }

    public void setBookableTariffOptionsInCategories(ArrayList<McyTariffOptionsInCategoryModel> bookableTariffOptionsInCategories) {
        this.bookableTariffOptionsInCategories = bookableTariffOptionsInCategories;
    }

    public ArrayList<McyTariffOptionsInCategoryModel> getBookedTariffOptionsInCategories() {
        return bookedTariffOptionsInCategories;
    }

    public void setBookedTariffOptionsInCategories(ArrayList<McyTariffOptionsInCategoryModel> bookedTariffOptionsInCategories) {
        this.bookedTariffOptionsInCategories = bookedTariffOptionsInCategories;
    }
}
