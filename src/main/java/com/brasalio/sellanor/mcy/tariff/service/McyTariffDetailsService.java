/*
 * Turns one tariff package into a details model, sets only its button state, and passes it to
 * onSuccess before startService returns. startService stores the package, runs the base start, and
 * then builds the model. The button state comes from the package's isTariff and isCancelable flags
 * and from whether its state string equals "bookable".
 */
package com.brasalio.sellanor.mcy.tariff.service;

import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffDetailsServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;

import javax.inject.Inject;

public class McyTariffDetailsService extends BaseService<McyTariffDetailsServiceModel> {

    private McyTariffDetailsServiceModel tariffDetails;
    private McyTariffPackageModel mcyTariffPackageModel;

    @Inject
    public McyTariffDetailsService() {
    }

    @Override
    public void startService(Object tariffPackageModel, boolean isCached) {

        // Stored before super.startService so generateTariffDetails can read it. An argument of
        // any other type throws ClassCastException here, before the base start runs.
        mcyTariffPackageModel = ((McyTariffPackageModel) tariffPackageModel);
        super.startService(tariffPackageModel, isCached);
        generateTariffDetails();

    }

    private void generateTariffDetails() {

        // A new model is made on every call, so no button state carries over from an earlier
        // package.
        tariffDetails = new McyTariffDetailsServiceModel();
        setButtonState(mcyTariffPackageModel);
        onSuccess(tariffDetails);

    }

    private void setButtonState(McyTariffPackageModel mcyTariffPackageModel) {

        // Checks run in order and the first match wins. For example, isTariff=false with state
        // "bookable" gives BookTariffOptions, while isTariff=true with any other state matches
        // none of the four checks and gets None. getState must be non-null, since equals is called
        // on it.
        if (checkIsCancelState(mcyTariffPackageModel)) {
            tariffDetails.setButtonState(McyTariffDetailsServiceModel.ButtonState.Cancel);
        } else if (checkIsDimmedCancelState(mcyTariffPackageModel)) {
            tariffDetails.setButtonState(McyTariffDetailsServiceModel.ButtonState.DimmedCancel);
        } else if (checkIsBookTariffState(mcyTariffPackageModel)) {
            tariffDetails.setButtonState(McyTariffDetailsServiceModel.ButtonState.BookTariff);
        } else if (checkIsBookTariffOptionsState(mcyTariffPackageModel)) {
            tariffDetails.setButtonState(McyTariffDetailsServiceModel.ButtonState.BookTariffOptions);
        } else {
            tariffDetails.setButtonState(McyTariffDetailsServiceModel.ButtonState.None);
        }

    }

    private boolean checkIsCancelState(McyTariffPackageModel mcyTariffPackageModel) {
        return !mcyTariffPackageModel.isTariff() && (!mcyTariffPackageModel.getState().equals("bookable") && mcyTariffPackageModel.isCancelable());
    }

    private boolean checkIsDimmedCancelState(McyTariffPackageModel mcyTariffPackageModel) {
        return !mcyTariffPackageModel.isTariff() && (!mcyTariffPackageModel.getState().equals("bookable") && !mcyTariffPackageModel.isCancelable());
    }

    private boolean checkIsBookTariffState(McyTariffPackageModel mcyTariffPackageModel) {
        return mcyTariffPackageModel.isTariff() && (mcyTariffPackageModel.getState().equals("bookable"));
    }

    private boolean checkIsBookTariffOptionsState(McyTariffPackageModel mcyTariffPackageModel) {
        return !mcyTariffPackageModel.isTariff() && (mcyTariffPackageModel.getState().equals("bookable"));
    }
}
