/*
 * Maps each VfPackageCategoryType to a single VfPackageCategory and carries a flag for booked
 * packages. Both come from the constructor, and each can be replaced through its setter.
 */
package com.brasalio.sellanor.mcy.home.model;

import com.brasalio.sellanor.vf.home.model.VfPackageCategory;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;

import java.util.HashMap;

public class VfHomeCategoriesServiceModel {

    /**
     * As a HashMap, this holds one category per type, so putting a second category for the same
     * type replaces the first. Its iteration order is not defined, so display order has to come
     * from elsewhere.
     */
    private HashMap<VfPackageCategoryType, VfPackageCategory> categoryHashMap;
    private boolean hasBookedPackages;

    public VfHomeCategoriesServiceModel(HashMap<VfPackageCategoryType, VfPackageCategory> categoryHashMap, boolean hasBookedPackages){
        this.categoryHashMap = categoryHashMap;
        this.hasBookedPackages = hasBookedPackages;
    }

    public HashMap<VfPackageCategoryType, VfPackageCategory> getCategoryHashMap() {
        return categoryHashMap;
    }

    public void setCategoryHashMap(HashMap<VfPackageCategoryType, VfPackageCategory> categoryHashMap) {
        this.categoryHashMap = categoryHashMap;
    }

    /**
     * Returns the flag as it was given, not derived from the map. It can be true even when the map
     * is empty.
     */
    public boolean hasBookedPackages() {
        return hasBookedPackages;
    }

    public void setHasBookedPackages(boolean hasBookedPackages) {
        this.hasBookedPackages = hasBookedPackages;
    }
}
