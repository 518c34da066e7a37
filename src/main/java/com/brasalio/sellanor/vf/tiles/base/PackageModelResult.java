/*
 * Pairs a list of package UI models with a consumption model, so callers receive both as one
 * result.
 */
package com.brasalio.sellanor.vf.tiles.base;

import java.util.ArrayList;

public class PackageModelResult {
    private ArrayList<PackageUIModel> packageUIModels;
    /**
     * Raw type, so the compiler does not check which package subtype the consumption model holds.
     */
    private BaseUserConsumptionModel baseUserConsumptionModel;

    public PackageModelResult(ArrayList<PackageUIModel> packageUIModels,
                              BaseUserConsumptionModel baseUserConsumptionModel) {
        this.packageUIModels = packageUIModels;
        this.baseUserConsumptionModel = baseUserConsumptionModel;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public PackageModelResult() {
    }

    public ArrayList<PackageUIModel> getPackageUIModels() {
        return packageUIModels;
    }

    public void setPackageUIModels(ArrayList<PackageUIModel> packageUIModels) {
        this.packageUIModels = packageUIModels;
    }

    public BaseUserConsumptionModel getBaseUserConsumptionModel() {
        return baseUserConsumptionModel;
    }

    public void setBaseUserConsumptionModel(BaseUserConsumptionModel baseUserConsumptionModel) {
        this.baseUserConsumptionModel = baseUserConsumptionModel;
    }
}
