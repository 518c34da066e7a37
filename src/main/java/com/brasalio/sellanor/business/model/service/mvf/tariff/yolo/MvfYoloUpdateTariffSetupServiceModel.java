/*
 * Collects SOC code replacements for a tariff update as ordered old/new pairs, together with an
 * old and a new data summary. Callers get an instance from newInstance and chain replace and
 * setPackageDataSummary, since each returns this. isEmpty then reports whether any replacement was
 * recorded.
 */
package com.brasalio.sellanor.business.model.service.mvf.tariff.yolo;

import com.brasalio.sellanor.presenter.mvf.tariff.bookable.YoloPackageDataSummary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MvfYoloUpdateTariffSetupServiceModel implements Serializable {
    /**
     * Starts as an empty list, so replace can append without a null check; getItems returns this
     * same list, so items added through it also count for isEmpty.
     */
    private List<Item> items = new ArrayList<>();
    private YoloPackageDataSummary oldPackageDataSummary;
    private YoloPackageDataSummary newPackageDataSummary;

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

    public List<Item> getItems() {
        return items;
    }

    public MvfYoloUpdateTariffSetupServiceModel setPackageDataSummary(YoloPackageDataSummary oldPackageDataSummary, YoloPackageDataSummary newPackageDataSummary) {
        this.oldPackageDataSummary = oldPackageDataSummary;
        this.newPackageDataSummary = newPackageDataSummary;
        return this;
    }

    /**
     * Appends in call order with no duplicate or null check: replace("A", "B") called twice gives
     * two identical items.
     */
    public MvfYoloUpdateTariffSetupServiceModel replace(String oldSocCode, String newSocCode) {
        items.add(new Item(oldSocCode, newSocCode));
        return this;
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    public static class Item implements Serializable {
        private String oldSocCode;
        private String newSocCode;

        /**
         * The constructor is private, so items come only from replace.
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
