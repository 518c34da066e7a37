/*
 * Drives the automatic bank recharge screen. It loads the booked SOC code and the komfort flag
 * from the overview service, then maps the code onto one of four radio buttons. The user can
 * change the code or deactivate. currentSocCode comes from the service. selectedSocCode is set
 * from outside through its setter. Both change and deactivate end in a success dialog whose action
 * reloads through loadViewData. Errors pass through handleError, which re-selects the booked code
 * so the buttons return to the server state.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargeBankAutomaticServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.overview.DaggerMcyRechargeOverviewServiceComponent;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeOverviewServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.bank.McyRechargeBankBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;

import java.util.ArrayList;

public class McyRechargeBankBaseScreenPresenter extends BaseScreenPresenter<McyRechargeBankBaseFragment> {

    /**
     * Set from outside through setSelectedSocCode, sent to the service by changeSocCode, and
     * cleared on each load.
     */
    private String selectedSocCode;
    private String currentSocCode;
    private boolean autoTopUpStatus;
    private boolean komfortActive;

    private boolean getCached = true;
    public McyRechargeBankBaseScreenPresenter() {

    }

    @Override
    public void loadViewData() {
        // Clearing both before the request means a failed load leaves no code. handleError's
        // selectCurrentSoc then selects nothing instead of a stale button.
        currentSocCode = null;
        selectedSocCode = null;

        startRechargeOverviewService();
    }

    /**
     * Base error handling runs first, then the radio buttons go back to the booked code. For
     * example, after a failed change the previous code's button is selected again.
     */
    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        super.handleError(baseErrorModel);
        selectCurrentSoc();
    }

    /**
     * onNext stores the booked code and komfort flag before handleOnDataLoad reads them, so the
     * view is always built from the latest response.
     */
    private void startRechargeOverviewService() {
        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<McyRechargeOverviewServiceModel>(this) {

            @Override
          public  void onNext(McyRechargeOverviewServiceModel servicemodel) {

                currentSocCode = servicemodel.getSelectedSocCode();
                komfortActive = servicemodel.isAutomaticBankRechargeActive();

                handleOnDataLoad();
            }
        };
        DaggerMcyRechargeOverviewServiceComponent.create().getMcyRechargeOverviewService()
                .subscribePresenterSubscriber(subscriber);
    }

    /**
     * Order matters: all buttons are cleared first. The notice is set from komfortActive. Then
     * either the no-code state is applied or the code is handed to the view and its button is
     * selected. Content is shown last.
     */
    private void handleOnDataLoad() {

        if (isViewAttached()) {

            getView().unSelectRadioButtons();

            if (komfortActive) {
                getView().hideKomfortNotice();
            } else {
                getView().viewKomfortNotice();
            }

            if (currentSocCode == null) {
                getView().handleButtonsState(null);
            } else {
                getView().setCurrentSocCode(currentSocCode);
                selectCurrentSoc();
            }

            getView().showContent();
        }
    }

    /**
     * Maps the booked code to a button. CODE_15 selects the first, CODE_20 the second, CODE_25 the
     * third and CODE_50 the fourth. Any other code selects none and passes null to
     * handleButtonsState. A null code or a detached view changes nothing.
     */
    public void selectCurrentSoc() {

        if (isViewAttached() && currentSocCode != null) {

            getView().unSelectRadioButtons();

            // equals is called on currentSocCode, which the check above already ensured is
            // non-null.
            if (currentSocCode.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_15)) {
                getView().selectFirstRadioButton();
            } else if (currentSocCode.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_20)) {
                getView().selectSecondRadioButton();
            } else if (currentSocCode.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_25)) {
                getView().selectThirdRadioButton();
            } else if (currentSocCode.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_50)) {
                getView().selectFourthRadioButton();
            } else {
                getView().handleButtonsState(null);
            }
        }
    }

    public void changeSocCode() {
        if (isViewAttached()) {

            getView().showLoading();

            // The list holds the current code first, when there is one, then the selected code.
            // For example, current X and selected Y give [X, Y], and no current code gives [Y].
            // The selected code is appended without a null check.
            ArrayList<String> removeSocs = new ArrayList<>();

            if (currentSocCode != null) {
                removeSocs.add(currentSocCode);
            }

            removeSocs.add(selectedSocCode);

            BasePresenterSubscriber subscriber = new BasePresenterSubscriber<McyBaseModel>(this) {

                @Override
        public          void onNext(McyBaseModel mcyBaseModel) {
                    handleSuccess(mcyBaseModel);
                }

                // Assumes every error delivered here is a BaseErrorModel, because the throwable is
                // cast without a check.
                @Override
                public void _onError(Throwable exception) {

                    if(isViewAttached()) {

                        BaseErrorModel errorModel = (BaseErrorModel) exception;

                        // error type 12: the change must be confirmed with the PIN
                        if (12 == errorModel.getErrorType()) {
                            getView().showPinDialog();
                        } else {

                            // Any other error type shows the server text in an untitled dialog
                            // with no action, after leaving the loading state.
                            getView().showContent();
                            getView().showDialog(null, errorModel.getServerErrorText(), false, null);
                        }
                    }
                }
            };
            DaggerMcyRechargeBankAutomaticServiceComponent.create().getMcyRechargeBankAutomaticService()
                    .subscribePresenterSubscriber(subscriber, removeSocs);
        }
    }

    /**
     * Calls the same automatic-recharge service, but without a SOC list, and shares the success
     * handling with changeSocCode.
     */
    public void deactivate() {
        if (isViewAttached()) {
            getView().showLoading();

            BasePresenterSubscriber subscriber = new BasePresenterSubscriber<McyBaseModel>(this) {

                @Override
          public  void onNext(McyBaseModel mcyBaseModel) {
                    handleSuccess(mcyBaseModel);
                }
            };
            DaggerMcyRechargeBankAutomaticServiceComponent.create().getMcyRechargeBankAutomaticService()
                    .subscribePresenterSubscriber(subscriber);
        }
    }

    /**
     * The dialog shows the service's status message. Its action shows loading, sets getCached to
     * false and reruns loadViewData, so the screen reflects the new booking.
     */
    private void handleSuccess(McyBaseModel mcyBaseModel) {

        Runnable okRunnable = () -> {
            getView().showLoading();
            getCached = false;
            loadViewData();
        };

        if (isViewAttached()) {
            String title = getView().getString(R.string.vf_popup_success_title);
            getView().showDialog(title, mcyBaseModel.getStatusMessage(), false, okRunnable);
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
