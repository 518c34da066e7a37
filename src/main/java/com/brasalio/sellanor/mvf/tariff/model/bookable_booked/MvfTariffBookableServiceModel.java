/*
 * Collects the data offered for booking on a tariff. It keeps package lists split into high-speed,
 * other and service groups, a list of titled categories, one titled yolo category, a yolo tariff,
 * a target campaign, an enjoy-more option and a speed-bucket model. Every accessor stores or
 * returns the given reference as is, so callers share the same lists rather than copies. The outer
 * type and both nested types implement Serializable. Writing the object with Java serialization
 * therefore also needs every referenced model to be serializable.
 */
package com.brasalio.sellanor.mvf.tariff.model.bookable_booked;

import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMoreTariffOptionServiceModel;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketHighSpeedModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfTariffBookableServiceModel implements Serializable {
    private ArrayList<MvfPackageServiceModel> highSpeedPackages;
    private ArrayList<MvfPackageServiceModel> otherPackages;
    private ArrayList<MvfPackageServiceModel> servicesPackages;
    private ArrayList<MvfTariffCategoryServiceModel> mvfTariffCategoryServices;
    /**
     * Holds a single category object, replaced as a whole through its setter.
     */
    private MvfYoloTariffCategoryServiceModel mvfYoloTariffCategoryServiceModels;
    private MvfYoloTariffServiceModel yoloTariffModel;
    private VfTargetCampaign tariffOffer;
    private MvfEnjoyMoreTariffOptionServiceModel mvfEnjoyMoreTariffOptionServiceModel;
    private MvfSpeedBucketHighSpeedModel mvfSpeedBucketHighSpeedModel;

    public MvfEnjoyMoreTariffOptionServiceModel getMvfEnjoyMoreTariffOptionServiceModel() {
        return mvfEnjoyMoreTariffOptionServiceModel;
    }

    public void setMvfEnjoyMoreTariffOptionServiceModel(MvfEnjoyMoreTariffOptionServiceModel mvfEnjoyMoreTariffOptionServiceModel) {
        this.mvfEnjoyMoreTariffOptionServiceModel = mvfEnjoyMoreTariffOptionServiceModel;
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

    /**
     * Returns the list stored in mvfTariffCategoryServices itself, so changes a caller makes to it
     * show up in this model.
     */
    public ArrayList<MvfTariffCategoryServiceModel> getMvfTariffCategoryServiceModel() {
        return mvfTariffCategoryServices;
    }

    public void setMvfTariffCategoryServiceModel(ArrayList<MvfTariffCategoryServiceModel> mvfTariffCategoryServices) {
        this.mvfTariffCategoryServices = mvfTariffCategoryServices;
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

    public void setMvfSpeedBucketHighSpeedModel(MvfSpeedBucketHighSpeedModel mvfSpeedBucketHighSpeedModel) {
        this.mvfSpeedBucketHighSpeedModel = mvfSpeedBucketHighSpeedModel;
    }

    public MvfSpeedBucketHighSpeedModel getMvfSpeedBucketHighSpeedModel() {
        return mvfSpeedBucketHighSpeedModel;
    }

    /**
     * Declared without static, so each instance holds a hidden reference to its enclosing
     * MvfTariffBookableServiceModel. It can only be created through such an instance, as in
     * outer.new MvfTariffCategoryServiceModel(). Serializing a category also writes that enclosing
     * object.
     */
    public class MvfTariffCategoryServiceModel implements Serializable {
        private String title;
        private ArrayList<MvfPackageServiceModel> packages;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArrayList<MvfPackageServiceModel> getPackages() {
            return packages;
        }

        public void setPackages(ArrayList<MvfPackageServiceModel> packages) {
            this.packages = packages;
        }
    }

    /**
     * Static, so it needs no enclosing instance. Its title and model are set only in the
     * constructor and have no setters, so they stay fixed once the object is created.
     */
    public static class MvfYoloTariffCategoryServiceModel implements Serializable {
        private String title;
        private MvfYoloTariffServiceModel mvfYoloTariffModel;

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
