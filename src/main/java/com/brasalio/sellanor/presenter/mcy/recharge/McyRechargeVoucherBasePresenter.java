/*
 * Presenter for a voucher recharge screen. onChargeButtonClick checks that the code is non-empty,
 * puts the view into its loading state and packs the code plus the view's scanned flag into a
 * Bundle for startVoucherService. That method builds a subscriber, creates a fresh Dagger
 * component to get the voucher service and hands both over. On a result it restores the content
 * view and shows the model's status message as a confirmation. An empty or null code skips the
 * service and shows a validation error instead.
 */
package com.brasalio.sellanor.presenter.mcy.recharge;

import android.os.Bundle;
import android.text.TextUtils;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.voucher.DaggerMcyRechargeVoucherServiceComponent;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.service.mcy.recharge.voucher.McyRechargeVoucherService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mcy.voucher.McyRechargeVoucherBaseView;

public class McyRechargeVoucherBasePresenter extends BasePresenter<McyRechargeVoucherBaseView> {
    @Override
    public void loadViewData() {

    }

    public void startVoucherService(final Bundle bundle) {

        BasePresenterSubscriber<McyBaseModel> basePresenterSubscriber = new BasePresenterSubscriber<McyBaseModel>(this) {

            @Override
            public void onNext(McyBaseModel mcyBaseModel) {
                // showContent runs even when the model is null, so the loading state is cleared
                // before the null check decides whether a confirmation follows.
                if (isViewAttached()) {
                    getView().showContent();
                }
                if (mcyBaseModel != null) {
                    showConfirmationDialog(mcyBaseModel);
                }
            }
        };
        McyRechargeVoucherService rechargeVoucherService = DaggerMcyRechargeVoucherServiceComponent.create().getMcyVoucherService();
        rechargeVoucherService.subscribePresenterSubscriber(basePresenterSubscriber, bundle);

    }

    public void onChargeButtonClick(String voucherCode) {


        if (isCodeValid(voucherCode)) {
            getView().showLoading();
            Bundle bundle = new Bundle();
            // The code and the scanned flag travel to the service only through these two Bundle
            // keys.
            bundle.putString("qrcode", voucherCode);
            bundle.putBoolean("qrcodescannedflag", getView().isScannedCode());
            startVoucherService(bundle);
        } else
            showValidationErrorDialog();
    }

    private void showConfirmationDialog(final McyBaseModel model) {
        if (isViewAttached()) {
            String messageBody = model.getStatusMessage();
            getView().showConfirmationMessage(messageBody);
        }
    }

    private void showValidationErrorDialog() {
        if (isViewAttached()) {
            getView().showValidationErrorDialog();
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both fail; a whitespace-only code such as
     * " " passes.
     */
    private boolean isCodeValid(String code) {
        return !TextUtils.isEmpty(code);
    }
}
