/*
 * Collects the SOC code swaps for a tariff update as an ordered list of old/new pairs, plus an old
 * and a new package data summary. Instances are created only through newInstance() and filled by
 * chaining setPackageDataSummary and replace, which each return the same object.
 */
package com.brasalio.sellanor.mvf.tariff.model.yolo;

import com.brasalio.sellanor.mvf.tariff.presenter.bookable.YoloPackageDataSummary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MvfYoloUpdateTariffSetupServiceModel implements Serializable {
    private YoloPackageDataSummary oldPackageDataSummary;
    private YoloPackageDataSummary newPackageDataSummary;

    private List<Item> items = new ArrayList<>();

    /**
     * The constructor is private, so this factory is the only way to create an instance from
     * outside the class.
     */
    public static MvfYoloUpdateTariffSetupServiceModel newInstance() {
        return new MvfYoloUpdateTariffSetupServiceModel();
    }

    private MvfYoloUpdateTariffSetupServiceModel() {
    }

    public YoloPackageDataSummary getOldPackageDataSummary() {
        return oldPackageDataSummary;
    }

    public YoloPackageDataSummary getNewPackageDataSummary() {
        return newPackageDataSummary;
    }

    /**
     * The live list is returned, so callers can add or remove items directly without going through
     * replace.
     */
    public List<Item> getItems() {
        return items;
    }

    /**
     * Both summaries are set together and either may be null. Calling this again overwrites both.
     */
    public MvfYoloUpdateTariffSetupServiceModel setPackageDataSummary(YoloPackageDataSummary oldPackageDataSummary, YoloPackageDataSummary newPackageDataSummary) {
        this.oldPackageDataSummary = oldPackageDataSummary;
        this.newPackageDataSummary = newPackageDataSummary;
        return this;
    }

    /**
     * Each call appends a pair, with no deduplication. Replacing the same old code twice therefore
     * yields two items, in call order.
     */
    public MvfYoloUpdateTariffSetupServiceModel replace(String oldSocCode, String newSocCode) {
        items.add(new Item(oldSocCode, newSocCode));
        return this;
    }

    public boolean isEmpty() {
        // Returns true until the first replace call.
        return items == null || items.isEmpty();
    }

    public static class Item implements Serializable {
        private String oldSocCode;
        private String newSocCode;

        /**
         * The constructor is private, so items are created only through replace on the outer
         * class.
         */
        private Item(String oldSocCode, String newSocCode) {
            this.oldSocCode = oldSocCode;
            this.newSocCode = newSocCode;
        }

        public String getOldSocCode() {
            return oldSocCode;
        }

        public String getNewSocCode() {
            return newSocCode;
        }
    }
}
