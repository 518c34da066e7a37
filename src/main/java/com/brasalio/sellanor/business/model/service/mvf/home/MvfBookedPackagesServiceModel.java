package com.brasalio.sellanor.business.model.service.mvf.home;

import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;

import java.util.ArrayList;

/**
 * Model profile: MVF
 * <p>
 * Class used to store bis data for booked packages in home page
 */

public class MvfBookedPackagesServiceModel {
    private ArrayList<MvfPackageServiceModel> mvfBookedPackages;

    /*getter & setter*/
    public ArrayList<? extends VfPackageServiceModel> getMvfBookedPackages() {
        // The wildcard return lets callers read the items as VfPackageServiceModel but not add to
        // the list. The setter still needs the concrete type. Returns null until set.
        return mvfBookedPackages;
    }

    public void setMvfBookedPackages(ArrayList<MvfPackageServiceModel> mvfBookedPackages) {
        this.mvfBookedPackages = mvfBookedPackages;
    }
    /*end*/
}
