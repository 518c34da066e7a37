/*
 * Drives booking, cancelling and reverting a pass from its details view. Each public action packs
 * the pass and the action into a map under "enjoy-more-current-pass" and "enjoy-more-action". That
 * same map travels through every later step and is finally handed to the adjustment service. When
 * the ENJOY_MORE BEW config is enabled, a permission service decides whether a terms screen must
 * come first; otherwise a confirmation dialog asks the user. The request runs only after the terms
 * are not discarded or the dialog is confirmed. It ends in a success dialog or a status-based
 * error dialog.
 */
package com.brasalio.sellanor.mvf.enjoy_more.presenter;

import android.content.Context;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfCheckBEWPermissionsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more.DaggerMvfEnjoyMoreTarifAdjustmentServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.view.MvfEnjoyMorePassDetailsFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.bew.model.BewConfigModel;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsConfiguration;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsResult;
import com.brasalio.sellanor.vf.bew.model.VfCheckBEWPermissionsServiceModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfSohoUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Represents EnjoyMorePassDetails screen presenter class.
 */
public class MvfEnjoyMorePassDetailsScreenPresenter extends BaseScreenPresenter<MvfEnjoyMorePassDetailsFragment> {

    /**
     * Whether bookable passes get a book button. It is true until loadViewData sets it false for
     * business and SOHO users.
     */
    private boolean enableBookButtonForBookablePasses = true;

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
            // Any other user type, including a null model, keeps booking enabled, because
            // instanceof is false for null.
            enableBookButtonForBookablePasses = !(VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel) && !(VfLoggedUserManager.getLoggedUserModel() instanceof VfSohoUserModel);
            handleActionButtonsVisibility();
        }
    }

    /**
     * Book Pass
     * @param enjoyMorePassModel the model of the item on which the booking button was pressed
     */
    public void bookPass(MvfEnjoyMorePassModel enjoyMorePassModel) {
        // The raw map holds two values of different types. Each later step casts them back by key,
        // so the key strings must match exactly everywhere.
        HashMap actionHashMap = new HashMap();
        actionHashMap.put("enjoy-more-current-pass", enjoyMorePassModel);
        // The action value later selects the confirmation text and the success dialog, and it
        // travels with the request.
        actionHashMap.put("enjoy-more-action", BusinessConstants.EnjoyMoreAction.Book);
        adjustEnjoyMoreTariff(actionHashMap);
    }


    /**
     * Cancel Pass
     * @param enjoyMorePassModel the model of the item on which the cancel button was pressed
     */
    public void cancelPass(MvfEnjoyMorePassModel enjoyMorePassModel) {
        HashMap actionHashMap = new HashMap();
        actionHashMap.put("enjoy-more-current-pass", enjoyMorePassModel);
        actionHashMap.put("enjoy-more-action", BusinessConstants.EnjoyMoreAction.Cancel);
        // Cancel and revert start the flow only while a view is attached; otherwise the tap is
        // dropped.
        if (isViewAttached()) {
            adjustEnjoyMoreTariff(actionHashMap);
        }
    }

    /**
     * Revert action :
     * could be either a cancel if the item was to be booked
     * or could be a switch if the item was plan to be cancelled
     *
     * @param enjoyMorePassModel model of the item on which revert was pressed
     */
    public void revertAction(MvfEnjoyMorePassModel enjoyMorePassModel){
        HashMap actionHashMap = new HashMap();
        actionHashMap.put("enjoy-more-current-pass", enjoyMorePassModel);
        actionHashMap.put("enjoy-more-action", BusinessConstants.EnjoyMoreAction.Revert);
        if (isViewAttached()) {
            adjustEnjoyMoreTariff(actionHashMap);
        }
    }


    /**
     * Adjust the tariff on the backend server, depending on the action that was chosen;
     * the BEW permission is checked first.
     * @param actionHashMap the map holding the selected pass and the action required
     */
    private void adjustEnjoyMoreTariff(HashMap actionHashMap) {
        // All three actions enter here. The permission check chooses between the terms screen and
        // the confirmation dialog, so this method never sends the adjustment itself.
        checkBEWEligibilityPermission(actionHashMap);
    }

    /**
     * Show confirmation dialog
     * @param actionHashMap arguments for the request
     */
    private void showConfirmationDialog(final HashMap actionHashMap) {
        if (isViewAttached()) {
            getView().showContent();
            String message = null;
            // Both values are cast back from the untyped map. A null action skips the dialog
            // entirely.
            BusinessConstants.EnjoyMoreAction action = (BusinessConstants.EnjoyMoreAction) actionHashMap.get("enjoy-more-action");
            MvfEnjoyMorePassModel targetModel = (MvfEnjoyMorePassModel) actionHashMap.get("enjoy-more-current-pass");
            if (action != null) {
                Context context = getView().getContext();
                switch (action) {
                    //in case of an action passed on a normal bookable item
                    case Book:
                        // A pass whose hint equals the localized costless text gets the costless
                        // message. Any other hint, including null, gets the standard one.
                        if (!context.getString(R.string.mvf_enjoymore_costless).equals(targetModel.getHint())) {
                            message = context.getString(R.string.mvf_enjoymore_confirmation_book_card);
                        } else {
                            message = context.getString(R.string.mvf_enjoymore_confirmation_book_costless_card);
                        }
                        break;
                    //in case of an action passed on an booked item
                    case Cancel:
                        context = getView().getContext();
                        if (!context.getString(R.string.mvf_enjoymore_costless).equals(targetModel.getHint())) {
                            message = context.getString(R.string.mvf_enjoymore_confirmation_cancel_card);
                        } else {
                            message = context.getString(R.string.mvf_enjoymore_confirmation_cancel_costless_card);
                        }
                        break;
                    case Revert:
                        // For a revert, SwitchedFutureBooked gives the revert-switching text and
                        // Cancelled gives the revert-cancelling text. Any other status leaves
                        // message null.
                        if (targetModel.getStatus() == BusinessConstants.EnjoyMoreStatusEnum.SwitchedFutureBooked) {
                            message = context.getString(R.string.mvf_enjoymore_confirmation_revert_switching);
                        } else if (targetModel.getStatus() == BusinessConstants.EnjoyMoreStatusEnum.Cancelled) {
                            message = context.getString(R.string.mvf_enjoymore_confirmation_revert_cancelling);
                        }
                        break;
                }

                // With no message, no dialog appears and no request is sent. A revert on a pass in
                // any other status therefore ends here.
                if (!StringUtils.isEmpty(message)) {
                    // The adjustment request runs only from the dialog's confirm callback.
                    getView().showDialog("", message, true, () -> doTheAdjustmentRequest(actionHashMap));
                }

            }
        }
    }

    /**
     * Show BEW screen in case permissions(BEWEligibility) checks passed
     * @param actionHashMap the map holding the selected pass and the action required
     */
    private void showBew(HashMap actionHashMap) {
        if (isViewAttached()) {
            String offId = null;
            // The offer ID is built only when the map holds a pass. For soc code X1 and name Pass
            // it becomes "X1:Pass"; otherwise it stays null.
            if (actionHashMap.containsKey("enjoy-more-current-pass") && actionHashMap.get("enjoy-more-current-pass") instanceof MvfEnjoyMorePassModel) {
                MvfEnjoyMorePassModel pass = (MvfEnjoyMorePassModel) actionHashMap.get("enjoy-more-current-pass");
                if (pass != null) {
                    offId = pass.getSocCode() + ":" + pass.getName();
                }
            }
            // The terms screen gets the same ENJOY_MORE BEW config checked earlier, the user's
            // marketing preferences and the tariff options title.
            TermsAndConditionsConfiguration termsAndConditionsConfiguration = new TermsAndConditionsConfiguration()
                    .setBewConfigModel(getView().getMasterConfig().getCampaignConfigModel().getBewConfigModel(VfCampaignConfigModel.BewCampaignConfigType.ENJOY_MORE))
                    .setMarketingPreferences(VfLoggedUserManager.getLoggedUserModel().getBEWmarketingPreferences())
                    .setToolBarTitle(getView().getResources().getString(R.string.vf_tariffoptions_label))
                    .setOfferID(offId)
                    .setPartOfFlow("book vodafone pass")
                    ;

            new TermsAndConditions().with().show(termsAndConditionsConfiguration, getView().getMasterConfig())
                    .subscribe(new Observer<TermsAndConditionsResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(TermsAndConditionsResult termsAndConditionsResult) {
                    // Any status other than Discarded counts as acceptance and sends the
                    // adjustment. A discarded terms screen sends nothing.
                    if(termsAndConditionsResult.getStatus() != TermsAndConditions.BewTermsStatus.Discarded)
                    {
                        MvfEnjoyMorePassDetailsScreenPresenter.this.doTheAdjustmentRequest(actionHashMap);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failing terms screen shows the status-based error. A missing pass gives a
                    // null status, which picks the cancel failure text.
                    MvfEnjoyMorePassModel currentPass = (MvfEnjoyMorePassModel) actionHashMap.get("enjoy-more-current-pass");
                    showErrorMessage(currentPass != null ? currentPass.getStatus() : null, null);
                }

                @Override
                public void onComplete() {
                    // Completion restores the content view, including after a discard, when no
                    // request follows.
                    getView().showContent();
                }
            });
        }
    }

    /**
     * Execute the request
     * @param actionHashMap the map holding the selected pass and the action required
     */
    private void doTheAdjustmentRequest(HashMap actionHashMap) {
        if (isViewAttached()) {
            // The loading state is shown only if a view is attached, but the request below is sent
            // either way.
            getView().showLoading();
        }
        BasePresenterSubscriber<MvfTariffExtrasAdjustmentModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfTariffExtrasAdjustmentModel>(this) {
            @Override
            public void onNext(MvfTariffExtrasAdjustmentModel mvfTariffExtrasAdjustmentModel) {
                if (MvfEnjoyMorePassDetailsScreenPresenter.this.isViewAttached()) {
                    MvfEnjoyMorePassDetailsScreenPresenter.this.getView().showContent();
                }
                // a "success" status on the first product means the operation was successful
                if (mvfTariffExtrasAdjustmentModel != null &&
                        mvfTariffExtrasAdjustmentModel.getProducts() != null &&
                        mvfTariffExtrasAdjustmentModel.getProducts().size() > 0 &&
                        mvfTariffExtrasAdjustmentModel.getProducts().get(0) != null &&
                        "success".equals(mvfTariffExtrasAdjustmentModel.getProducts().get(0).getStatus())) {
                    // Success means a non-empty product list whose first entry has status exactly
                    // "success". The success dialog is told which action ran so it can word
                    // itself.
                    if (MvfEnjoyMorePassDetailsScreenPresenter.this.isViewAttached()) {
                        BusinessConstants.EnjoyMoreAction action = (BusinessConstants.EnjoyMoreAction) actionHashMap.get("enjoy-more-action");
                        MvfEnjoyMorePassDetailsScreenPresenter.this.getView().showSuccessDialog(action);
                    }
                } else { //no result would trigger an error
                    // Any other response, including null or an empty product list, is shown as a
                    // failure based on the pass status.
                    MvfEnjoyMorePassModel currentPass = (MvfEnjoyMorePassModel) actionHashMap.get("enjoy-more-current-pass");
                    showErrorMessage(currentPass.getStatus(), null);
                }
            }

            @Override
            public void _onError(Throwable e) {
                // Only BaseErrorModel errors with one of the listed server codes get the
                // pass-specific text, and the server error object is kept. Any other error, any
                // other code or an empty code falls through to the base subscriber's handling.
                if (e instanceof BaseErrorModel) {
                    if (!StringUtils.isEmpty(((BaseErrorModel) e).getServerErrorCode())) {
                        switch (((BaseErrorModel) e).getServerErrorCode()) {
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
                                MvfEnjoyMorePassModel currentPass = (MvfEnjoyMorePassModel) actionHashMap.get("enjoy-more-current-pass");
                                showErrorMessage(currentPass.getStatus(), (BaseErrorModel) e);
                                return;
                        }
                    }
                }


                super._onError(e);
            }


        };



        // The whole action map is passed as the request argument, and results come back to the
        // subscriber above.
        DaggerMvfEnjoyMoreTarifAdjustmentServiceComponent.create().getMvfEnjoyMoreTarifAdjustmentService()
                .subscribePresenterSubscriber(basePresenterSubscriber, actionHashMap);
    }

    /**
     * Show error dialog based on the item's current state
     * @param status the current status of the pass
     * @param baseErrorModel the error to show, or null to create a new one
     */
    private void showErrorMessage(BusinessConstants.EnjoyMoreStatusEnum status, BaseErrorModel baseErrorModel) {
        if (isViewAttached()) {
            getView().showContent();
            String value;
            // Only Bookable picks the booking failure text. Every other status, and null, picks
            // the cancel failure text.
            if (status == BusinessConstants.EnjoyMoreStatusEnum.Bookable) {
                value = getView().getString(R.string.mvf_enjoymore_booking_request_failure_message);
            } else {
                value = getView().getString(R.string.mvf_enjoymore_cancel_request_failure_message);
            }
            // A server error passed in is reused, with its message replaced by the local text.
            // Without one, a new model carries the message.
            if (baseErrorModel == null) {
                baseErrorModel = new BaseErrorModel();
            }
            baseErrorModel.setErrorMessage(value);
            showDialog(baseErrorModel, null);
        }
    }

    /**
     * Check at the backend whether the BEW screen has to be shown before the adjustment;
     * otherwise the confirmation dialog is shown
     * @param actionHashMap the map holding the selected pass and the action required
     */
    private void checkBEWEligibilityPermission(final HashMap actionHashMap) {
        // Reads the ENJOY_MORE BEW config through the view, so a view must be attached when this
        // runs.
        final BewConfigModel bewConfigModel = getView().getMasterConfig().getCampaignConfigModel().getBewConfigModel(VfCampaignConfigModel.BewCampaignConfigType.ENJOY_MORE);

        // A missing or disabled config skips the permission service and goes straight to
        // confirmation.
        if (bewConfigModel != null && bewConfigModel.getBewEnabled()) {
            getView().showLoading();
            BasePresenterSubscriber<VfCheckBEWPermissionsServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<VfCheckBEWPermissionsServiceModel>(this) {

                @Override
                public void onNext(VfCheckBEWPermissionsServiceModel vfCheckBEWPermissionsServiceModel) {
                    // The terms screen is shown only when the first customer party has marketing
                    // preferences asking for it. A null response, an empty list or missing
                    // preferences fall back to the confirmation dialog.
                    if (vfCheckBEWPermissionsServiceModel != null &&
                            vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO() != null &&
                            vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().size() > 0 &&
                            vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().get(0).getMarketingPreferences() != null &&
                            vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().size() > 0 &&
                            vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().get(0).getMarketingPreferences().isShowBEW()) {
                        showBew(actionHashMap);
                    } else {
                        showConfirmationDialog(actionHashMap);
                    }
                }

                @Override
                public void _onError(Throwable e) {
                    // An authentication error stops the flow only when the config marks BEW as
                    // mandatory. Any other failure still lets the user confirm the action.
                    if (MvfEnjoyMorePassDetailsScreenPresenter.this.isAuthenticationError(e) && bewConfigModel.isMandatory()) {
                        MvfEnjoyMorePassDetailsScreenPresenter.this.handleError((BaseErrorModel) e);
                    } else {
                        showConfirmationDialog(actionHashMap);
                    }
                }
            };

            // The permission request is sent with a null argument, so it does not depend on the
            // chosen pass.
            DaggerVfCheckBEWPermissionsServiceComponent.create().getVfCheckBewPermissionsService().subscribePresenterSubscriber(basePresenterSubscriber, null);
        } else {
            showConfirmationDialog(actionHashMap);
        }
    }

    /**
     * Handle the controls visibility
     */
    public void handleActionButtonsVisibility() {
        if (isViewAttached()) {
            // Applies the booking flag before initialising the page, so the page is built with the
            // flag already set, and only then shows content.
            getView().controlActionButtonsVisibility(enableBookButtonForBookablePasses);
            getView().initPage();
            getView().showContent();
        }
    }
}
