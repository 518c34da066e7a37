/*
 * Holds the national and roaming package lists for a quick check, and tests whether both are
 * empty.
 */
package com.brasalio.sellanor.mcy.home.model;

import java.util.ArrayList;

public class McyQuickCheckServiceModel {

    /**
     * Both fields are package-private with no initialiser. Code in the same package can therefore
     * read and write them directly, and they are null until assigned.
     */
    ArrayList<McyPackageServiceModel> nationalPackages;
    ArrayList<McyPackageServiceModel>roamingPackages;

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


    /**
     * Returns true only when each list is either null or empty. For example, no national packages
     * and one roaming package gives false.
     */
    public boolean isEmpty(){
        return  (nationalPackages == null || nationalPackages.isEmpty()) &&
                (roamingPackages == null   || roamingPackages.isEmpty());
    }
}
