/*
 * Gson-mapped prepaid tariff section: a chargingRate string plus a list of items, each pairing a
 * price description with its list of SOC codes.
 */
package com.brasalio.sellanor.business.model.api.config;

import java.util.ArrayList;

public class VfPrepaidTariffConfigModel extends VfConfigBaseModel {

    public class McyTariffConfigItem {
        private String priceDescription;
        private ArrayList<String> socCodes;

        public String getPriceDescription() {
            return priceDescription;
        }

        public void setPriceDescription(String priceDescription) {
            this.priceDescription = priceDescription;
        }

        public ArrayList<String> getSocCodes() {
            return socCodes;
        }

        public void setSocCodes(ArrayList<String> socCodes) {
            this.socCodes = socCodes;
        }
    }

    private String chargingRate;
    private ArrayList<McyTariffConfigItem> items;

    public String getChargingRate() {
        return chargingRate;
    }

    public void setChargingRate(String chargingRate) {
        this.chargingRate = chargingRate;
    }

    public ArrayList<McyTariffConfigItem> getItems() {
        // A missing list is replaced by a new empty one that is kept. Callers can then iterate
        // without a null check, and later calls return that same list, including anything callers
        // added.
        if (items == null) {
            items = new ArrayList<>();
        }

        return items;
    }
}
