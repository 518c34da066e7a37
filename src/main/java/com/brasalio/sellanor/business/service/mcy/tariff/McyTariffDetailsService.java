/*
 * Derives a notice text and a button state for one package without any network call. startService
 * takes the package from data, and generateTariffDetails creates a new details model, sets the
 * notice from the package state and localized strings, picks the button from the state, the tariff
 * flag and cancelability, and publishes the model with onSuccess. Both steps read the package and
 * write the model through fields, so the model must be created before they run.
 */
package com.brasalio.sellanor.business.service.mcy.tariff;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffDetailsServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class McyTariffDetailsService extends BaseService<McyTariffDetailsServiceModel> {

    /**
     * Input package, set by startService and read by the notice and button steps.
     */
    private McyPackageServiceModel tariffPackage;
    /**
     * Output model, replaced on each generation and passed to onSuccess.
     */
    private McyTariffDetailsServiceModel tariffDetails;


    @Inject
    public McyTariffDetailsService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        // data must be a McyPackageServiceModel; any other non-null type throws at this cast.
        tariffPackage = (McyPackageServiceModel) data;
        super.startService(data, getCached);
        generateTariffDetails();
    }


    private void generateTariffDetails() {
        tariffDetails = new McyTariffDetailsServiceModel();
        setNotice(tariffPackage);
        setButtonState(tariffPackage);
        onSuccess(tariffDetails);
    }

    private void setNotice(McyPackageServiceModel callYaPackage) {
        VfPackageServiceModel.PackageState packageState = callYaPackage.getPackageState();
        // Each state has its own notice: about to expire and inactive use separate texts for a
        // tariff and a tariff option, the dated states set a notice only when the matching
        // formatted date is present, and any other state leaves the notice unset.
        if (packageState != null && context != null && packageState.equals(VfPackageServiceModel.PackageState.AboutToBeExpired)) {
            if (callYaPackage.isTariff()) {
                tariffDetails.setNotice(context.getString(R.string.mcy_tariff_details_about_inactive_tariff));
            } else {
                tariffDetails.setNotice(context.getString(R.string.mcy_tariff_details_about_inactive_tariff_option));
            }
        } else if (packageState.equals(VfPackageServiceModel.PackageState.InActive)) {
            if (callYaPackage.isTariff()) {
                tariffDetails.setNotice(context.getString(R.string.mcy_tariff_details_inactive_tariff));
            } else {
                tariffDetails.setNotice(context.getString(R.string.mcy_tariff_details_inactive_tariff_option));
            }
        } else if (packageState.equals(VfPackageServiceModel.PackageState.BookedInFuture) && callYaPackage.getFormattedStartDate() != null) {
            String startDate = callYaPackage.getFormattedStartDate();
            tariffDetails.setNotice(String.format(context.getString(R.string.mcy_tariff_details_booked_infuture), startDate));
        } else if (packageState.equals(VfPackageServiceModel.PackageState.Booked) && callYaPackage.getFormattedExpiryDate() != null) {
            if (callYaPackage.isTariff()) {
                tariffDetails.setNotice(String.format(context.getString(R.string.mcy_tariff_details_booked), callYaPackage.getFormattedExpiryDate()));
            } else {
                tariffDetails.setNotice(String.format(context.getString(R.string.mcy_tariffoption_details_booked), callYaPackage.getFormattedExpiryDate()));
            }
        } else if (packageState.equals(VfPackageServiceModel.PackageState.CanceledInFuture) && callYaPackage.getFormattedExpiryDate() != null) {
            tariffDetails.setNotice(String.format(context.getString(R.string.mcy_tariff_details_canceled), callYaPackage.getFormattedExpiryDate()));
        }
    }

    /**
     * The checks run in order and the first match wins: a bookable tariff option fails both cancel
     * checks, which exclude Bookable, and fails BookTariff because it is not a tariff, so it gets
     * BookTariffOptions; a tariff that is not Bookable matches none and gets None.
     */
    private void setButtonState(McyPackageServiceModel callYaPackage) {
        if (checkIsCancelState(callYaPackage)) {
            tariffDetails.setButtonState(McyTariffDetailsServiceModel.ButtonState.Cancel);
        } else if (checkIsDimmedCancelState(callYaPackage)) {
            tariffDetails.setButtonState(McyTariffDetailsServiceModel.ButtonState.DimmedCancel);
        } else if (checkIsBookTariffState(callYaPackage)) {
            tariffDetails.setButtonState(McyTariffDetailsServiceModel.ButtonState.BookTariff);
        } else if (checkIsBookTariffOptionsState(callYaPackage)) {
            tariffDetails.setButtonState(McyTariffDetailsServiceModel.ButtonState.BookTariffOptions);
        } else {
            tariffDetails.setButtonState(McyTariffDetailsServiceModel.ButtonState.None);
        }
    }

    /**
     * Cancel applies only to options that are not Bookable and can be cancelled; the dimmed
     * variant below is the same case with cancellation not allowed.
     */
    private boolean checkIsCancelState(McyPackageServiceModel callYaPackage) {
        return !callYaPackage.isTariff()
                && !callYaPackage.getPackageState().equals(VfPackageServiceModel.PackageState.Bookable)
                && callYaPackage.isCancelable();

    }

    private boolean checkIsDimmedCancelState(McyPackageServiceModel callYaPackage) {
        return !callYaPackage.isTariff()
                && !callYaPackage.getPackageState().equals(VfPackageServiceModel.PackageState.Bookable)
                && !callYaPackage.isCancelable();
    }

    /**
     * BookTariff and the next check split bookable packages by the tariff flag.
     */
    private boolean checkIsBookTariffState(McyPackageServiceModel callYaPackage) {
        return callYaPackage.isTariff()
                && callYaPackage.getPackageState().equals(VfPackageServiceModel.PackageState.Bookable);
    }

    private boolean checkIsBookTariffOptionsState(McyPackageServiceModel callYaPackage) {
        return !callYaPackage.isTariff()
                && callYaPackage.getPackageState().equals(VfPackageServiceModel.PackageState.Bookable);
    }


}
