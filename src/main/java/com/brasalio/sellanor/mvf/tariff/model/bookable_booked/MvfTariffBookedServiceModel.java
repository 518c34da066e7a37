/*
 * Carries what is already booked on a tariff: the tariff details, its discounts, yolo packages,
 * and packages kept both as one list and as separate high-speed and other lists. Accessors store
 * and return the given references unchanged. Nothing here keeps the combined and split package
 * lists in step, so whoever fills the model must set each list it needs.
 */
package com.brasalio.sellanor.mvf.tariff.model.bookable_booked;

import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffDetailsModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffDiscountsModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfTariffBookedServiceModel implements Serializable {
    private MvfTariffDetailsModel tariff;
    private ArrayList<MvfTariffDiscountsModel> discounts;
    private ArrayList<MvfPackageServiceModel> packages;
    private ArrayList<MvfYoloPackageModel> yoloPackages;

    public ArrayList<MvfYoloPackageModel> getYoloPackages() {
        return yoloPackages;
    }

    public void setYoloPackages(ArrayList<MvfYoloPackageModel> yoloPackages) {
        this.yoloPackages = yoloPackages;
    }

    /**
     * Part of the same serialized state as the fields above. Each stays null until
     * setHighSpeedPackages or setOtherPackages is called.
     */
    private ArrayList<MvfPackageServiceModel> highSpeedPackages;
    private ArrayList<MvfPackageServiceModel> otherPackages;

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
