/*
 * Runs the recharge overview screen. It loads the overview model, shows either the automatic bank
 * recharge section or the registration section, and enables or disables the direct debit button. A
 * direct debit top-up asks for confirmation first. The amount is kept in a field, and confirming
 * sends it as a string to the direct service; a success dialog then shows the status message.
 */
package com.brasalio.sellanor.presenter.mcy.recharge;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargeBankDirectServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.overview.DaggerMcyRechargeOverviewServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.McyRechargeOverviewServiceModel;
import com.brasalio.sellanor.business.service.mcy.recharge.bank.McyRechargeBankDirectService;
import com.brasalio.sellanor.business.service.mcy.recharge.overview.McyRechargeOverViewService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.recharge.overview.McyRechargeOverViewBaseFragment;

public class McyRechargeOverviewBasePresenter extends BasePresenter<McyRechargeOverViewBaseFragment> {

    /**
     * Last amount passed to directDebitTopUpAction, read when the confirmation runnable fires.
     */
    private int directDebitAmount;

    @Override
    public void loadViewData() {
        startRechargeOverViewService();
    }

    private void startRechargeOverViewService(){
        BasePresenterSubscriber<McyRechargeOverviewServiceModel> presenterSubscriber = new BasePresenterSubscriber<McyRechargeOverviewServiceModel>(this) {
            @Override
            public void onNext(McyRechargeOverviewServiceModel rechargeOverviewServiceModel) {
                handleRechargeOverViewServiceSuccess(rechargeOverviewServiceModel);
            }
        };

        McyRechargeOverViewService overViewService = DaggerMcyRechargeOverviewServiceComponent.create().getMcyRechargeOverviewService();
        overViewService.subscribePresenterSubscriber(presenterSubscriber);
    }

    private void handleRechargeOverViewServiceSuccess(McyRechargeOverviewServiceModel rechargeOverviewServiceModel){
        if (isViewAttached()){
            // Exactly one of the two sections is shown, depending on whether bank recharge is
            // registered.
            if (rechargeOverviewServiceModel.isRegisteredBankRecharge())
                getView().showAutomaticBankRecharge();
            else if (!rechargeOverviewServiceModel.isRegisteredBankRecharge())
                getView().showBankRechargeRegistration();
            getView().setDirectBankRechargeButtonState(rechargeOverviewServiceModel.isDirectDebitEnabled());
            getView().showContent();
        }
    }

    public void directDebitTopUpAction(int amount){
        if (isViewAttached()) {
            directDebitAmount = amount;
            String title = getView().getString(R.string.mcy_direct_komfort_confirm_dialog_title);
            // The amount is turned into a string for the subtitle placeholder, e.g. 20 becomes
            // "20".
            String message = getView().getString(R.string.mcy_direct_komfort_confirm_dialog_subtitle, "" + amount);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The field is read when the runnable runs, so the amount sent is the one from
                    // the latest directDebitTopUpAction call.
                    startDirectRechargeService(Integer.toString(directDebitAmount));
                }
            };
            // True here, while the success dialogs in these presenters pass false.
            getView().showDialog(title, message, true, runnable);
        }
    }

    private void startDirectRechargeService(String amount){
        if (isViewAttached()) {
            getView().showLoading();

            BasePresenterSubscriber<McySubscriberModel> presenterSubscriber = new BasePresenterSubscriber<McySubscriberModel>(this) {

                @Override
                public void onNext(McySubscriberModel subscriberModel) {
                    showSuccessDirectDebitTopUp(subscriberModel);
                }
            };

            McyRechargeBankDirectService mcyRechargeBankDirectService = DaggerMcyRechargeBankDirectServiceComponent.create().getMcyRechargeBankDirectService();
            mcyRechargeBankDirectService.subscribePresenterSubscriber(presenterSubscriber, amount);
        }
    }

    private void showSuccessDirectDebitTopUp(McySubscriberModel subscriberModel) {
        if (isViewAttached()) {
            getView().showContent();
            // No action is attached to this success dialog, so nothing is reloaded after the
            // top-up.
            getView().showDialog(getView().getString(R.string.vf_popup_success_title), subscriberModel.getStatusMessage(), false, null);
        }
    }
}
