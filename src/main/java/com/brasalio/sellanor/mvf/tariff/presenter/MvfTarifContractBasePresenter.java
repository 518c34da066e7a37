/*
 * Drives a contract screen's view through three service calls, each built from a fresh Dagger
 * component and delivered through a BasePresenterSubscriber bound to this presenter. loadViewData
 * fetches the contract model, keeps it and hands it to the view. checkTheSecureLink opens the
 * online shop once the secure service responds. revertTariffCancellation first asks the user to
 * confirm, then sends the logged user's cancellation date to the revert service and maps server
 * errors of 500 and above to a dedicated dialog. Each callback checks isViewAttached before
 * touching the view, since responses may arrive after it is gone.
 */
package com.brasalio.sellanor.mvf.tariff.presenter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mvf.component.contract.DaggerMvfRevertContractCancellationServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.secure.DaggerMvfSecureServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.contract.DaggerMvfContractServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.custom.view.mvf.contract.MvfTarifContractBaseView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfTarifContractBasePresenter<V extends MvfTarifContractBaseView> extends BasePresenter<V> {

	/**
	 * Holds the latest contract model delivered by loadViewData.
	 */
	private MvfContractServiceModel mMvfContractServiceModel;

	@Override
	public void loadViewData() {
		DaggerMvfContractServiceComponent.create().getMvfContractService().subscribePresenterSubscriber(new BasePresenterSubscriber<MvfContractServiceModel>(this) {

			@TargetApi(Build.VERSION_CODES.N)
			@Override
			public void onNext(MvfContractServiceModel mvfContractServiceModel) {
				if (isViewAttached()) {
					mMvfContractServiceModel = mvfContractServiceModel;
					getView().updateUI(mvfContractServiceModel);
					getView().showContent();
				}
			}

		}, true);
	}

	public void checkTheSecureLink() {
		DaggerMvfSecureServiceComponent.create().getMvfSecureService().subscribePresenterSubscriber(new BasePresenterSubscriber<MvfBaseModel>(this) {

			@Override
			public void onNext(MvfBaseModel mvfBaseModel) {
				if (isViewAttached()) {
					getView().navigateToOnlineShopUrl();
				}
			}

		});
	}

	public void revertTariffCancellation() {
		// Requires an attached view, because getView() is used here without the attachment check
		// the callbacks perform.
		final Context context = getView().getContext();
		String title = context.getString(R.string.mvf_contract_revert_cancellation_confirmation_title);
		String message =context.getString(R.string.mvf_contract_revert_cancellation_confirmation_message);
		String confirmationAction = context.getString(R.string.mvf_contract_revert_cancellation_confirmation_action);

		Runnable positiveRunnable = new Runnable() {

			@Override
			public void run() {
				// This runs only after the user confirms, so the view may have detached in the
				// meantime.
				if (isViewAttached()) {
					getView().showLoading();
					// The cast requires the logged user to be a VfPostpaidUserModel, or it throws
					// ClassCastException before the request is made.
					DaggerMvfRevertContractCancellationServiceComponent.create().getMvfRevertContractCancellationService().subscribePresenterSubscriber(new BasePresenterSubscriber<MvfBaseModel>(MvfTarifContractBasePresenter.this) {

								@Override
								public void onNext(MvfBaseModel mvfBaseModel) {
									if (isViewAttached()) {
										getView().showContent();
										getView().showRevertCancellationSuccessDialog();
									}
								}

								@Override
								public void _onError(Throwable e) {
									if (isViewAttached()) {
										getView().showContent();
										if (e instanceof BaseErrorModel) {
											BaseErrorModel baseErrorModel = (BaseErrorModel) e;

											// An empty server code skips the status check and
											// falls through to the base error handling.
											if (!StringUtils.isEmpty(baseErrorModel.getServerErrorCode())) {
												try {
													// For example, "503" gives 503, which is at least
													// 500, so the custom dialog shows and the method
													// returns. "404" falls through to the base handler,
													// and "abc" reaches it through the catch.
													int errorCode = Integer.valueOf(baseErrorModel.getServerErrorCode());
													if (errorCode >= 500) {
														String messageErrorTitle = getView().getContext().getString(R.string.mvf_contract_revert_cancellation_error_title);
														String messageErrorBody = getView().getContext().getString(R.string.mvf_contract_revert_cancellation_error_message);
														getView().showContent();
														getView().showDialog(messageErrorTitle, messageErrorBody, false, null);
														return;
													}
												} catch (NumberFormatException exception) {
													super._onError(e);
													return;
												}
											}
										}
									}
									// Reached for non-BaseErrorModel errors, a detached view, an
									// empty code or a code below 500.
									super._onError(e);
								}

							},
							((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getContractCancellationDate());
				}
			}

		};

		// No revert request is sent until the dialog's confirmation action runs positiveRunnable.
		getView().showDialog(title, message, true, confirmationAction, positiveRunnable);
	}

}
