/*
 * Carries a list of packages together with a flag that says whether any packages are booked. Both
 * come from the constructor, and each can be replaced through its setter.
 */
package com.brasalio.sellanor.mcy.home.model;

import java.util.ArrayList;

public class McyHomePackageFilterModel {

    private ArrayList<McyPackageServiceModel> mcyPackageServiceModel;
    private boolean hasBookedPackages;

    public McyHomePackageFilterModel(ArrayList<McyPackageServiceModel> mcyPackageServiceModel, boolean hasBookedPackages) {
        this.mcyPackageServiceModel = mcyPackageServiceModel;
        this.hasBookedPackages = hasBookedPackages;
    }

    public ArrayList<McyPackageServiceModel> getMcyPackageServiceModel() {
        return mcyPackageServiceModel;
    }

    public void setMcyPackageServiceModel(ArrayList<McyPackageServiceModel> mcyPackageServiceModel) {
        this.mcyPackageServiceModel = mcyPackageServiceModel;
    }

    /**
     * Returns the hasBookedPackages flag as it was given, not computed from the list. It can
     * therefore be true while the list is empty or null.
     */
    public boolean hasPackages() {
        return hasBookedPackages;
    }

    public void setHasBookedPackages(boolean hasBookedPackages) {
        this.hasBookedPackages = hasBookedPackages;
    }
}
