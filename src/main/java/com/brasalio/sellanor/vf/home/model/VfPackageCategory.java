package com.brasalio.sellanor.vf.home.model;

import java.util.ArrayList;

/**
 * The booked packages of one category (data, minutes, SMS, other) with the category's title.
 */
public class VfPackageCategory {

    private String title;
    private VfPackageCategoryType categoryType;
    private ArrayList<VfPackageServiceModel> packages;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public VfPackageCategoryType getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(VfPackageCategoryType categoryType) {
        this.categoryType = categoryType;
    }

    public ArrayList<VfPackageServiceModel> getPackages() {
        return packages;
    }

    public void setPackages(ArrayList<VfPackageServiceModel> packages) {
        this.packages = packages;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
