/*
 * Groups one McyPacInfoServiceModel with the list of McyPackageServiceModel entries booked under
 * it.
 */
package com.brasalio.sellanor.business.model.service.mcy.home;

import com.brasalio.sellanor.business.model.service.mcy.pac.McyPacInfoServiceModel;

import java.util.ArrayList;

public class McyBookedPackagesServiceModel {
    private McyPacInfoServiceModel pacInfo;
    private ArrayList<McyPackageServiceModel> bookedPackages;

    /**
     * Stores both arguments as given, without null checks or copying, so the caller's list and
     * this model share one ArrayList.
     */
    public McyBookedPackagesServiceModel(McyPacInfoServiceModel pacInfo, ArrayList<McyPackageServiceModel> bookedPackages) {
        this.pacInfo = pacInfo;
        this.bookedPackages = bookedPackages;
    }

    public McyPacInfoServiceModel getPacInfo() {
        return pacInfo;
    }

    public void setPacInfo(McyPacInfoServiceModel pacInfo) {
        this.pacInfo = pacInfo;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in the model.
     */
    public ArrayList<McyPackageServiceModel> getBookedPackages() {
        return bookedPackages;
    }

    public void setBookedPackages(ArrayList<McyPackageServiceModel> bookedPackages) {
        this.bookedPackages = bookedPackages;
    }
}
