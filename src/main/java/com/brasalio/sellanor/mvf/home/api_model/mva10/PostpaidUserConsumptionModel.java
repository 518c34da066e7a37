/*
 * Holds postpaid consumption state for a user on top of BaseUserConsumptionModel, typed to
 * PostpaidPackageModel packages. All fields are set through plain setters, with no validation or
 * derivation, so callers must fill them before anything reads them. Eligibility flags, red-plus
 * ownership data, a validity date, the SpeedGo state and a quick-check request travel together in
 * this one object. The bill-cycle dates are kept as raw strings, with no parsing here.
 */
package com.brasalio.sellanor.mvf.home.api_model.mva10;

import com.brasalio.sellanor.mvf.home.api_model.MvfQuickCheckRequestModel;
import com.brasalio.sellanor.vf.tiles.base.BaseUserConsumptionModel;

import java.io.Serializable;
import java.util.Date;

public class PostpaidUserConsumptionModel extends BaseUserConsumptionModel<PostpaidPackageModel> {

    /**
     * Kept separately from hasRedPlusOwner; each has its own getter and setter, and nothing here
     * keeps the two in step.
     */
    private boolean isRedPlusOwner;
    private boolean isRedBusinessPlusTariff;
    private boolean isRedPlusMember;
    private boolean isEligibleForSpeedGo;
    private boolean isEligibleForDataAddOn;
    private boolean isEligibleForGraph;
    private boolean hasRedPlusOwner;
    private boolean hasGigaDepot;
    /**
     * May stay null when no validity date was set; readers must handle that.
     */
    private Date validityDate;
    /**
     * Null until set; no default state is assigned in the constructor.
     */
    private SpeedGoState speedGoState;
    private MvfQuickCheckRequestModel quickCheckRequestModel;
    /**
     * Stored unparsed, so any date format check is left to the code that reads it.
     */
    private String billCycleEndDate;
    private String billCycleStartDate;

    public PostpaidUserConsumptionModel() {
        super();
    }

    public boolean isRedPlusOwner() {
        return isRedPlusOwner;
    }

    public void setRedPlusOwner(boolean redPlusOwner) {
        isRedPlusOwner = redPlusOwner;
    }

    public boolean isRedBusinessPlusTariff() {
        return isRedBusinessPlusTariff;
    }

    public void setRedBusinessPlusTariff(boolean redBusinessPlusTariff) {
        isRedBusinessPlusTariff = redBusinessPlusTariff;
    }

    public boolean isRedPlusMember() {
        return isRedPlusMember;
    }

    public void setRedPlusMember(boolean redPlusMember) {
        isRedPlusMember = redPlusMember;
    }

    public boolean isEligibleForSpeedGo() {
        return isEligibleForSpeedGo;
    }

    public void setEligibleForSpeedGo(boolean eligibleForSpeedGo) {
        isEligibleForSpeedGo = eligibleForSpeedGo;
    }

    public boolean isEligibleForDataAddOn() {
        return isEligibleForDataAddOn;
    }

    public void setEligibleForDataAddOn(boolean eligibleForDataAddOn) {
        isEligibleForDataAddOn = eligibleForDataAddOn;
    }

    public boolean isEligibleForGraph() {
        return isEligibleForGraph;
    }

    public void setEligibleForGraph(boolean eligibleForGraph) {
        isEligibleForGraph = eligibleForGraph;
    }

    public boolean isHasRedPlusOwner() {
        return hasRedPlusOwner;
    }

    public void setHasRedPlusOwner(boolean hasRedPlusOwner) {
        this.hasRedPlusOwner = hasRedPlusOwner;
    }

    public boolean isHasGigaDepot() {
        return hasGigaDepot;
    }

    public void setHasGigaDepot(boolean hasGigaDepot) {
        this.hasGigaDepot = hasGigaDepot;
    }

    public Date getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(Date validityDate) {
        this.validityDate = validityDate;
    }

    public SpeedGoState getSpeedGoState() {
        return speedGoState;
    }

    public void setSpeedGoState(SpeedGoState speedGoState) {
        this.speedGoState = speedGoState;
    }

    public MvfQuickCheckRequestModel getQuickCheckRequestModel() {
        return quickCheckRequestModel;
    }

    public void setQuickCheckRequestModel(MvfQuickCheckRequestModel quickCheckRequestModel) {
        this.quickCheckRequestModel = quickCheckRequestModel;
    }

    public String getBillCycleEndDate() {
        return billCycleEndDate;
    }

    public void setBillCycleEndDate(String billCycleEndDate) {
        this.billCycleEndDate = billCycleEndDate;
    }

    public String getBillCycleStartDate() {
        return billCycleStartDate;
    }

    public void setBillCycleStartDate(String billCycleStartDate) {
        this.billCycleStartDate = billCycleStartDate;
    }

    /**
     * Serializable so the state can travel with serialized data; the order of the constants gives
     * their ordinal values.
     */
    public enum SpeedGoState implements Serializable {
        Disabled,
        ExceededThreshold,
        Active,
        DeActivated,
    }
}
