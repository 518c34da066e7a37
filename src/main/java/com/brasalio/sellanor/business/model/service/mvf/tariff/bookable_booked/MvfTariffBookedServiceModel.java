/*
 * Describes what is already booked on a tariff: the tariff details, its discounts, packages in one
 * full list and in high-speed and other lists, and yolo packages. It is built empty and filled
 * through setters, which keep the caller's list references.
 */
package com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked;

import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffDetailsModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffDiscountsModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfTariffBookedServiceModel implements Serializable {
    private MvfTariffDetailsModel tariff;
    private ArrayList<MvfTariffDiscountsModel> discounts;
    /**
     * Set apart from highSpeedPackages and otherPackages; nothing here keeps the three lists
     * consistent, so a caller filling one must fill the others itself.
     */
    private ArrayList<MvfPackageServiceModel> packages;
    private ArrayList<MvfPackageServiceModel> highSpeedPackages;
    private ArrayList<MvfPackageServiceModel> otherPackages;
    /**
     * Uses the yolo package type from the mvf tariff model package, not MvfPackageServiceModel
     * like the other lists.
     */
    private ArrayList<MvfYoloPackageModel> yoloPackages;

    /**
     * Leaves all fields null, so any list never set reads as null rather than empty.
     */
    public MvfTariffBookedServiceModel() {
    }

    public ArrayList<MvfYoloPackageModel> getYoloPackages() {
        return yoloPackages;
    }

    public void setYoloPackages(ArrayList<MvfYoloPackageModel> yoloPackages) {
        this.yoloPackages = yoloPackages;
    }

    public ArrayList<MvfPackageServiceModel> getHighSpeedPackages() {
        return highSpeedPackages;
    }

    public void setHighSpeedPackages(ArrayList<MvfPackageServiceModel> highSpeedPackages) {
        this.highSpeedPackages = highSpeedPackages;
    }

    public ArrayList<MvfPackageServiceModel> getOtherPackages() {
        return otherPackages;
    }

    public void setOtherPackages(ArrayList<MvfPackageServiceModel> otherPackages) {
        this.otherPackages = otherPackages;
    }

    public MvfTariffDetailsModel getTariff() {
        return tariff;
    }

    public void setTariff(MvfTariffDetailsModel tariff) {
        this.tariff = tariff;
    }

    public ArrayList<MvfTariffDiscountsModel> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(ArrayList<MvfTariffDiscountsModel> discounts) {
        this.discounts = discounts;
    }

    public ArrayList<MvfPackageServiceModel> getPackages() {
        return packages;
    }

    public void setPackages(ArrayList<MvfPackageServiceModel> packages) {
        this.packages = packages;
    }

}
