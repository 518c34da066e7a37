/*
 * Bundles the pass data for a tariff options view: a title, the eligibility, server error, booking
 * and barring flags, two pass lists and a package model. It has no logic, only plain accessors, so
 * every flag reads false and every reference reads null until its setter runs.
 */
package com.brasalio.sellanor.mvf.enjoy_more.model;

import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Represents tariff options screen pass data.
 */
public class MvfEnjoyMoreTariffOptionServiceModel implements Serializable {

    private String title;
    /**
     * Nothing here derives one flag from another; for example, hasBookedPasses is not computed
     * from the lists.
     */
    private boolean isEligibleToEnjoyMore;
    private boolean hasServerError;
    private boolean hasBookedPasses;

    /**
     * Both lists are null until set, and their setters store the caller's reference rather than a
     * copy.
     */
    private ArrayList<MvfEnjoyMorePassModel> mvfEnjoyMorePassModel;
    private ArrayList<MvfEnjoyMorePassModel> freeBookablePassModels;

    /**
     * Read and written through getGamingOptionModel and setGamingOptionModel, not through
     * accessors named after the field.
     */
    private MvfPackageServiceModel mvfPackageServiceModel;
    private boolean hasBarringSoc;


    /**
     * Constructor for {@link MvfEnjoyMoreTariffOptionServiceModel}.
     */
    public MvfEnjoyMoreTariffOptionServiceModel() {
       // do nothing
    }

    public boolean isHasBookedPasses() {
        return hasBookedPasses;
    }

    public void setHasBookedPasses(boolean hasBookedPasses) {
        this.hasBookedPasses = hasBookedPasses;
    }

    public MvfPackageServiceModel getGamingOptionModel() {
        return mvfPackageServiceModel;
    }

    public void setGamingOptionModel(MvfPackageServiceModel mvfPackageServiceModel) {
        this.mvfPackageServiceModel = mvfPackageServiceModel;
    }

    public boolean isEligibleToEnjoyMore() {
        return isEligibleToEnjoyMore;
    }

    public void setEligibleToEnjoyMore(boolean eligibleToEnjoyMore) {
        isEligibleToEnjoyMore = eligibleToEnjoyMore;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<MvfEnjoyMorePassModel> getMvfEnjoyMorePassModel() {
        return mvfEnjoyMorePassModel;
    }

    public void setMvfEnjoyMorePassModel(ArrayList<MvfEnjoyMorePassModel> mvfEnjoyMorePassModel) {
        this.mvfEnjoyMorePassModel = mvfEnjoyMorePassModel;
    }

    /**
     * Writes the same field as setMvfEnjoyMorePassModel, so either setter replaces the list that
     * getMvfEnjoyMorePassModel returns.
     */
    public void setMvfTariffEnjoyMoreModel(ArrayList<MvfEnjoyMorePassModel> mvfEnjoyMorePassModel) {
        this.mvfEnjoyMorePassModel = mvfEnjoyMorePassModel;
    }


    public boolean isHasServerError() {
        return hasServerError;
    }

    public void setHasServerError(boolean hasServerError) {
        this.hasServerError = hasServerError;
    }

    public ArrayList<MvfEnjoyMorePassModel> getFreeBookablePassModels() {
        return freeBookablePassModels;
    }

    public void setFreeBookablePassModels(ArrayList<MvfEnjoyMorePassModel> freeBookablePassModels) {
        this.freeBookablePassModels = freeBookablePassModels;
    }

    public boolean isHasBarringSoc() {
        return hasBarringSoc;
    }

    public void setHasBarringSoc(boolean hasBarringSoc) {
        this.hasBarringSoc = hasBarringSoc;
    }
}
