/*
 * Drives the recharge overview screen. Loading the view fetches the recharge overview, and its
 * flags decide two things: whether the bank recharge section offers registration or the automatic
 * recharge cell, and whether its button shows. A direct debit top-up runs only after the user
 * confirms a dialog. It then calls the bank direct service and shows the returned status message
 * or server error text in a dialog. Results arrive through subscribers, so view updates are
 * guarded by isViewAttached.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargeBankDirectServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.overview.DaggerMcyRechargeOverviewServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeOverviewServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.overview.McyRechargeOverViewBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyRechargeOverviewBaseScreenPresenter extends BaseScreenPresenter<McyRechargeOverViewBaseFragment> {

    @Override
    public void loadViewData() {
        startRechargeOverViewService();
    }

    private void startRechargeOverViewService() {
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<McyRechargeOverviewServiceModel>(this) {

            @Override
            public void onNext(McyRechargeOverviewServiceModel resultModel) {
                handleRechargeOverViewServiceSuccess(resultModel);
            }

            // Only BaseErrorModel errors are acted on. A server code of 401 goes to the base
            // subscriber's handling, while any other code hides the bank recharge layout and still
            // shows the rest of the screen.
            @Override public void _onError(Throwable t) {
                if (t instanceof BaseErrorModel) {
                    if ("401".equals(((BaseErrorModel) t).getServerErrorCode())) {
                        super._onError(t);
                    } else {
                        if (isViewAttached()) {
                            getView().hideBankRechargeLayout();
                            getView().showContent();
                        }
                    }
                }
            }
        };

        DaggerMcyRechargeOverviewServiceComponent.create()
                .getMcyRechargeOverviewService()
                .subscribePresenterSubscriber(presenterSubscriber);
    }

    private void handleRechargeOverViewServiceSuccess(McyRechargeOverviewServiceModel resultModel) {
        if (isViewAttached()) {

            if (resultModel.isRegisteredBankRecharge()) {
                getView().showAutomaticBankRecharge();
                // The cell title combines whether automatic recharge is active with the amount
                // text resolved from the selected SOC code; an unrecognised code gives an empty
                // amount.
                getView().setRechargeBankClickCellTitle(resultModel.isAutomaticBankRechargeActive(), getSelectedAmount(resultModel.getSelectedSocCode()));
            } else if (!resultModel.isRegisteredBankRecharge()) {
                getView().showBankRechargeRegistration();
            }

            // Hidden only for a registered user whose automatic recharge is inactive and whose
            // direct debit is disabled. For example, registered, inactive and direct debit off
            // hides it, while turning on either flag shows it.
            if (!resultModel.isDirectDebitEnabled() && resultModel.isRegisteredBankRecharge() && !resultModel.isAutomaticBankRechargeActive()) {
                getView().hideBankRechargeButton();
            } else {
                getView().showBankRechargeButton();
            }

            // Content is shown only after both layout decisions are applied.
            getView().showContent();
        }
    }

    /**
     * Nothing is charged unless the dialog's positive action runs, and nothing happens at all when
     * the view is detached.
     */
    public void directDebitTopUpAction(int amount) {
        if (isViewAttached()) {
            String title = getView().getString(R.string.mcy_direct_komfort_confirm_dialog_title);
            String subtitle = getView().getString(R.string.mcy_direct_komfort_confirm_dialog_subtitle, amount + "");
            // The lambda sends the parameter, so the amount this dialog displayed is sent.
            Runnable onPositiveClickRunnable = () -> startDirectRechargeService(Integer.toString(amount));

            getView().showDialog(title, subtitle, true, onPositiveClickRunnable);
        }
    }

    private void startDirectRechargeService(String amount) {
        if (isViewAttached()) {

            // Loading is shown before subscribing; the success path and the server-text error path
            // both call showContent.
            getView().showLoading();

            BasePresenterSubscriber subscriber = new BasePresenterSubscriber<McySubscriberModel>(this) {

                @Override public void onNext(McySubscriberModel mcySubscriberModel) {
                    showSuccessDirectDebitTopUp(mcySubscriberModel);
                }

                @Override public void _onError(Throwable t) {
                    if (isViewAttached() && t != null) {
                        BaseErrorModel errorModel = (BaseErrorModel) t;
                        // Only a server code of exactly "error" with non-empty server text is
                        // shown as a plain dialog of that text. Any other error, or a detached
                        // view, goes to the base subscriber's handling.
                        if (errorModel.getServerErrorCode() != null && errorModel.getServerErrorCode().equals("error")
                            && !StringUtils.isEmpty(errorModel.getServerErrorText())) {
                            getView().showContent();
                            getView().showDialog("", errorModel.getServerErrorText(), false, null);
                        } else super._onError(t);
                    } else super._onError(t);
                }
            };

            DaggerMcyRechargeBankDirectServiceComponent.create()
                    .getMcyRechargeBankDirectService()
                    .subscribePresenterSubscriber(subscriber, amount);
        }
    }

    private void showSuccessDirectDebitTopUp(McySubscriberModel mcySubscriberModel) {
        if (isViewAttached()) {
            getView().showContent();
            getView().showDialog(getView().getString(R.string.vf_popup_success_title), mcySubscriberModel.getStatusMessage(), false, null);
        }
    }

    public String getOnlineRechargeUrl(String userMsisdn, VfMiscConfigModel vfMiscConfigModel) {

        String url = vfMiscConfigModel.getUrls() != null && vfMiscConfigModel.getUrls().getOnlineTopupUrl() != null
            ? vfMiscConfigModel.getUrls().getOnlineTopupUrl() : "";

        // Only a logged-in mobile user gets a URL; any other user gets an empty string. With
        // top-up URL U and number N the result is U?product=N&email=, and with no configured URL
        // it starts at ?product=.
        return VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel
            ? url + "?product=" + userMsisdn + "&email="
            : "";
    }

    /**
     * Returns an empty string for a null or unknown code or a detached view. Example: SOC_CODE_25
     * gives the second price resource.
     */
    public String getSelectedAmount(String productOffer) {
        String selectedAmount = "";

        if (isViewAttached() && productOffer != null) {

            if (productOffer.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_15)) {
                selectedAmount = getView().getResources().getString(R.string.mcy_komfort_item_first_price);
            } else if (productOffer.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_20)) {
                selectedAmount = "20 \u20ac";
            } else if (productOffer.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_25)) {
                selectedAmount = getView().getResources().getString(R.string.mcy_komfort_item_second_price);
            } else if (productOffer.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_50)) {
                selectedAmount = getView().getResources().getString(R.string.mcy_komfort_item_fourth_price);
            }
        }

        return selectedAmount;
    }

}
