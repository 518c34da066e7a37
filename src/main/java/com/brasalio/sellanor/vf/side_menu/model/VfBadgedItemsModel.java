/*
 * Keeps badge counts by string key in one shared map, reached through a lazily created singleton.
 * getBadgedItems returns that live map, not a copy, so later puts and clears show through to any
 * caller already holding it.
 */
package com.brasalio.sellanor.vf.side_menu.model;

import java.util.HashMap;

public class VfBadgedItemsModel {

    private HashMap<String, Integer> badgedItems = new HashMap<String, Integer>();

    private static VfBadgedItemsModel vfBadgedItemsModel;
    

    public static VfBadgedItemsModel getInstance() {
        synchronized (VfBadgedItemsModel.class) {
            if (vfBadgedItemsModel == null) {
                vfBadgedItemsModel = new VfBadgedItemsModel();
            }
            return vfBadgedItemsModel;
        }
    }

    public static void setVfBadgedItemsModel(VfBadgedItemsModel vfBadgedItemsModel) {
        VfBadgedItemsModel.vfBadgedItemsModel = vfBadgedItemsModel;
    }

    public HashMap<String, Integer> getBadgedItems() {
        return badgedItems;
    }

    /**
     * put replaces any earlier count for the same key, so only the latest value per key is kept.
     */
    public void setBadgedItems(String type,int value) {
        this.badgedItems.put(type,value);
    }

    public void clearBadgedItems(){
        if (badgedItems != null){
            badgedItems.clear();
        }
    }

}
