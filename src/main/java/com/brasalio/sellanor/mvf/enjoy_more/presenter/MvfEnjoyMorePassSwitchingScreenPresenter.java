/*
 * Runs the switch from one Enjoy More pass to another behind a dialog view. switchPasses first
 * reads the ENJOY_MORE BEW campaign config. When it is enabled, the BEW permission service decides
 * whether the terms screen runs before the confirmation prompt. Otherwise the flow goes straight
 * to confirmation. Confirming shows loading and sends the tariff adjustment request. A success
 * opens the success dialog, listed server codes get a fixed failure message, and other errors go
 * to the base subscriber handling. Most asynchronous callbacks re-check isViewAttached, because
 * the view may be gone by the time a response arrives.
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
import com.brasalio.sellanor.mvf.enjoy_more.view.MVfEnjoymorePassSwitchingDialog;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.bew.model.BewConfigModel;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsConfiguration;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsResult;
import com.brasalio.sellanor.vf.bew.model.VfCheckBEWPermissionsServiceModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;

public class MvfEnjoyMorePassSwitchingScreenPresenter extends BaseScreenPresenter<MVfEnjoymorePassSwitchingDialog> {

    /**
     * Only reveals the content. No data is fetched until switchPasses is called.
     */
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    /**
     * Every switch passes through the BEW check, which in turn ends in the confirmation dialog.
     */
    public void switchPasses(MvfEnjoyMorePassModel currentPass, MvfEnjoyMorePassModel newPass) {
        checkBEWEligibilityPermission(currentPass, newPass);
    }

    private void checkBEWEligibilityPermission(MvfEnjoyMorePassModel currentPass, MvfEnjoyMorePassModel newPass) {
        // getView() is not guarded here, so the view must be attached when switchPasses is called.
        final BewConfigModel bewConfigModel = getView().getBaseFragment().getMasterConfig().getCampaignConfigModel().getBewConfigModel(VfCampaignConfigModel.BewCampaignConfigType.ENJOY_MORE);

        // A missing config or a disabled one skips the permission service entirely.
        if (bewConfigModel != null && bewConfigModel.getBewEnabled()) {
            getView().showLoading();
            BasePresenterSubscriber<VfCheckBEWPermissionsServiceModel> presenterSubscriber = new BasePresenterSubscriber<VfCheckBEWPermissionsServiceModel>(this) {
                @Override
                public void onNext(VfCheckBEWPermissionsServiceModel vfCheckBEWPermissionsServiceModel) {
                    // BEW runs only when the first customer party's marketing preferences ask for
                    // it. A null response, an empty list or null preferences all fall back to
                    // plain confirmation.
                    if (vfCheckBEWPermissionsServiceModel != null && vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO() != null && vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().size() > 0
                            && vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().get(0).getMarketingPreferences() != null && vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().size() > 0
                            && vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().get(0).getMarketingPreferences().isShowBEW()) {

                        // Hides the switching dialog so the terms screen is not covered. showBew
                        // re-shows it when that screen reports back.
                        if (getView().getDialog() != null) {
                            getView().hide();
                        }
                        showBew(currentPass, newPass);
                    } else {
                        showConfirmationDialog(currentPass, newPass);
                    }
                }

                @Override
                public void _onError(Throwable e) {
                    // An authentication error stops the flow only when BEW is mandatory, and the
                    // cast assumes such errors are BaseErrorModel. Any other error continues to
                    // confirmation without BEW.
                    if (isAuthenticationError(e) && bewConfigModel.isMandatory()) {
                        handleError((BaseErrorModel) e);
                    } else {
                        showConfirmationDialog(currentPass, newPass);
                    }
                }
            };

            // The permission request takes no parameters, hence null.
            DaggerVfCheckBEWPermissionsServiceComponent.create()
                    .getVfCheckBewPermissionsService()
                    .subscribePresenterSubscriber(presenterSubscriber, null);
        } else {
            showConfirmationDialog(currentPass, newPass);
        }
    }

    /**
     * Sends the actual switch. Callers reach this only from the confirmation dialog's positive
     * action, after loading is shown.
     */
    private void dotTheswitchRequest(MvfEnjoyMorePassModel currentPass, MvfEnjoyMorePassModel newPass) {
        BasePresenterSubscriber<MvfTariffExtrasAdjustmentModel> presenterSubscriber = new BasePresenterSubscriber<MvfTariffExtrasAdjustmentModel>(this) {
            @Override
            public void onNext(MvfTariffExtrasAdjustmentModel mvfTariffExtrasAdjustmentModel) {
                handleSwitchSuccess();
            }

            @Override
            public void _onError(Throwable e) {
                if (e instanceof BaseErrorModel) {
                    BaseErrorModel errorModel = (BaseErrorModel) e;
                    if (!StringUtils.isEmpty(errorModel.getServerErrorCode())) {
                        // Codes 400, 404 and 500 to 510 show the pass-specific failure text and
                        // return early. For example, "401" hits default and falls through to
                        // super._onError, as do non-BaseErrorModel errors and empty codes.
                        switch (errorModel.getServerErrorCode()) {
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
                                showErrorMessage(errorModel);
                                return;
                            default:
                        }
                    }
                }
                super._onError(e);
            }
        };

        // The service reads the two passes and the action from these keys, and each value must be
        // Serializable.
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("enjoy-more-current-pass", currentPass);
        params.put("enjoy-more-new-pass", newPass);
        params.put("enjoy-more-action", BusinessConstants.EnjoyMoreAction.Switch);

        DaggerMvfEnjoyMoreTarifAdjustmentServiceComponent.create()
                .getMvfEnjoyMoreTarifAdjustmentService()
                .subscribePresenterSubscriber(presenterSubscriber, params);
    }

    /**
     * showContent clears the loading state set when the user confirmed, and only then is success
     * shown.
     */
    private void handleSwitchSuccess() {
        if (isViewAttached()) {
            getView().showContent();
            getView().showSuccessDialog();
        }
    }

    private void showBew(MvfEnjoyMorePassModel currentPass, MvfEnjoyMorePassModel newPass) {
        if (isViewAttached()) {
            getView().showContent();

            // The offer ID joins SOC code and pass name with a colon, e.g. SOC "P1" and name
            // "Music" give "P1:Music".
            TermsAndConditionsConfiguration termsAndConditionsConfig = new TermsAndConditionsConfiguration()
                    .setBewConfigModel(getView().getBaseFragment().getMasterConfig().getCampaignConfigModel().getBewConfigModel(VfCampaignConfigModel.BewCampaignConfigType.ENJOY_MORE))
                    .setMarketingPreferences(VfLoggedUserManager.getLoggedUserModel().getBEWmarketingPreferences())
                    .setOfferID(newPass.getSocCode() + ":" + newPass.getName())
                    .setPartOfFlow("book vodafone pass");

            // The observable reports how the user left the terms screen.
            Observable<TermsAndConditionsResult> bewObservable = new TermsAndConditions().with().show(termsAndConditionsConfig, getView().getBaseFragment().getMasterConfig());

            bewObservable.subscribe(new Observer<TermsAndConditionsResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(TermsAndConditionsResult bewTermsAndConditionsResult) {
                    // Re-shows the dialog hidden before the terms screen, whatever the outcome.
                    if (isViewAttached() && getView().getDialog() != null) {
                        getView().show();
                    }
                    // Any status except Discarded proceeds to confirmation. Discarded leaves the
                    // dialog open with no switch sent.
                    if (bewTermsAndConditionsResult.getStatus() != TermsAndConditions.BewTermsStatus.Discarded) {
                        if (isViewAttached()) {
                            showConfirmationDialog(currentPass, newPass);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On error the dialog comes back but no confirmation is offered.
                    if (isViewAttached() && getView().getDialog() != null) {
                        getView().show();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Replaces the server message with the localized failure text, mutating the passed model. A
     * null model is replaced by a fresh one so the dialog still has something to show.
     */
    private void showErrorMessage(BaseErrorModel errorModel) {
        if (isViewAttached()) {
            getView().showContent();
            String message = getView().getString(R.string.mvf_enjoymore_switch_request_failure_message);
            if (errorModel == null) {
                errorModel = new BaseErrorModel();
            }
            errorModel.setErrorMessage(message);
            showDialog(errorModel, null);
        }
    }

    /**
     * An inclusive current pass selects the costless wording. A null context leaves the message
     * empty, but the dialog is still shown. The negative action does nothing.
     */
    private void showConfirmationDialog(final MvfEnjoyMorePassModel currentPass, final MvfEnjoyMorePassModel newPass) {
        if (isViewAttached()) {
            getView().showContent();
            String message = "";
            Context context = getView().getContext();
            if (context != null) {
                message = currentPass.isInclusive() ? context.getString(R.string.mvf_enjoymore_confirmation_switch_costless_card) :
                        context.getString(R.string.mvf_enjoymore_confirmation_switch_card);
            }

            getView().showDialog("", message, true, null, () -> {
                getView().showLoading();
                dotTheswitchRequest(currentPass, newPass);
            }, () -> {
            });
        }
    }

}
