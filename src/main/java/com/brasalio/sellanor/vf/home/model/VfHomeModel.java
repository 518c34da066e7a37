/*
 * Gathers home screen data from several services: enjoy-more passes, red member models and a
 * categories model, along with one failure flag per service, a connectivity-failure flag and a
 * failed-services counter. The counter and the flags are independent: setting a failure flag never
 * changes the counter, so callers that record a failure must update both.
 */
package com.brasalio.sellanor.vf.home.model;

import com.brasalio.sellanor.mcy.home.model.VfHomeCategoriesServiceModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;

import java.util.ArrayList;

public class VfHomeModel {

    private ArrayList<MvfEnjoyMorePassModel> mvfEnjoyMorePassModels;
    private ArrayList<MvfRedMemberModel> mvfRedMemberModels;
    private VfHomeCategoriesServiceModel vfHomeCategoriesServiceModel;

    /**
     * Starts at 0. increaseFailedServicesCounter adds one and setFailedServicesCounter overwrites
     * the value, so a set after several increases discards them.
     */
    private int failedServicesCounter;
    private boolean isEnjoyMoreServiceFailed;
    private boolean isHomeServiceFailed;
    /**
     * Tracked apart from the per-service failure flags.
     */
    private boolean isConnectivityFailure;
    private boolean isRedTabPlusServiceFailed;

    public int getFailedServicesCounter() {
        return failedServicesCounter;
    }

    public void setFailedServicesCounter(int failedServicesCounter) {
        this.failedServicesCounter = failedServicesCounter;
    }

    /**
     * A plain ++ on an int field, so callers incrementing from several threads have to coordinate
     * among themselves.
     */
    public void increaseFailedServicesCounter() {
        this.failedServicesCounter++;
    }

    public boolean isEnjoyMoreServiceFailed() {
        return isEnjoyMoreServiceFailed;
    }

    public void setEnjoyMoreServiceFailed(boolean enjoyMoreServiceFailed) {
        isEnjoyMoreServiceFailed = enjoyMoreServiceFailed;
    }

    public boolean isRedTabPlusServiceFailed() {
        return isRedTabPlusServiceFailed;
    }

    public void setRedTabPlusServiceFailed(boolean redTabPlusServiceFailed) {
        isRedTabPlusServiceFailed = redTabPlusServiceFailed;
    }

    public boolean isHomeServiceFailed() {
        return isHomeServiceFailed;
    }

    public void setHomeServiceFailed(boolean homeServiceFailed) {
        isHomeServiceFailed = homeServiceFailed;
    }

    public VfHomeCategoriesServiceModel getVfHomeCategoriesServiceModel() {
        return vfHomeCategoriesServiceModel;
    }

    public ArrayList<MvfEnjoyMorePassModel> getMvfEnjoyMorePassModels() {
        return mvfEnjoyMorePassModels;
    }

    public ArrayList<MvfRedMemberModel> getMvfRedMemberModels() {
        return mvfRedMemberModels;
    }

    public void setMvfEnjoyMorePassModels(ArrayList<MvfEnjoyMorePassModel> mvfEnjoyMorePassModels) {
        this.mvfEnjoyMorePassModels = mvfEnjoyMorePassModels;
    }

    public void setMvfRedMemberModels(ArrayList<MvfRedMemberModel> mvfRedMemberModels) {
        this.mvfRedMemberModels = mvfRedMemberModels;
    }

    public void setVfHomeCategoriesServiceModel(VfHomeCategoriesServiceModel vfHomeCategoriesServiceModel) {
        this.vfHomeCategoriesServiceModel = vfHomeCategoriesServiceModel;
    }

    public boolean isConnectivityFailure() {
        return isConnectivityFailure;
    }

    public void setConnectivityFailure(boolean connectivityFailure) {
        this.isConnectivityFailure = connectivityFailure;
    }
}
