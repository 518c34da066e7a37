/*
 * Groups what can be booked on a tariff: package lists split into high-speed, other and services
 * packages, a list of titled package categories, a titled yolo tariff wrapper, the bare yolo
 * tariff model and a target campaign offer. The outer object is built empty and filled through
 * setters, and the category wrappers are created outside and attached. All lists are stored by
 * reference.
 */
package com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked;

import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.yolo.MvfYoloTariffServiceModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfTariffBookableServiceModel implements Serializable {

    private ArrayList<MvfPackageServiceModel> highSpeedPackages;
    private ArrayList<MvfPackageServiceModel> otherPackages;
    private ArrayList<MvfPackageServiceModel> servicesPackages;
    /**
     * Read and written through getMvfTariffCategoryServiceModel and
     * setMvfTariffCategoryServiceModel, whose names do not match this field.
     */
    private ArrayList<MvfTariffCategoryServiceModel> mvfTariffCategoryServices;
    private MvfYoloTariffCategoryServiceModel mvfYoloTariffCategoryServiceModels;
    /**
     * Held apart from the model inside the yolo category wrapper; setting one does not set the
     * other.
     */
    private MvfYoloTariffServiceModel yoloTariffModel;
    private VfTargetCampaign tariffOffer;

    /**
     * Leaves every field null, so any part never set reads as null rather than as an empty list.
     */
    public MvfTariffBookableServiceModel() {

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

    public ArrayList<MvfPackageServiceModel> getServicesPackages() {
        return servicesPackages;
    }

    public void setServicesPackages(ArrayList<MvfPackageServiceModel> servicesPackages) {
        this.servicesPackages = servicesPackages;
    }

    public ArrayList<MvfTariffCategoryServiceModel> getMvfTariffCategoryServiceModel() {
        return mvfTariffCategoryServices;
    }

    public void setMvfTariffCategoryServiceModel(ArrayList<MvfTariffCategoryServiceModel> mvfTariffCategoryServiceModel) {
        this.mvfTariffCategoryServices = mvfTariffCategoryServiceModel;
    }

    public MvfYoloTariffCategoryServiceModel getMvfYoloTariffCategoryServiceModels() {
        return mvfYoloTariffCategoryServiceModels;
    }

    public void setMvfYoloTariffCategoryServiceModels(MvfYoloTariffCategoryServiceModel mvfYoloTariffCategoryServiceModels) {
        this.mvfYoloTariffCategoryServiceModels = mvfYoloTariffCategoryServiceModels;
    }

    public MvfYoloTariffServiceModel getYoloTariffModel() {
        return yoloTariffModel;
    }

    public void setYoloTariffModel(MvfYoloTariffServiceModel yoloTariffModel) {
        this.yoloTariffModel = yoloTariffModel;
    }

    public VfTargetCampaign getTariffOffer() {
        return tariffOffer;
    }

    public void setTariffOffer(VfTargetCampaign tariffOffer) {
        this.tariffOffer = tariffOffer;
    }

    /**
     * Not static, so each instance is tied to an enclosing MvfTariffBookableServiceModel and is
     * created as outer.new MvfTariffCategoryServiceModel(). Serializing one also serializes that
     * enclosing object through the hidden outer reference.
     */
    public class MvfTariffCategoryServiceModel implements Serializable {

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String title;
        /**
         * Packages shown under the title; null until setPackages is called.
         */
        private ArrayList<MvfPackageServiceModel> packages;

        public ArrayList<MvfPackageServiceModel> getPackages() {
            return packages;
        }

        public void setPackages(ArrayList<MvfPackageServiceModel> packages) {
            this.packages = packages;
        }

    }

    /**
     * Static, so it needs no outer instance; title and model are fixed at construction because
     * there are no setters.
     */
    public static class MvfYoloTariffCategoryServiceModel implements Serializable {

        private MvfYoloTariffServiceModel mvfYoloTariffModel;
        private String title;

        /**
         * Neither argument is checked, so either may be null.
         */
        public MvfYoloTariffCategoryServiceModel(String title, MvfYoloTariffServiceModel mvfYoloTariffModel) {
            this.title = title;
            this.mvfYoloTariffModel = mvfYoloTariffModel;
        }

        public String getTitle() {
            return title;
        }

        public MvfYoloTariffServiceModel getMvfYoloTariffModel() {
            return mvfYoloTariffModel;
        }

    }


}
