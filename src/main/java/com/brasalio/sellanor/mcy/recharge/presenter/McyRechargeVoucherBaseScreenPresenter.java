/*
 * Handles voucher redemption. A charge click checks the code, shows loading and sends the code
 * with a flag saying whether it was scanned. A successful response shows content and then the
 * status message as a confirmation. The handleError override keeps the base handling and then
 * clears the entered code.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.voucher.DaggerMcyRechargeVoucherServiceComponent;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.custom.view.mcy.voucher.McyRechargeVoucherBaseView;

public class McyRechargeVoucherBaseScreenPresenter extends BaseScreenPresenter<McyRechargeVoucherBaseView> {

    @Override
    public void loadViewData() {
        // no initial data to load
    }

    public void startVoucherService(Bundle requestBundle) {
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<McyBaseModel>(this) {

            @Override
            public void onNext(McyBaseModel mcyBaseModel) {
                // Content is shown before the null check, so a null response still leaves loading
                // but shows no confirmation.
                if (isViewAttached()) getView().showContent();
                if (mcyBaseModel != null) {
                    showConfirmationDialog(mcyBaseModel);
                }
            }
        };

        DaggerMcyRechargeVoucherServiceComponent.create()
                .getMcyVoucherService()
                .subscribePresenterSubscriber(presenterSubscriber, requestBundle);
    }

    public void onChargeButtonClick(String inputCodeText) {
        if (isCodeValid(inputCodeText)) {
            getView().showLoading();

            Bundle requestBundle = new Bundle();

            // The entered text goes under qrcode, and whether the view reports the code as scanned
            // goes under qrcodescannedflag.
            requestBundle.putString("qrcode", inputCodeText);
            requestBundle.putBoolean("qrcodescannedflag", getView().isScannedCode());

            startVoucherService(requestBundle);

        } else {
            showValidationErrorDialog();
        }
    }

    private void showConfirmationDialog(McyBaseModel mcyBaseModel) {
        if (isViewAttached()) {

            String description = mcyBaseModel.getStatusMessage();

            getView().showConfirmationMessage(description);
        }
    }

    private void showValidationErrorDialog() {
        if (isViewAttached()) {
            getView().showValidationErrorDialog();
        }
    }

    /**
     * Null or empty text is invalid; no format is checked.
     */
    private boolean isCodeValid(String inputCodeText) {
        boolean isValid = true;

        if (TextUtils.isEmpty(inputCodeText))
            isValid = false;

        return isValid;
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        super.handleError(baseErrorModel);
        getView().clearVoucherCodeField();
    }
}
