/*
 * Drives the voucher recharge screen. A charge click with a non-empty code shows loading, puts the
 * code and whether it was scanned into a Bundle, and subscribes a presenter subscriber to the
 * voucher service from a newly created Dagger component. A result returns the view to content and,
 * if the model is non-null, shows its status message as a confirmation. An empty code opens a
 * validation dialog instead, and errors go to the base handler before the code field is cleared.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.voucher.DaggerMcyRechargeVoucherServiceComponent;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mcy.voucher.McyRechargeVoucherBaseView;

public class McyRechargeVoucherBasePresenter extends BasePresenter<McyRechargeVoucherBaseView> {

	@Override
	public void loadViewData() {
	}

	public void startVoucherService(final Bundle voucherCodeBundle) {

		BasePresenterSubscriber voucherRechargeSubscriber = new BasePresenterSubscriber<McyBaseModel>(this) {
			@Override
			public void onNext(McyBaseModel mcyBaseModel) {
				// Content is restored before the null check, so the loading state ends even when
				// the model is null.
				if (isViewAttached()) {
					getView().showContent();
				}

				if (mcyBaseModel != null) {
					showConfirmationDialog(mcyBaseModel);
				}
			}
		};
		// A component is created on every call, and the Bundle is handed to the service unchanged
		// as the request input.
		DaggerMcyRechargeVoucherServiceComponent.create().getMcyVoucherService().subscribePresenterSubscriber(voucherRechargeSubscriber,
				voucherCodeBundle);

	}

	public void onChargeButtonClick(String voucherCode) {

		// Only emptiness is rejected: null or "" fail, while a blank code such as " " passes and
		// is sent.
		if (isCodeValid(voucherCode)) {
			getView().showLoading();
			Bundle voucherCodeBundle = new Bundle();
			voucherCodeBundle.putString("qrcode", voucherCode);
			// The scanned flag comes from the view at click time, so the same code is sent with a
			// different flag when typed rather than scanned.
			voucherCodeBundle.putBoolean("qrcodescannedflag", getView().isScannedCode());
			startVoucherService(voucherCodeBundle);
		} else {
			showValidationErrorDialog();
		}
	}

	private void showConfirmationDialog(McyBaseModel response) {
		if (isViewAttached()) {
			String confirmationMessage = response.getStatusMessage();
			getView().showConfirmationMessage(confirmationMessage);
		}
	}

	private void showValidationErrorDialog() {
		if (isViewAttached()) {
			getView().showValidationErrorDialog();
		}
	}

	private boolean isCodeValid(String voucherCode) {
		return !TextUtils.isEmpty(voucherCode);
	}

	@Override
	public void handleError(BaseErrorModel baseErrorModel) {
		// The base handling runs first, and the field is cleared afterwards so the user can enter
		// a new code.
		super.handleError(baseErrorModel);
		getView().clearVoucherCodeField();
	}
}
