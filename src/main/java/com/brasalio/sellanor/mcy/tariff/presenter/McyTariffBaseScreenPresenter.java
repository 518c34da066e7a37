/*
 * Loads the tariff landing model through a Dagger-created service and, while the view is attached,
 * prepares it before rendering. It builds status notices for the booked tariff and its options and
 * sets a cost-period hint. When the credit is enough, it switches soon-expiring packages to
 * active, and when the booked tariff is sleeping it removes configured CallYa Digital tariffs from
 * the bookable list. creditValue links these steps: getTariffNotice adds to it and
 * calculateNeededCredit reads it, so it is reset first and the notices are built before the credit
 * check.
 */
package com.brasalio.sellanor.mcy.tariff.presenter;

import android.content.res.Resources;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffMainServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfPrepaidTariffConfigModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.McyBookedTariffPlansModel;
import com.brasalio.sellanor.mcy.tariff.view.McyTariffBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class McyTariffBaseScreenPresenter extends BaseScreenPresenter<McyTariffBaseFragment> {

    /**
     * Sum of the prices of packages that getTariffNotice found NearlyExpired or sleeping. It is
     * reset on each load and is read by calculateNeededCredit.
     */
    private double creditValue;
    /**
     * Supplied through setPrepaidConfig; while it is null, setPackageZeroHint sets no hint.
     */
    private VfPrepaidTariffConfigModel prepaidConfigModel;
    /**
     * The last non-null model delivered by the service, stored even when the view is detached; the
     * helpers and both click handlers read it.
     */
    private McyTariffLandingViewModel landingViewModel;

    public McyTariffBaseScreenPresenter() {
        super();
    }

    @Override
    public void loadViewData() {
        // Results arrive through onNext; a null model is ignored, and with no attached view the
        // model is only stored, not rendered.
        DaggerMcyTariffMainServiceComponent.create().getMcyTariffMainService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<McyTariffLandingViewModel>(this) {
            @Override
            public void onNext(McyTariffLandingViewModel mcyTariffLandingViewModel) {

                if (mcyTariffLandingViewModel != null){
                    landingViewModel = mcyTariffLandingViewModel;

                    if (isViewAttached()){

                        // Reset before any notice is built, because getTariffNotice only ever adds
                        // to it; otherwise a second load would count prices twice.
                        creditValue = 0;
                        // Options go first so that their NearlyExpired or sleeping prices join the
                        // booked tariff's price in creditValue before the credit check.
                        setTariffNoticeForOptions(landingViewModel.getBookedTariffOptions());
                        setPackageZeroHint(landingViewModel.getBookedTariff());
                        String notice = getTariffNotice(mcyTariffLandingViewModel.getBookedTariff(),landingViewModel.getFutureTariff());
                        // Example: a balance of "8,00" and a NearlyExpired tariff priced 10 give a
                        // needed credit of 5, so the soon-expiry notice stays.
                        // calculateNeededCredit returns 1 for an empty balance, which is why the
                        // empty check is also needed.
                        double neededCredit = calculateNeededCredit(mcyTariffLandingViewModel.getBalanceAmount(), creditValue);
                        // enough credit (or unknown balance): soon-expiring packages are shown as active
                        if (neededCredit <= 0 || StringUtils.isNullEmpty(mcyTariffLandingViewModel.getBalanceAmount())){
                            // This matches on the localized text itself, so this string and the
                            // one set in getTariffNotice must come from the same resource.
                            if (notice.equals(getView().getString(R.string.mcy_tariff_soon_expire))){
                                mcyTariffLandingViewModel.getBookedTariff().setState("active");
                                notice = getTariffNotice(mcyTariffLandingViewModel.getBookedTariff(),landingViewModel.getFutureTariff());

                            }
                            updateTariffNoticeForOptions(landingViewModel.getBookedTariffOptions());
                        }
                        // Runs before updateUI so the view receives the already pruned bookable
                        // list.
                        handleCallyaDigitalPackages(landingViewModel.getBookedTariff().getState());

                        mcyTariffLandingViewModel.getBookedTariff().setTariffNotice(notice);
                        getView().showTariffNotice(notice);

                        getView().updateUI(mcyTariffLandingViewModel);
                        getView().showContent();
                    }

                }
            }

            @Override
            public void _onError(Throwable e) {
                super._onError(e);
            }
        });
    }

    /**
     * With no configured SOC list nothing is removed; the state must equal "sleeping" exactly
     * here, unlike the case-insensitive checks in getTariffNotice.
     */
    private void handleCallyaDigitalPackages(String bookedTariffState) {
        ArrayList<String> prepaidCallYaDigitalSocs = getView().getMasterConfig().getMiscConfigModel().getMiscIdentifiersList()
                .getPrepaidCallYaDigitalSocs();
        if (prepaidCallYaDigitalSocs == null) {
            return;
        }

        if ("sleeping".equals(bookedTariffState)) {
            hideCallyaDigitalTariff(prepaidCallYaDigitalSocs, landingViewModel.getBookableTariffs());
        }
    }

    /**
     * Matches are collected first and removed afterwards, because removing while iterating would
     * throw ConcurrentModificationException. The list is the model's own, so the removal shows in
     * the view. SOC codes must match exactly, including case and spaces.
     */
    private void hideCallyaDigitalTariff(List<String> prepaidCallYaDigitalSocs, ArrayList<McyTariffPackageModel> allAvailablePackages) {
        List<McyTariffPackageModel> callyaDigitalTariffs = new ArrayList<>();
        for (McyTariffPackageModel model : allAvailablePackages) {
            for (String soc : prepaidCallYaDigitalSocs) {
                if (model.getSocCode().equals(soc)) {
                    callyaDigitalTariffs.add(model);
                    break;
                }
            }
        }
        allAvailablePackages.removeAll(callyaDigitalTariffs);
    }

    /**
     * Returns the missing credit: 1 when the balance is empty or cannot be parsed, 0 when
     * creditValue is not positive or the balance covers it, otherwise the shortfall rounded up to
     * 5, 15, 25 or 50.
     */
    private double calculateNeededCredit(String balanceAmount, double creditValue) {
        double result = 1;
        if (!StringUtils.isNullEmpty(balanceAmount)){
            double balance = 0;
            // accept "," as decimal separator
            balanceAmount = balanceAmount.replace(",",".");

                try{
                    // A value with grouping separators such as "1.234,56" becomes "1.234.56" after
                    // the replace, fails to parse and yields 1.
                    balance = Double.parseDouble(balanceAmount);
                }catch (Exception e){
                    e.printStackTrace();
                    return 1;
                }

            if (creditValue > 0){
                if (balance - creditValue < 0){
                    // The ifs run one after another on the updated diff, and each raised value
                    // fails the next test. For example, a balance of 3.5 against a credit of 12
                    // gives 8.5, which is raised to 15, and a shortfall of 30 becomes 50.
                    double diff = Math.abs(balance - creditValue);
                    if (diff <= 5){
                        diff = 5;
                    }

                    if (diff > 5 && diff <= 15){
                        diff = 15;
                    }

                    if (diff > 15 && diff <= 25){
                        diff = 25;
                    }

                    if (diff > 25){
                        diff = 50;
                    }

                    result = diff;
                } else {
                    result = 0;
                }
            } else {
                result = 0;
            }

        }
        return result;
    }

    /**
     * Besides setting each option's notice, this adds the prices of NearlyExpired and sleeping
     * options to creditValue through getTariffNotice; a null list is skipped.
     */
    private void setTariffNoticeForOptions(ArrayList<McyTariffPackageModel> packageModels) {
        if (packageModels != null){
            for (int i = 0; i < packageModels.size(); i++){
                packageModels.get(i).setTariffNotice(getTariffNotice(packageModels.get(i), landingViewModel.getFutureTariff()));
            }
        }
    }

    private void updateTariffNoticeForOptions(ArrayList<McyTariffPackageModel> packageModels) {
        if (packageModels != null){
            for (int i = 0; i < packageModels.size(); i++){
                McyTariffPackageModel packs = packageModels.get(i);
                // Only options whose stored notice is the soon-expiry text are switched to active
                // and get their notice rebuilt; null options and null notices are skipped.
                if (packs != null && packs.getTariffNotice() != null && packs.getTariffNotice().equals(getView().getString(R.string.mcy_tariff_soon_expire))){
                    packs.setState("active");
                    packs.setTariffNotice(getTariffNotice(packs, landingViewModel.getFutureTariff()));
                }
            }
        }
    }

    public void handleTariffDetailsClick(){
        getView().navigateToTariffBookableDetails(landingViewModel);
    }

    public void handleOnBookedOptionItemClick(int position) {
        // position must index the booked options from the last load; outside 0 to size minus one,
        // ArrayList.get throws IndexOutOfBoundsException.
        McyTariffPackageModel tariffOptionModel = landingViewModel.getBookedTariffOptions().get(position);
        getView().navigateToTariffOptionDetails(tariffOptionModel);
    }

    /**
     * Returns null for a null package. Otherwise it returns a notice that is also stored on the
     * package, and that notice is empty when no state below matches. As side effects it may fill a
     * missing cancellation date, and it adds the price to creditValue for the NearlyExpired and
     * sleeping states.
     */
    private String getTariffNotice(McyTariffPackageModel bookedTariffDetails, McyBookedTariffPlansModel futureTariff) {
        if (bookedTariffDetails != null) {
            String state = bookedTariffDetails.getState();
            if (state != null && state.equalsIgnoreCase("cancelledInFuture")) {
                // A cancellation date is derived only when none is set and the future plan has a
                // start date in yyyy-MM-dd form.
                if (bookedTariffDetails.getCancellationDate() == null
                        && futureTariff != null
                        && !StringUtils.isNullEmpty(futureTariff.getStartDate())) {
                    // cancellation takes effect the day before the future tariff starts
                    bookedTariffDetails.setCancellationDate(DateUtils.addDay(DateUtils.stringToDate(
                            futureTariff.getStartDate(),
                            "yyyy-MM-dd",
                            BusinessConstants.VF_APP_LOCALE
                    ), -1));
                }
            }
            String tariffNotice = "";
            // NearlyExpired also requires an attached view. When the view is detached, such a
            // package matches no later branch, gets an empty notice and adds nothing to
            // creditValue.
            if (state != null && isViewAttached() && state.equalsIgnoreCase("NearlyExpired")) {
                tariffNotice = getView().getString(R.string.mcy_tariff_soon_expire);
                creditValue = creditValue + bookedTariffDetails.getPrice();
            } else if (state != null && state.equalsIgnoreCase("sleeping")) {
                tariffNotice = getView().getString(R.string.mcy_inactive);
                creditValue = creditValue + bookedTariffDetails.getPrice();
            } else if (state != null && state.equalsIgnoreCase("BookedInFuture") && bookedTariffDetails.getStartDate() != null) {
                String futureTariffActivationDate = DateUtils.dateToString(bookedTariffDetails.getStartDate(), "dd.MM.yyyy");
                tariffNotice = String.format(getView().getString(R.string.mcy_tariff_booked_in_future_notice), futureTariffActivationDate);
            } else if (state != null && state.equalsIgnoreCase("active")) {
                VfPrepaidUserModel loggedUserModel = (VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel();
                // For a tariff, prepaid non-UCM users see the end date whenever one exists. Other
                // users see it only when the tariff also recurs, and otherwise they see the plain
                // active text.
                if (bookedTariffDetails.isTariff()) {
                    if (loggedUserModel.isPrepaidUser() && !loggedUserModel.isUcmUser()) {
                        if (bookedTariffDetails.getEndDate() != null) {
                            String validityDate = DateUtils.dateToString(bookedTariffDetails.getEndDate(), "dd.MM.yyyy");
                            tariffNotice = getView().getValidityDatePrefix() + " " + validityDate;
                        } else {
                            tariffNotice = getView().getString(R.string.vf_status_active);
                        }
                    } else if (bookedTariffDetails.getEndDate() != null && bookedTariffDetails.isRecurring()) {
                        String validityDate = DateUtils.dateToString(bookedTariffDetails.getEndDate(), "dd.MM.yyyy");
                        tariffNotice = getView().getValidityDatePrefix() + " " + validityDate;
                    } else {
                        tariffNotice = getView().getString(R.string.vf_status_active);
                    }
                } else {
                    if (bookedTariffDetails.getEndDate() != null) {
                        String validityDate = DateUtils.dateToString(bookedTariffDetails.getEndDate(), "dd.MM.yyyy");
                        tariffNotice = getView().getValidityDatePrefix() + " " + validityDate;
                    } else {
                        tariffNotice = getView().getString(R.string.vf_status_active);
                    }
                }
            } else if (state != null && state.equalsIgnoreCase("cancelledInFuture")) {
                // The end date takes precedence over the cancellation date, which may have been
                // derived above; with neither date, the notice stays empty.
                String validityDate = "";
                if (bookedTariffDetails.getEndDate() != null) {
                    validityDate = DateUtils.dateToString(bookedTariffDetails.getEndDate(), "dd.MM.yyyy");
                } else if (bookedTariffDetails.getCancellationDate() != null) {
                    validityDate = DateUtils.dateToString(bookedTariffDetails.getCancellationDate(), "dd.MM.yyyy");
                }
                if (!StringUtils.isNullEmpty(validityDate)) {
                    tariffNotice = String.format(getView().getString(R.string.mcy_tariff_details_canceled), validityDate);
                }
            }

            bookedTariffDetails.setTariffNotice(tariffNotice);
            return tariffNotice;
        }
        return null;
    }

    /**
     * Only a tariff gets a hint, and only when a prepaid config is set. Every other package, and
     * any blank hint, leaves the cost-period hint null. UCM users get a hint built from the
     * billing cycle instead of the config.
     */
    private void setPackageZeroHint(McyTariffPackageModel tariff) {
        String zeroPackageHint = null;
        if (tariff != null && tariff.isTariff() && prepaidConfigModel != null) {
            VfPrepaidUserModel loggedUserModel = (VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel();
            if(loggedUserModel.isUcmUser()) {
                zeroPackageHint = setUCMCostPeriodHint(tariff.getCycleUnit(), tariff.getCycleValue());
            } else {
                if (prepaidConfigModel.getItems() != null && !prepaidConfigModel.getItems().isEmpty()) {
                    for (int i = 0; i < prepaidConfigModel.getItems().size(); i++) {
                        if (prepaidConfigModel.getItems().get(i) != null && prepaidConfigModel.getItems().get(i).getSocCodes() != null
                                && !prepaidConfigModel.getItems().get(i).getSocCodes().isEmpty()) {
                            // SOC codes are compared trimmed and case-insensitively, and the scan
                            // does not stop on a match, so the last matching config item sets the
                            // hint.
                            for (int y = 0; y < prepaidConfigModel.getItems().get(i).getSocCodes().size(); y++) {
                                if (prepaidConfigModel.getItems().get(i).getSocCodes().get(y) != null && tariff.getSocCode() != null) {
                                    if (tariff.getSocCode().trim().equalsIgnoreCase(prepaidConfigModel.getItems().get(i).getSocCodes().get(y).trim())) {
                                        zeroPackageHint = prepaidConfigModel.getItems().get(i).getPriceDescription();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (tariff != null) {
            if (zeroPackageHint == null || zeroPackageHint.trim().isEmpty()) {
                tariff.setCostPeriodHint(null);
            } else {
                tariff.setCostPeriodHint(zeroPackageHint);
            }
        }
    }

    /**
     * Must be called before the service delivers data, or the booked tariff gets no cost-period
     * hint.
     */
    public void setPrepaidConfig (VfPrepaidTariffConfigModel config) {
        prepaidConfigModel = config;
    }
    /**
     * Returns null unless both cycle fields are non-empty. The cycle value is parsed with
     * Integer.valueOf, so a non-numeric value throws NumberFormatException.
     */
    private String setUCMCostPeriodHint(String cycleUnit, String cycleValue) {
        String zeroPackageHint = null;
        Resources resources = getView().getResources();
        if(!StringUtils.isEmpty(cycleUnit) && !StringUtils.isEmpty(cycleValue)) {
            int cycleValueInt = Integer.valueOf(cycleValue);
            switch(cycleUnit) {
                case "month":
                    zeroPackageHint = resources.getQuantityString(R.plurals.ucm_tariff_cycle_unit_month, cycleValueInt, cycleValueInt);
                    break;
                case "week":
                    zeroPackageHint = resources.getQuantityString(R.plurals.ucm_tariff_cycle_unit_week, cycleValueInt, cycleValueInt);
                    break;
                case "day":
                    zeroPackageHint = resources.getQuantityString(R.plurals.ucm_tariff_cycle_unit_day, cycleValueInt, cycleValueInt);
                    break;
            }
            // The plural text is wrapped in the cost-period string; a unit other than month, week
            // or day leaves it null at this point.
            zeroPackageHint = resources.getString(R.string.ucm_cost_period_hint, zeroPackageHint);
        }
        return zeroPackageHint;
    }
}
