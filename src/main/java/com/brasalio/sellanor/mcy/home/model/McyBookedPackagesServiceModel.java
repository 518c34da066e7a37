/*
 * Pairs an account summary from McyPacInfoServiceModel with the list of booked packages. The
 * constructor sets both, and the setters can replace either one later.
 */
package com.brasalio.sellanor.mcy.home.model;

import java.util.ArrayList;

public class McyBookedPackagesServiceModel {

    private McyPacInfoServiceModel pacInfo;
    private ArrayList<McyPackageServiceModel> bookedPackages;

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
     * Returns the stored list itself, so a caller's changes show up in this model. It is null if
     * null was passed in.
     */
    public ArrayList<McyPackageServiceModel> getBookedPackages() {
        return bookedPackages;
    }

    public void setBookedPackages(ArrayList<McyPackageServiceModel> bookedPackages) {
        this.bookedPackages = bookedPackages;
    }
}
