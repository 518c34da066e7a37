/*
 * Switches a user from one Enjoy More pass to another. switchPasses picks one of two paths: when
 * BEW is enabled it runs a terms-and-conditions step built from the stored marketing preferences,
 * and otherwise it shows a plain confirmation dialog. Both paths end in dotTheswitchRequest, which
 * sends the adjustment request and routes the result to a success dialog, a fixed failure message
 * or the base error handling. setBewEnabled and setmBEWmarketingPreferences must be called before
 * switchPasses for the BEW path to do anything.
 */
package com.brasalio.sellanor.mvf.enjoy_more.presenter;

import android.content.Context;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more.DaggerMvfEnjoyMoreTarifAdjustmentServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.view.MVfEnjoymorePassSwitchingDialog;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.bew.api_model.MarketingPreferences;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsConfiguration;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

public class MvfEnjoyMorePassSwitchingPresenter extends BasePresenter<MVfEnjoymorePassSwitchingDialog> {
    /**
     * Defaults to false, so the confirmation-dialog path is used unless setBewEnabled(true) has
     * been called.
     */
    private boolean mIsBewEnabled = false;
    private MarketingPreferences mBEWmarketingPreferences;


    @Override
    public void loadViewData() {


        if (isViewAttached()) {
            getView().showContent();
        }

    }

    public void switchPasses(MvfEnjoyMorePassModel oldPass, MvfEnjoyMorePassModel newPass) {
        // If BEW is enabled but no marketing preferences were set, showBew returns without showing
        // anything and no switch request is sent.
        if (mIsBewEnabled) {
            showBew(mBEWmarketingPreferences, oldPass, newPass);
        } else {
            showConfirmationDialog(oldPass, newPass);
        }

    }


    private void dotTheswitchRequest(MvfEnjoyMorePassModel oldPass, MvfEnjoyMorePassModel newPass) {
        // Any onNext value counts as success; the returned adjustment model is not inspected.
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfTariffExtrasAdjustmentModel>(
                this) {

            @Override
            public void onNext(MvfTariffExtrasAdjustmentModel mvfEnjoyMoreTarifAdjustmentModel) {

                handleSwitchSuccess();

            }

            @Override
            public void _onError(Throwable error) {

                if (error instanceof BaseErrorModel) {
                    BaseErrorModel baseErrorModelError = (BaseErrorModel) error;


                    // The server code is matched as a string. For example, "503" shows the switch
                    // failure message and stops, while "401" or an empty code falls through to the
                    // base handling below.
                    if (!StringUtils.isEmpty(baseErrorModelError.getServerErrorCode())) {
                        switch (baseErrorModelError.getServerErrorCode()) {
                            case "400":
                            case "404":
                            case "500":
                            case "501":
                            case "502":
                            case "503":
                            case "504":
                            case "505":
                            case "506":
                            case "507":
                            case "508":
                            case "509":
                            case "510":
                                showErrorMessage(baseErrorModelError);
                                return;
                        }

                    }
                }
                // Reached for errors that are not BaseErrorModel, for empty codes and for codes
                // outside the listed set.
                super._onError(error);


            }
        };

        // Carries the old pass, the new pass and the Switch action to the adjustment service along
        // with the subscriber.
        HashMap<String, Object> params = new HashMap<>();
        params.put("enjoy-more-current-pass", oldPass);
        params.put("enjoy-more-new-pass", newPass);
        params.put("enjoy-more-action", BusinessConstants.EnjoyMoreAction.Switch);

        // A new component is created for each request.
        DaggerMvfEnjoyMoreTarifAdjustmentServiceComponent.create().getMvfEnjoyMoreTarifAdjustmentService()
                .subscribePresenterSubscriber(basePresenterSubscriber, params);
    }

    private void handleSwitchSuccess() {
        if (isViewAttached()) {
            // showContent clears the loading state that both paths set before sending the request.
            getView().showContent();
            getView().showSuccessDialog();
        }
    }

    /******************************* BEW *********************************/
    private void showBew(MarketingPreferences marketingPreferences, MvfEnjoyMorePassModel oldPass,
                         MvfEnjoyMorePassModel newPass) {
        // Attachment is checked only here; the later callbacks check it again because the terms
        // flow runs asynchronously.
        if (isViewAttached() && marketingPreferences != null) {

            getView().showContent();
            VfMasterConfigModel masterConfig = getView().getBaseFragment().getMasterConfig();
            // Uses the ENJOY_MORE campaign's BEW config and labels this flow "book SOC".
            TermsAndConditionsConfiguration conf = new TermsAndConditionsConfiguration()
                    .setBewConfigModel(masterConfig.getCampaignConfigModel().getBewConfigModel(VfCampaignConfigModel.BewCampaignConfigType.ENJOY_MORE))
                    .setMarketingPreferences(marketingPreferences)
                    .setPartOfFlow("book SOC");

            TermsAndConditions termsAndConditions = new TermsAndConditions();
            termsAndConditions.with()
                    .show(conf, masterConfig)
                    .subscribe(bewTermsStatus -> {
                        // Every status except Discarded goes on to the switch, not only an
                        // explicit acceptance.
                        if (bewTermsStatus.getStatus() != TermsAndConditions.BewTermsStatus.Discarded) {
                            if (isViewAttached()) {
                                getView().showLoading();
                            }
                            // The request is sent even when the view has detached; only the
                            // loading indicator is skipped.
                            dotTheswitchRequest(oldPass, newPass);
                        }
                    }, throwable -> {
                        // A failure in the terms flow only restores the content, and no switch
                        // request is made.
                        if (isViewAttached()) {
                            getView().showContent();
                        }
                    });
        }
    }

    /******************************* BEW *********************************/


    private void showErrorMessage(BaseErrorModel baseErrorModelError) {
        if (isViewAttached()) {
            getView().showContent();
            String errorMessage = getView().getString(R.string.mvf_enjoymore_switch_request_failure_message);

            // Guards against a null error so the localized message can still be shown. This
            // message always replaces any message the server sent.
            if (baseErrorModelError == null)
                baseErrorModelError = new BaseErrorModel();

            baseErrorModelError.setErrorMessage(errorMessage);
            showDialog(baseErrorModelError, null);
        }
    }

    private void showConfirmationDialog(MvfEnjoyMorePassModel oldPass, MvfEnjoyMorePassModel newPass) {
        if (isViewAttached()) {

            Context context = getView().getContext();
            String message;

            // An inclusive old pass gets the "costless card" wording, and any other pass gets the
            // standard switch wording.
            if (oldPass.isInclusive()) {
                message = context.getString(R.string.mvf_enjoymore_confirmation_switch_costless_card);
            } else {
                message = context.getString(R.string.mvf_enjoymore_confirmation_switch_card);
            }
            // The title is empty. The first Runnable starts loading and sends the request, and the
            // second one does nothing, so declining sends no request.
            getView().showDialog("", message, true, null,
                    new Runnable() {
                        @Override
                        public void run() {
                            // Attachment is not checked again here, unlike in the BEW callback.
                            getView().showLoading();
                            dotTheswitchRequest(oldPass, newPass);
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
        }
    }

    public void setBewEnabled(boolean enabled) {
        mIsBewEnabled = enabled;
    }

    /**
     * Read only by switchPasses, and only when BEW is enabled.
     */
    public void setmBEWmarketingPreferences(MarketingPreferences mBEWmarketingPreferences) {
        this.mBEWmarketingPreferences = mBEWmarketingPreferences;
    }
}
