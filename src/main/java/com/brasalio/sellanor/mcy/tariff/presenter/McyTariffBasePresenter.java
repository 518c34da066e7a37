/*
 * Loads the tariff landing data from a service and adds display text to it before handing it to
 * the fragment. `loadViewData` subscribes once. Each non-null result is stored. If the view is
 * attached, a notice is written on every booked option, a cost-period hint is computed for the
 * booked tariff, and then the UI is updated, the booked tariff's notice is shown and the content
 * is revealed. Notices depend on the package state and the logged-in prepaid user. The hint comes
 * from the billing cycle for UCM users; for other users it comes from matching SOC codes against
 * the config passed to `setPrepaidConfig`, which must arrive before the data or the hint is
 * cleared.
 */
package com.brasalio.sellanor.mcy.tariff.presenter;

import android.content.res.Resources;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffMainServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfPrepaidTariffConfigModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mcy.tariff.view.McyTariffBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class McyTariffBasePresenter extends BasePresenter<McyTariffBaseFragment> {

    /**
     * Last model delivered by the service; both click handlers read it, so they assume a result
     * has already arrived.
     */
    private McyTariffLandingViewModel landingViewModel;
    private VfPrepaidTariffConfigModel prepaidConfigModel;

    /**
     * A null list is skipped; each option's notice is derived from that option's own state.
     */
    private void updateTariffNoticeForOptions(ArrayList<McyTariffPackageModel>bookedTariffOptions){
        if(bookedTariffOptions!=null) {
            for (int i = 0; i < bookedTariffOptions.size(); i++) {
                bookedTariffOptions.get(i).setTariffNotice(getTariffNotice(bookedTariffOptions.get(i)));
            }
        }
    }
    
    @Override
    public void loadViewData(){
        DaggerMcyTariffMainServiceComponent.create().getMcyTariffMainService().subscribePresenterSubscriber(new BasePresenterSubscriber<McyTariffLandingViewModel>(this) {
            @Override
            public void onNext(McyTariffLandingViewModel mcyTariffServiceModel) {
                // Null emissions are ignored, so the previously stored model stays in place.
                if(mcyTariffServiceModel!=null) {
                    landingViewModel = mcyTariffServiceModel;
                    // The model is stored even while detached, but the extra text is only built
                    // when attached, because every string is fetched through the view.
                    if (isViewAttached()) {
                        // Notices and the hint are written onto the models before `updateUI`, so
                        // the UI receives the models with this text already set.
                        updateTariffNoticeForOptions(landingViewModel.getBookedTariffOptions());
                        setPackageZeroHint(landingViewModel.getBookedTariff());
                        getView().updateUI(mcyTariffServiceModel);
                        getView().showTariffNotice(getTariffNotice(mcyTariffServiceModel.getBookedTariff()));
                        getView().showContent();
                    }
                }
            }

            @Override
            public void _onError(Throwable throwable) {
                // Errors go to the base subscriber's handling unchanged.
                super._onError(throwable);
            }
        });
    }

    public void handleTariffDetailsClick(){
        getView().navigateToTariffBookableDetails(landingViewModel);
    }

    /**
     * The position indexes straight into the stored model's booked-option list.
     */
    public void handleOnBookedOptionItemClick(int position){
        getView().navigateToTariffOptionDetails(landingViewModel.getBookedTariffOptions().get(position));
    }

    /**
     * Returns null for a null package; otherwise returns the notice and also stores it on the
     * package. States are compared ignoring case, and an unmatched or null state gives an empty
     * string. For example, "BookedInFuture" with a start date yields that date as dd.MM.yyyy
     * inside the future-booking template.
     */
    private String getTariffNotice(McyTariffPackageModel packageModel){
        if(packageModel != null) {
            String packageState = packageModel.getState();
            String tariffNotice = "";
            if(packageState!=null) {
                // Only this branch checks attachment; a detached "NearlyExpired" package matches
                // none of the later states and ends with an empty notice.
                if(isViewAttached() && packageState.equalsIgnoreCase("NearlyExpired")){
                    tariffNotice = getView().getString(R.string.mcy_tariff_soon_expire);
                }
                else if (packageState.equalsIgnoreCase("sleeping")) {
                    tariffNotice = getView().getString(R.string.mcy_inactive);
                } else if (packageState.equalsIgnoreCase("BookedInFuture")) {
                    if(packageModel.getStartDate()!=null) {
                        String startDate = DateUtils.dateToString(packageModel.getStartDate(), "dd.MM.yyyy");
                        tariffNotice = String.format(getView().getString(R.string.mcy_tariff_booked_in_future_notice), startDate);
                    }
                } else if (packageState.equalsIgnoreCase("active")) {
                    // Assumes the logged-in user is a prepaid model, since it is cast without a
                    // check.
                    VfPrepaidUserModel userModel = (VfPrepaidUserModel) VfLoggedUserModel.getLoggedUserModel();
                    if (packageModel.isTariff()) {
                        // For a tariff, a prepaid non-UCM user with an end date sees the end date.
                        // For anyone else the end date is shown only if the tariff is recurring,
                        // and otherwise plain active status is shown.
                        if((userModel.isPrepaidUser() && !userModel.isUcmUser()) && packageModel.getEndDate()!=null) {
                            String evaluationEndDate = DateUtils.dateToString(packageModel.getEndDate(), "dd.MM.yyyy");
                            tariffNotice = getView().getString(R.string.mcy_tariff_booked_notice, evaluationEndDate);
                        } else if(packageModel.getEndDate() != null && packageModel.isRecurring()) {
                            String endDate = DateUtils.dateToString(packageModel.getEndDate(), "dd.MM.yyyy");
                            tariffNotice = getView().getString(R.string.mcy_tariff_booked_notice, endDate);
                        } else {
                            tariffNotice = getView().getString(R.string.vf_status_active);
                        }
                    } else {
                        // Non-tariff options show their end date whenever one is present.
                        if (packageModel.getEndDate() != null) {
                            String endDate = DateUtils.dateToString(packageModel.getEndDate(), "dd.MM.yyyy");
                            tariffNotice = getView().getString(R.string.mcy_tariff_booked_notice, endDate);
                        }
                        else{
                            tariffNotice = getView().getString(R.string.vf_status_active);
                        }
                    }
                } else if (packageState.equalsIgnoreCase("cancelledInFuture")) {
                    // The cancellation date, not the end date, fills the cancelled notice; without
                    // it the notice stays empty.
                    if(packageModel.getCancellationDate()!=null) {
                        String endDate = DateUtils.dateToString(packageModel.getCancellationDate(), "dd.MM.yyyy");
                        tariffNotice = String.format(getView().getString(R.string.mcy_tariff_details_canceled), endDate);
                    }
                }
            }
            packageModel.setTariffNotice(tariffNotice);
            return tariffNotice;
        }
        else{
            return null;
        }
    }

    /**
     * The hint is computed only for tariffs, and for non-UCM users only when config is present.
     * The SOC comparison trims both sides and ignores case. Because the loops never break, the
     * last matching config item's price description wins.
     */
    private void setPackageZeroHint(McyTariffPackageModel mcyPackageServiceModel){
        String costPeriodHint = null;

        if(mcyPackageServiceModel!=null && mcyPackageServiceModel.isTariff() && prepaidConfigModel!= null) {
            VfPrepaidUserModel prepaidUser = (VfPrepaidUserModel) VfLoggedUserModel.getLoggedUserModel();
            if (prepaidUser.isUcmUser()){
                costPeriodHint = setUCMCostPeriodHint(mcyPackageServiceModel.getCycleUnit(),mcyPackageServiceModel.getCycleValue());
            }
            else {
                if (prepaidConfigModel.getItems()!=null && !prepaidConfigModel.getItems().isEmpty()) {
                    for (int k = 0; k < prepaidConfigModel.getItems().size(); k++) {
                        if(prepaidConfigModel.getItems().get(k) != null && prepaidConfigModel.getItems().get(k).getSocCodes() != null && !prepaidConfigModel.getItems().get(k).getSocCodes().isEmpty()) {
                            for (int socCodeIndex = 0; socCodeIndex < prepaidConfigModel.getItems().get(k).getSocCodes().size(); socCodeIndex++) {
                                if (prepaidConfigModel.getItems().get(k).getSocCodes().get(socCodeIndex) != null && mcyPackageServiceModel.getSocCode() != null) {
                                    if (mcyPackageServiceModel.getSocCode().trim().equalsIgnoreCase(prepaidConfigModel.getItems().get(k).getSocCodes().get(socCodeIndex).trim())) {
                                        costPeriodHint = prepaidConfigModel.getItems().get(k).getPriceDescription();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The hint is always overwritten, so a blank or unmatched result clears any earlier hint
        // rather than leaving a stale one.
        if(mcyPackageServiceModel!=null) {
            if (costPeriodHint != null && !costPeriodHint.trim().isEmpty()) {
                mcyPackageServiceModel.setCostPeriodHint(costPeriodHint);
            } else {
                mcyPackageServiceModel.setCostPeriodHint(null);
            }
        }
    }

    /**
     * Must be set before data arrives for non-UCM users to receive a hint.
     */
    public void setPrepaidConfig(VfPrepaidTariffConfigModel prepaidConfig) {
        this.prepaidConfigModel = prepaidConfig;
    }

    /**
     * Turns the cycle into a localized hint. For example, unit "week" and value "2" pick the week
     * plural for a quantity of 2 and insert it into the cost-period template. Unit matching is
     * case-sensitive, and any unit other than day, week or month gives null.
     */
    private String setUCMCostPeriodHint(String cycleUnit, String cycleValue){
        String costPeriodHint = null;
        Resources resources = getView().getResources();
        // An empty unit or value yields null, which the caller then turns into a cleared hint.
        if(StringUtils.isEmpty(cycleUnit) || StringUtils.isEmpty(cycleValue)){
            return null;
        }
        // A non-numeric cycle value throws `NumberFormatException` here.
        int cycleVal = Integer.valueOf(cycleValue);
        String cycleUnitValue = null;
        switch (cycleUnit){
            case "day":
                cycleUnitValue = resources.getQuantityString(R.plurals.ucm_tariff_cycle_unit_day, cycleVal, cycleVal);
                break;
            case "week":
                cycleUnitValue = resources.getQuantityString(R.plurals.ucm_tariff_cycle_unit_week, cycleVal, cycleVal);
                break;
            case "month":
                cycleUnitValue = resources.getQuantityString(R.plurals.ucm_tariff_cycle_unit_month, cycleVal, cycleVal);
                break;
            default:
                return null;
        }
        costPeriodHint = resources.getString(R.string.ucm_cost_period_hint, cycleUnitValue);
        return costPeriodHint;
    }
}
