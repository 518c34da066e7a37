/*
 * Drives the pass details screen for booking, cancelling or reverting an Enjoy More pass, and for
 * booking a Big Bang offer. A permissions check first reads the logged-in user's BEW eligibility
 * into two fields and then builds the page. Each pass action is packed into a map holding the pass
 * and the action. The map goes either through a BEW terms flow, when eligible, or through a
 * confirmation dialog, and then to the tariff adjustment service. That service's reply or error
 * decides between a success dialog and a pass-specific error message.
 */
package com.brasalio.sellanor.mvf.enjoy_more.presenter;

import android.content.Context;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfCheckBEWPermissionsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more.DaggerMvfEnjoyMoreTarifAdjustmentServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentProductModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.view.MvfEnjoyMorePassDetailsFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BusinessConstants.EnjoyMoreAction;
import com.brasalio.sellanor.utils.constants.BusinessConstants.EnjoyMoreStatusEnum;
import com.brasalio.sellanor.vf.bew.api_model.MarketingPreferences;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions.BewTermsStatus;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsConfiguration;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

public class MvfEnjoyMorePassDetailsPresenter extends BasePresenter<MvfEnjoyMorePassDetailsFragment> {
    /**
     * Stays false until checkBEWStatus runs, so actions started before
     * checkBEWEligibilityPermission completes use the plain confirmation dialog.
     */
    private boolean showBEW;
    /**
     * Set only together with showBEW being true; cleared to null when the user is not eligible.
     */
    private MarketingPreferences bEWmarketingPreferences;

    public boolean isShowBEW() {
        return this.showBEW;
    }

    public MarketingPreferences getbEWmarketingPreferences() {
        return this.bEWmarketingPreferences;
    }

    /**
     * Only reveals the content; the page itself is built by initPage after the BEW status check.
     */
    @Override
    public void loadViewData() {
        if (this.isViewAttached()) {
            ((MvfEnjoyMorePassDetailsFragment)this.getView()).showContent();
        }

    }

    /**
     * Unlike cancelPass and revertAction, this does not check that the view is attached before
     * routing the action.
     */
    public void bookPass(MvfEnjoyMorePassModel currentPass) {
        // The two keys set here are the ones read back by showConfirmationDialog,
        // doTheAdjustmentRequest and the adjustment service.
        HashMap<String, Object> actionHashMap = new HashMap();
        actionHashMap.put("enjoy-more-current-pass", currentPass);
        actionHashMap.put("enjoy-more-action", EnjoyMoreAction.Book);
        this.adjustEnjoyMoreTariff(actionHashMap);
    }

    /**
     * Same map shape as bookPass, with the Cancel action; nothing happens if the view is detached.
     */
    public void cancelPass(MvfEnjoyMorePassModel currentPass) {
        HashMap<String, Object> actionHashMap = new HashMap();
        actionHashMap.put("enjoy-more-current-pass", currentPass);
        actionHashMap.put("enjoy-more-action", EnjoyMoreAction.Cancel);
        if (this.isViewAttached()) {
            this.adjustEnjoyMoreTariff(actionHashMap);
        }

    }

    /**
     * The confirmation text depends on the pass status: a switch that is booked for later, or a
     * cancellation that is pending.
     */
    public void revertAction(MvfEnjoyMorePassModel currentPass) {
        HashMap<String, Object> actionHashMap = new HashMap();
        actionHashMap.put("enjoy-more-current-pass", currentPass);
        actionHashMap.put("enjoy-more-action", EnjoyMoreAction.Revert);
        if (this.isViewAttached()) {
            this.adjustEnjoyMoreTariff(actionHashMap);
        }

    }

    /**
     * The two branches are exclusive: with BEW on, accepting the terms replaces the confirmation
     * dialog rather than coming after it.
     */
    private void adjustEnjoyMoreTariff(HashMap actionHashMap) {
        if (this.showBEW) {
            this.showBew(this.bEWmarketingPreferences, actionHashMap);
        } else {
            this.showConfirmationDialog(actionHashMap);
        }

    }

    /**
     * Picks a confirmation text by action, then sends the request only when the user confirms. A
     * null action does nothing.
     */
    private void showConfirmationDialog(HashMap actionHashMap) {
        EnjoyMoreAction action = (EnjoyMoreAction)actionHashMap.get("enjoy-more-action");
        MvfEnjoyMorePassModel currentPass = (MvfEnjoyMorePassModel)actionHashMap.get("enjoy-more-current-pass");
        if (action != null) {
            String message = null;
            Context context = ((MvfEnjoyMorePassDetailsFragment)this.getView()).getContext();
            switch(action) {
                case Book:
                    // A pass whose hint equals the localized "costless" string gets the costless
                    // wording. For example, a free pass being booked shows the book-costless text,
                    // and any other hint shows the normal book text.
                    if (context.getString(R.string.mvf_enjoymore_costless).equals(currentPass.getHint())) {
                        message = context.getString(R.string.mvf_enjoymore_confirmation_book_costless_card);
                    } else {
                        message = context.getString(R.string.mvf_enjoymore_confirmation_book_card);
                    }
                    break;
                case Cancel:
                    context = ((MvfEnjoyMorePassDetailsFragment)this.getView()).getContext();
                    if (context.getString(R.string.mvf_enjoymore_costless).equals(currentPass.getHint())) {
                        message = context.getString(R.string.mvf_enjoymore_confirmation_cancel_costless_card);
                    } else {
                        message = context.getString(R.string.mvf_enjoymore_confirmation_cancel_card);
                    }
                    break;
                case Revert:
                    // Revert has text only for SwitchedFutureBooked and Cancelled; any other
                    // status leaves message null.
                    if (currentPass.getStatus() == EnjoyMoreStatusEnum.SwitchedFutureBooked) {
                        message = context.getString(R.string.mvf_enjoymore_confirmation_revert_switching);
                    } else if (currentPass.getStatus() == EnjoyMoreStatusEnum.Cancelled) {
                        message = context.getString(R.string.mvf_enjoymore_confirmation_revert_cancelling);
                    }
            }

            // An empty or null message means no dialog and no request, so an unsupported Revert is
            // silently dropped.
            if (!StringUtils.isEmpty((String) message)) {
                ((MvfEnjoyMorePassDetailsFragment)this.getView()).showDialog("", (String) message, true, () -> {
                    this.doTheAdjustmentRequest(actionHashMap);
                });
            }
        }

    }

    /**
     * Nothing is shown and no request is made when the view is detached or the preferences are
     * null.
     */
    private void showBew(MarketingPreferences marketingPreferences, HashMap actionHashMap) {
        if (this.isViewAttached() && marketingPreferences != null) {
            ((MvfEnjoyMorePassDetailsFragment)this.getView()).showContent();
            VfMasterConfigModel masterConfig = ((MvfEnjoyMorePassDetailsFragment)this.getView()).getMasterConfig();
            // The BEW settings come from the ENJOY_MORE campaign config in the master config, with
            // the flow labelled "book SOC" whatever the action.
            TermsAndConditionsConfiguration termsAndConditionsConf = (new TermsAndConditionsConfiguration()).setBewConfigModel(masterConfig.getCampaignConfigModel().getBewConfigModel(VfCampaignConfigModel.BewCampaignConfigType.ENJOY_MORE)).setMarketingPreferences(marketingPreferences).setPartOfFlow("book SOC");
            (new TermsAndConditions()).with().show(termsAndConditionsConf, masterConfig).subscribe((bewTermsStatus) -> {
                // Any status other than Discarded counts as consent and triggers the request.
                if (bewTermsStatus.getStatus() != BewTermsStatus.Discarded) {
                    this.doTheAdjustmentRequest(actionHashMap);
                }

            });
        }

    }

    /**
     * Shows loading, then subscribes a handler that ends loading and reports success or failure
     * for the action in the map.
     */
    private void doTheAdjustmentRequest(HashMap actionHashMap) {
        if (this.isViewAttached()) {
            ((MvfEnjoyMorePassDetailsFragment)this.getView()).showLoading();
        }

        // The subscriber is tied to this presenter, and the errors it does not handle go to the
        // base class.
        BasePresenterSubscriber<MvfTariffExtrasAdjustmentModel> dataSubscriber = new BasePresenterSubscriber<MvfTariffExtrasAdjustmentModel>(this) {
            @Override
            public void onNext(MvfTariffExtrasAdjustmentModel mvfEnjoyMoreTarifAdjustmentModel) {
                if (MvfEnjoyMorePassDetailsPresenter.this.isViewAttached()) {
                    ((MvfEnjoyMorePassDetailsFragment)MvfEnjoyMorePassDetailsPresenter.this.getView()).showContent();
                }

                // Success needs a non-null reply whose first product is non-null and has status
                // exactly "success". An empty product list, a null first product or any other
                // status all count as failure.
                if (mvfEnjoyMoreTarifAdjustmentModel == null || mvfEnjoyMoreTarifAdjustmentModel.getProducts() == null || mvfEnjoyMoreTarifAdjustmentModel.getProducts().size() <= 0 || mvfEnjoyMoreTarifAdjustmentModel.getProducts().get(0) == null || !"success".equals(((MvfTariffExtrasAdjustmentProductModel)mvfEnjoyMoreTarifAdjustmentModel.getProducts().get(0)).getStatus())) {
                    MvfEnjoyMorePassModel currentPass = (MvfEnjoyMorePassModel)actionHashMap.get("enjoy-more-current-pass");
                    // No server error is available here, so showErrorMessage creates a fresh error
                    // model.
                    MvfEnjoyMorePassDetailsPresenter.this.showErrorMessage(currentPass.getStatus(), (BaseErrorModel)null);
                } else if (MvfEnjoyMorePassDetailsPresenter.this.isViewAttached()) {
                    // The success dialog is chosen by the original action, so Book, Cancel and
                    // Revert each get their own.
                    EnjoyMoreAction action = (EnjoyMoreAction)actionHashMap.get("enjoy-more-action");
                    ((MvfEnjoyMorePassDetailsFragment)MvfEnjoyMorePassDetailsPresenter.this.getView()).showSuccessDialog(action);
                }

            }

            @Override
            public void _onError(Throwable error) {
                // Only a BaseErrorModel with a non-empty server code is checked against the known
                // codes; everything else gets default handling.
                if (error instanceof BaseErrorModel && !StringUtils.isEmpty(((BaseErrorModel)error).getServerErrorCode())) {
                    BaseErrorModel baseErrorModel = (BaseErrorModel)error;
                    // Known 4xx/5xx server codes get the pass-specific error message; others fall back to the default handling
                    byte errorCodeIndex = -1;
                    // Switching on the string's hash code narrows the candidates, and each equals
                    // call confirms the exact code. For example, "503" reaches its case and equals
                    // matches, so the index is 5.
                    switch(baseErrorModel.getServerErrorCode().hashCode()) {
                        case 51508:
                            if (baseErrorModel.getServerErrorCode().equals("400")) {
                                errorCodeIndex = 0;
                            }
                            break;
                        case 51512:
                            if (baseErrorModel.getServerErrorCode().equals("404")) {
                                errorCodeIndex = 1;
                            }
                            break;
                        case 52469:
                            if (baseErrorModel.getServerErrorCode().equals("500")) {
                                errorCodeIndex = 2;
                            }
                            break;
                        case 52470:
                            if (baseErrorModel.getServerErrorCode().equals("501")) {
                                errorCodeIndex = 3;
                            }
                            break;
                        case 52471:
                            if (baseErrorModel.getServerErrorCode().equals("502")) {
                                errorCodeIndex = 4;
                            }
                            break;
                        case 52472:
                            if (baseErrorModel.getServerErrorCode().equals("503")) {
                                errorCodeIndex = 5;
                            }
                            break;
                        case 52473:
                            if (baseErrorModel.getServerErrorCode().equals("504")) {
                                errorCodeIndex = 6;
                            }
                            break;
                        case 52474:
                            if (baseErrorModel.getServerErrorCode().equals("505")) {
                                errorCodeIndex = 7;
                            }
                            break;
                        case 52475:
                            if (baseErrorModel.getServerErrorCode().equals("506")) {
                                errorCodeIndex = 8;
                            }
                            break;
                        case 52476:
                            if (baseErrorModel.getServerErrorCode().equals("507")) {
                                errorCodeIndex = 9;
                            }
                            break;
                        case 52477:
                            if (baseErrorModel.getServerErrorCode().equals("508")) {
                                errorCodeIndex = 10;
                            }
                            break;
                        case 52478:
                            if (baseErrorModel.getServerErrorCode().equals("509")) {
                                errorCodeIndex = 11;
                            }
                            break;
                        case 52500:
                            if (baseErrorModel.getServerErrorCode().equals("510")) {
                                errorCodeIndex = 12;
                            }
                    }

                    // Indexes 0 to 12 stand for 400, 404 and 500 through 510. They all share the
                    // pass-specific message, and the server's error model is kept so its other
                    // fields reach the dialog.
                    switch(errorCodeIndex) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            MvfEnjoyMorePassModel currentPass = (MvfEnjoyMorePassModel)actionHashMap.get("enjoy-more-current-pass");
                            MvfEnjoyMorePassDetailsPresenter.this.showErrorMessage(currentPass.getStatus(), baseErrorModel);
                            return;
                        // Index -1 means the code was not one of those listed, so the base
                        // subscriber's error handling applies.
                        default:
                            super._onError(error);
                            return;
                    }
                } else {
                    super._onError(error);
                }
            }
        };
        DaggerMvfEnjoyMoreTarifAdjustmentServiceComponent.create().getMvfEnjoyMoreTarifAdjustmentService().subscribePresenterSubscriber(dataSubscriber, actionHashMap);
    }

    /**
     * The text is chosen only by the pass status before the action. A Bookable pass gets the
     * booking failure text, and every other status gets the cancel failure text, including a
     * revert.
     */
    private void showErrorMessage(EnjoyMoreStatusEnum status, BaseErrorModel baseErrorModel) {
        if (this.isViewAttached()) {
            ((MvfEnjoyMorePassDetailsFragment)this.getView()).showContent();
            String errorMessage;
            if (status == EnjoyMoreStatusEnum.Bookable) {
                errorMessage = ((MvfEnjoyMorePassDetailsFragment)this.getView()).getString(R.string.mvf_enjoymore_booking_request_failure_message);
            } else {
                errorMessage = ((MvfEnjoyMorePassDetailsFragment)this.getView()).getString(R.string.mvf_enjoymore_cancel_request_failure_message);
            }

            // The failure path in onNext passes null, so a blank model is created to carry the
            // message.
            if (baseErrorModel == null) {
                baseErrorModel = new BaseErrorModel();
            }

            // Any server-supplied message is overwritten with the localized text before the
            // presenter's dialog is shown.
            baseErrorModel.setErrorMessage(errorMessage);
            this.showDialog(baseErrorModel, null);
        }

    }

    /**
     * Books a Big Bang offer for the pass directly, without BEW terms, a confirmation dialog or a
     * loading state. The service reads the map under its own keys, "PASS" and "Offer".
     */
    public void bookeBigBangTariff(MvfEnjoyMorePassModel mvfEnjoyMorePassModel, VfTargetCampaign vfTargetCampaign) {
        HashMap<String, Object> actionHashMap = new HashMap();
        actionHashMap.put("PASS", mvfEnjoyMorePassModel);
        actionHashMap.put("Offer", vfTargetCampaign);
        // Any reply counts as success; errors are left to the base subscriber.
        BasePresenterSubscriber<MvfBaseModel> dataSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                MvfEnjoyMorePassDetailsPresenter.this.showBigBangSuccessDialog();
            }
        };
        DaggerMvfBigBangBookingServiceComponent.create().getMvfBigBangBookingService().subscribePresenterSubscriber(dataSubscriber, actionHashMap);
    }

    /**
     * Reuses the Book success dialog of the pass flow.
     */
    public void showBigBangSuccessDialog() {
        if (this.isViewAttached()) {
            ((MvfEnjoyMorePassDetailsFragment)this.getView()).showSuccessDialog(EnjoyMoreAction.Book);
        }

    }

    /**
     * Needs to run before any pass action so that showBEW and the preferences are set. Loading
     * stays on until checkBEWStatus shows content, or until the base subscriber handles an error.
     */
    public void checkBEWEligibilityPermission() {
        ((MvfEnjoyMorePassDetailsFragment)this.getView()).showLoading();
        BasePresenterSubscriber<Object> dataSubscriber = new BasePresenterSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {
                MvfEnjoyMorePassDetailsPresenter.this.checkBEWStatus();
            }
        };
        // The permissions service is called with no parameters; its result is ignored, and only
        // its completion matters.
        DaggerVfCheckBEWPermissionsServiceComponent.create().getVfCheckBewPermissionsService().subscribePresenterSubscriber(dataSubscriber, null);
    }

    /**
     * Reads eligibility from the logged-in user model after the permissions call, so it reflects
     * whatever that call left there.
     */
    private void checkBEWStatus() {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // Both fields are always written together, so a later check can turn BEW off again and
        // clear stale preferences.
        boolean eligibleToBEW = vfLoggedUserModel.isEligibleToBEW();
        if (eligibleToBEW) {
            this.showBEW = true;
            this.bEWmarketingPreferences = vfLoggedUserModel.getBEWmarketingPreferences();
        } else {
            this.showBEW = false;
            this.bEWmarketingPreferences = null;
        }

        // initPage runs only after the fields are set, so the page is built with the current BEW
        // state.
        if (this.isViewAttached()) {
            ((MvfEnjoyMorePassDetailsFragment)this.getView()).initPage();
            ((MvfEnjoyMorePassDetailsFragment)this.getView()).showContent();
        }

    }

}
