/*
 * Holds the prepaid package list that the consumption tile is built from, plus an optional
 * subscriber model. setPackages keeps the given list object itself, so later changes the caller
 * makes to that list show through getPackages.
 */
package com.brasalio.sellanor.mvf.home.api_model.mva10;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.vf.tiles.base.BaseUserConsumptionModel;

import java.util.ArrayList;

public class PrepaidUserConsumptionModel extends BaseUserConsumptionModel<PrepaidPackageModel> {
    private ArrayList<PrepaidPackageModel> packages;
    private McySubscriberModel mcySubscriberModel;

    public PrepaidUserConsumptionModel(ArrayList<PrepaidPackageModel> packageModels) {

        setPackages(packageModels);
    }

    /**
     * Leaves packages null until setPackages is called.
     */
    public PrepaidUserConsumptionModel() {

    }

    @Override
    public void setPackages(ArrayList<PrepaidPackageModel> packages) {
        this.packages = packages;
    }

    @Override
    public ArrayList<PrepaidPackageModel> getPackages() {
        return packages;
    }

    public McySubscriberModel getMcySubscriberModel() {
        return mcySubscriberModel;
    }

    public void setMcySubscriberModel(McySubscriberModel mcySubscriberModel) {
        this.mcySubscriberModel = mcySubscriberModel;
    }
}
