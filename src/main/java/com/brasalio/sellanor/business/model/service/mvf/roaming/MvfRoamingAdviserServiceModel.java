/*
 * Holds the roaming adviser result: a flag for when no package is offered, plus two lists of
 * roaming packages, those already booked and those still bookable. Setters keep the list
 * references they are given, so later changes to those lists show through the getters.
 */
package com.brasalio.sellanor.business.model.service.mvf.roaming;

import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;

import java.util.ArrayList;

public class MvfRoamingAdviserServiceModel {
    /**
     * Stored on its own; nothing here derives it from whether the lists are empty.
     */
    private boolean noPackagesAvailable;
    private ArrayList<MvfRoamingPackageModel> bookedOptions;
    private ArrayList<MvfRoamingPackageModel> bookableOptions;

    public boolean isNoPackagesAvailable() {
        return noPackagesAvailable;
    }

    public void setNoPackagesAvailable(boolean noPackagesAvailable) {
        this.noPackagesAvailable = noPackagesAvailable;
    }

    public ArrayList<MvfRoamingPackageModel> getBookedOptions() {
        return bookedOptions;
    }

    public void setBookedOptions(ArrayList<MvfRoamingPackageModel> bookedOptions) {
        this.bookedOptions = bookedOptions;
    }

    public ArrayList<MvfRoamingPackageModel> getBookableOptions() {
        return bookableOptions;
    }

    public void setBookableOptions(ArrayList<MvfRoamingPackageModel> bookableOptions) {
        this.bookableOptions = bookableOptions;
    }
}
