/*
 * Groups a single tariff-plan package with lists of national and roaming packages, all of type
 * McyPackageServiceModel.
 */
package com.brasalio.sellanor.business.model.service.mcy.home;

import java.util.ArrayList;

public class McyQuickCheckServiceModel {
    /**
     * These three fields have no access modifier, so other classes in this package can read and
     * assign them without the accessors.
     */
    McyPackageServiceModel tarifPlan;
    ArrayList<McyPackageServiceModel> nationalPackages;
    ArrayList<McyPackageServiceModel> roamingPackages;


    /**
     * Returns the stored list itself, which is null until set.
     */
    public ArrayList<McyPackageServiceModel> getNationalPackages() {
        return nationalPackages;
    }

    public void setNationalPackages(ArrayList<McyPackageServiceModel> nationalPackages) {
        this.nationalPackages = nationalPackages;
    }

    public ArrayList<McyPackageServiceModel> getRoamingPackages() {
        return roamingPackages;
    }

    public void setRoamingPackages(ArrayList<McyPackageServiceModel> roamingPackages) {
        this.roamingPackages = roamingPackages;
    }

    public McyPackageServiceModel getTarifPlan() {
        return tarifPlan;
    }

    public void setTarifPlan(McyPackageServiceModel tarifPlan) {
        this.tarifPlan = tarifPlan;
    }
}
