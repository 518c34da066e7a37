/*
 * Loads the user's contract data into a contract view and offers two actions: a secure-link check
 * that leads to the online shop, and reverting a pending contract cancellation. The revert path
 * has two stages. A confirmation dialog is shown first, and only its action runs the revert
 * service with the logged-in user's cancellation date, showing loading until a result arrives.
 * Results from all three services reach the view only while it is attached. Revert errors with a
 * numeric server code of 500 or more get a dedicated error dialog; all others fall back to the
 * base error handling.
 */
package com.brasalio.sellanor.mvf.tariff.presenter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.contract.DaggerMvfRevertContractCancellationServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.secure.DaggerMvfSecureServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.contract.DaggerMvfContractServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.custom.view.mvf.contract.MvfTarifContractBaseView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

/**
 * The view type is a type parameter, so the same logic serves any MvfTarifContractBaseView
 * subtype.
 */
public class MvfTarifContractBaseScreenPresenter<V extends MvfTarifContractBaseView> extends BaseScreenPresenter<V> {

    /**
     * Holds the last contract model received while a view was attached; it is written only in
     * loadViewData.
     */
    private MvfContractServiceModel mMvfContractServiceModel;

    @Override
    public void loadViewData() {
        DaggerMvfContractServiceComponent.create().getMvfContractService().subscribePresenterSubscriber(new BasePresenterSubscriber<MvfContractServiceModel>(this) {
            @Override
            @TargetApi(Build.VERSION_CODES.N)
            public void onNext(MvfContractServiceModel response) {
                if (isViewAttached()) {
                    // The model is stored and rendered before showContent, so the view is already
                    // populated when it becomes visible.
                    mMvfContractServiceModel = response;
                    getView().updateUI(mMvfContractServiceModel);
                    getView().showContent();
                }
            }
        }, true);
    }

    public void checkTheSecureLink() {
        DaggerMvfSecureServiceComponent.create().getMvfSecureService().subscribePresenterSubscriber(new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel response) {
                // The response is not inspected; any emitted value triggers navigation to the shop
                // URL.
                if(isViewAttached()){
                    getView().navigateToOnlineShopUrl();
                }
            }
        });
    }

    public void revertTariffCancellation() {
        // Unlike the callbacks, this reads the view without an isViewAttached check, so it must
        // only be called while a view is attached.
        Context context = getView().getContext();
        String popupTitle = context.getString(R.string.mvf_contract_revert_cancellation_confirmation_title);
        String popupBody = context.getString(R.string.mvf_contract_revert_cancellation_confirmation_message);
        String confirmButtonText = context.getString(R.string.mvf_contract_revert_cancellation_confirmation_action);

        // Handed to the confirmation dialog below, so it runs later and rechecks that a view is
        // attached before showing loading and calling the service.
        Runnable proceedAction = new Runnable() {
            @Override
            public void run() {
                if (isViewAttached()) {
                    getView().showLoading();
                    // The request carries the contract cancellation date, read by casting the
                    // logged-in user model to VfPostpaidUserModel, so this path requires that user
                    // model type.
                    DaggerMvfRevertContractCancellationServiceComponent
                            .create()
                            .getMvfRevertContractCancellationService()
                            .subscribePresenterSubscriber(new BasePresenterSubscriber<MvfBaseModel>(MvfTarifContractBaseScreenPresenter.this) {
                                @Override
                                public void onNext(MvfBaseModel response) {
                                    if(isViewAttached()) {
                                        getView().showContent();
                                        getView().showRevertCancellationSuccessDialog();
                                    }
                                }

                                @Override
                                public void _onError(Throwable e) {
                                    if(isViewAttached()) {
                                        // Content is restored first so that loading ends whichever
                                        // branch handles the error.
                                        getView().showContent();
                                        if(e instanceof  BaseErrorModel) {
                                            BaseErrorModel baseErrorModel = (BaseErrorModel) e;
                                            // A null or empty server code skips the status check
                                            // and ends in the base handling at the bottom.
                                            if (!StringUtils.isEmpty(baseErrorModel.getServerErrorCode())) {
                                                // For example, code "503" shows the revert error
                                                // dialog and returns without base handling, while
                                                // "404" falls through to super._onError.
                                                try {
                                                    // server side errors get their own dialog
                                                    if (Integer.valueOf(baseErrorModel.getServerErrorCode()) >= 500) {
                                                        final String errorTitle = getView().getContext().getString(R.string.mvf_contract_revert_cancellation_error_title);
                                                        final String errorMessage = getView().getContext().getString(R.string.mvf_contract_revert_cancellation_error_message);
                                                        getView().showContent();
                                                        getView().showDialog(errorTitle, errorMessage, false, null);
                                                        return;
                                                    }
                                                } catch (NumberFormatException e1) {
                                                    // A non-numeric code such as "abc" throws during
                                                    // parsing and goes straight to the base handling.
                                                    super._onError(e);
                                                    return;
                                                }
                                            }
                                        }
                                    }

                                    super._onError(e);
                                }
                            }, ((VfPostpaidUserModel)VfLoggedUserManager.getLoggedUserModel()).getContractCancellationDate());
                }
            }
        };

        getView().showDialog(popupTitle, popupBody, true, confirmButtonText, proceedAction);
    }
}
