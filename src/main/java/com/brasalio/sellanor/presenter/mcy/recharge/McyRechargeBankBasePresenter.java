/*
 * Drives the automatic bank recharge screen. It finds which auto top-up SOC is booked, reads
 * whether automatic bank recharge is active, then sets radio buttons, the notice and button state
 * on the fragment. Loading is a chain: loadViewData clears both SOC fields, startHomeService
 * fetches the subscriber and stores the booked SOC, startRechargeOverviewService reads the active
 * flag, and handleOnDataLoad updates the view. changeSocCode and deactivate call the automatic
 * recharge service; on success a dialog's action reloads everything with the cache flag turned
 * off.
 */
package com.brasalio.sellanor.presenter.mcy.recharge;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcySubscriberServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargeBankAutomaticServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.overview.DaggerMcyRechargeOverviewServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInCategoryModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.McyRechargeOverviewServiceModel;
import com.brasalio.sellanor.business.service.mcy.home.McySubscriberService;
import com.brasalio.sellanor.business.service.mcy.recharge.bank.McyRechargeBankAutomaticService;
import com.brasalio.sellanor.business.service.mcy.recharge.overview.McyRechargeOverViewService;
import com.brasalio.sellanor.constant.BusinessConstants;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.recharge.bank.McyRechargeBankBaseFragment;

import java.util.ArrayList;

public class McyRechargeBankBasePresenter extends BasePresenter<McyRechargeBankBaseFragment> {
    /**
     * SOC chosen by the user through setSelectedSocCode; it is always the last entry of a change
     * request.
     */
    private String selectedSocCode;
    /**
     * SOC of the booked auto top-up option, or null when none was found; shared by the load chain,
     * error handling and the change request.
     */
    private String currentSocCode;
    /**
     * Passed to the subscriber service; starts true and is set to false after a successful change,
     * just before the reload.
     */
    private boolean getCached = true;
    private boolean autoTopUpStatus;
    private boolean komfortActive;

    @Override
    public void loadViewData() {
        // Both codes are reset so a reload never keeps a SOC from the previous load.
        currentSocCode = null;
        selectedSocCode = null;

        startHomeService();
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        super.handleError(baseErrorModel);
        // After any error the radio buttons go back to the last known SOC, if there is one.
        selectCurrentSoc();
    }

    private void startHomeService() {

        BasePresenterSubscriber<McySubscriberModel> presenterSubscriber = new BasePresenterSubscriber<McySubscriberModel>(this) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                if (mcySubscriberModel != null && mcySubscriberModel.getTariffOptionsInfo() != null && mcySubscriberModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories() != null) {
                    // Only the first category that matches the auto top-up code and has at least
                    // one service in its first subcategory sets the SOC, and the loop stops there.
                    // If no category fits, currentSocCode stays null from loadViewData.
                    for (McyTariffOptionsInCategoryModel mcyTariffOptionsInCategoryModel : mcySubscriberModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories()) {
                        if (mcyTariffOptionsInCategoryModel.getCode() != null && mcyTariffOptionsInCategoryModel.getCode().equals(BusinessConstants.MCY_AUTO_TOP_UP_CATEGORY)) {
                            if (mcyTariffOptionsInCategoryModel.getSubCategories() != null && mcyTariffOptionsInCategoryModel.getSubCategories().size() > 0 &&
                                    mcyTariffOptionsInCategoryModel.getSubCategories().get(0).getServices() != null &&
                                    mcyTariffOptionsInCategoryModel.getSubCategories().get(0).getServices().size() > 0) {
                                currentSocCode = mcyTariffOptionsInCategoryModel.getSubCategories().get(0).getServices().get(0).getKiasCode();
                                break;
                            }
                        }
                    }
                }
                // The overview request starts only after the subscriber result, so the two calls
                // run one after the other.
                startRechargeOverviewService();
            }
        };

        McySubscriberService mcyHomeService = DaggerMcySubscriberServiceComponent.create().getMcyHomeService();
        mcyHomeService.subscribePresenterSubscriber(presenterSubscriber, getCached);
    }

    private void startRechargeOverviewService() {

        BasePresenterSubscriber<McyRechargeOverviewServiceModel> presenterSubscriber = new BasePresenterSubscriber<McyRechargeOverviewServiceModel>(this) {
            @Override
            public void onNext(McyRechargeOverviewServiceModel mcyRechargeOverviewServiceModel) {
                // The flag is stored before handleOnDataLoad so the notice choice uses the new
                // value.
                komfortActive = mcyRechargeOverviewServiceModel.isAutomaticBankRechargeActive();
                handleOnDataLoad();
            }
        };

        McyRechargeOverViewService mcyRechargeOverViewService = DaggerMcyRechargeOverviewServiceComponent.create().getMcyRechargeOverviewService();
        mcyRechargeOverViewService.subscribePresenterSubscriber(presenterSubscriber);
    }

    private void handleOnDataLoad(){
        if (isViewAttached()){
            getView().unSelectRadioButtons();
            if (komfortActive)
                getView().hideKomfortNotice();
            else
                getView().viewKomfortNotice();
            // With no booked SOC the second option is preselected. With one, the matching option
            // is selected and the fragment gets the code to set its buttons.
            if (currentSocCode == null) {
                getView().selectSecondRadioButton();
            } else {
                selectCurrentSoc();
                getView().setCurrentSocCode(currentSocCode);
                getView().handleButtonsState(currentSocCode);
            }
            getView().showContent();
        }
    }

    public void selectCurrentSoc() {
        if (isViewAttached()) {
            // Null leaves the selection as it is; a code matching none of the three constants
            // clears all buttons and selects none.
            if (currentSocCode != null) {
                getView().unSelectRadioButtons();
                if (currentSocCode.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_15))
                    getView().selectFirstRadioButton();
                else if (currentSocCode.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_25))
                    getView().selectSecondRadioButton();
                else if (currentSocCode.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_50))
                    getView().selectThirdRadioButton();
            }
        }
    }

    public void changeSocCode() {
        if (isViewAttached()) {
            getView().showLoading();
            ArrayList<String> socs = new ArrayList<>();

            // The list holds the booked SOC first when there is one, then the selected SOC; with
            // nothing booked it holds only the selected SOC.
            if (currentSocCode != null)
                socs.add(currentSocCode);
            socs.add(selectedSocCode);

            BasePresenterSubscriber<McyBaseModel> presenterSubscriber = new BasePresenterSubscriber<McyBaseModel>(this) {
                @Override
                public void onNext(McyBaseModel mcyBaseModel) {
                    handleSuccess(mcyBaseModel);
                }
            };

            McyRechargeBankAutomaticService mcyPinService = DaggerMcyRechargeBankAutomaticServiceComponent.create().getMcyRechargeBankAutomaticService();
            mcyPinService.subscribePresenterSubscriber(presenterSubscriber, socs);
        }
    }

    public void deactivate() {
        if (isViewAttached()) {
            getView().showLoading();
            BasePresenterSubscriber<McyBaseModel> presenterSubscriber = new BasePresenterSubscriber<McyBaseModel>(this) {
                @Override
                public void onNext(McyBaseModel mcyBaseModel) {
                    handleSuccess(mcyBaseModel);
                }
            };

            McyRechargeBankAutomaticService mcyPinService = DaggerMcyRechargeBankAutomaticServiceComponent.create().getMcyRechargeBankAutomaticService();
            // The same service is called without a SOC list for deactivation.
            mcyPinService.subscribePresenterSubscriber(presenterSubscriber);
        }
    }

    private void handleSuccess(McyBaseModel mcyBaseModel){
        // Runs when the success dialog's action fires: it shows loading, turns off the cache flag
        // and restarts the whole load chain from loadViewData.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                getView().showLoading();
                getCached = false;
                loadViewData();

            }
        };
        if (isViewAttached()){
            String status = getView().getString(R.string.vf_popup_success_title);
            // The dialog text is the status message from the service response.
            getView().showDialog(status, mcyBaseModel.getStatusMessage(), false, runnable);
        }
    }


    public String getSelectedSocCode() {
        return selectedSocCode;
    }

    public void setSelectedSocCode(String selectedSocCode) {
        this.selectedSocCode = selectedSocCode;
    }

    public String getCurrentSocCode() {
        return currentSocCode;
    }

    public void setCurrentSocCode(String currentSocCode) {
        this.currentSocCode = currentSocCode;
    }
}
