/*
 * Presents the general offer details screen. If the fragment reports a contract offer in the
 * tariff, loading first fetches the contract service model and hands it to the view before the UI
 * is built; otherwise the UI is built at once. The first button hands the campaign to the shared
 * offer manager and shows loading until the manager emits, fails or completes. handleSuccess
 * records a timestamp on the logged-in user model for voucher or quick check offers and chooses
 * which success UI the view shows.
 */
package com.brasalio.sellanor.vf.offers.details.presenter;

import android.view.View;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.contract.DaggerMvfContractServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.details.view.OfferDetailsFragment;
import com.brasalio.sellanor.vf.offers.details.view.VfAngeboteDetailsBaseFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MvfAngeboteDetailsScreenPresenter extends VfAngeboteBaseDetailsScreenPresenter<VfAngeboteDetailsBaseFragment>{

    @Override
    public void loadViewData() {
        if(isViewAttached()) {
            // This cast requires the attached view to be an OfferDetailsFragment, which is
            // narrower than the class's generic view type.
            if(((OfferDetailsFragment)getView()).isContractOfferInTariff()){
                getContractModel();
            }else{
                getView().initUI();
                getView().showContent();
            }
        }

    }

    private void getContractModel() {
        // initUI runs only after the contract model has been set, so the view builds its UI with
        // that model present. The attach check skips the view work if the screen went away while
        // the request was running.
        DaggerMvfContractServiceComponent.create().getMvfContractService().subscribePresenterSubscriber(new BasePresenterSubscriber<MvfContractServiceModel>(this) {

            @Override
            public void onNext(MvfContractServiceModel mvfContractServiceModel) {
                if (isViewAttached()) {
                    getView().setContractServiceModel(mvfContractServiceModel);
                    getView().initUI();
                    getView().showContent();
                }
            }
        },true);
    }

    @Override
    public String getButton1Title(VfTargetCampaign campaign){
        return campaign.getObject().getBtn1_title();
    }

    @Override
    public void onButton1Clicked(VfTargetCampaign campaign, View view) {
        if (isViewAttached()) {
            getView().showLoading();
            // The stream is both subscribed and observed on the main thread, so the view calls in
            // the callbacks run on the UI thread. Each emission, error and completion switches the
            // view back from loading to content.
            VfBaseOfferManager.getInstance().handleOfferAction(getView().getActivity(), campaign, VfBaseOfferManager.VfActionSource.Offer_Button1, true,view)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(VfBaseOfferManager.VfCallBackAction callBackAction) {
                            if(isViewAttached()){
                                getView().showContent();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if(isViewAttached()){
                                getView().showContent();
                            }
                            // The error is cast to BaseErrorModel before it is handled, and
                            // handleError is called even when the view is already detached.
                            handleError((BaseErrorModel) e);
                        }

                        @Override
                        public void onComplete() {
                            if(isViewAttached()){
                                getView().showContent();
                            }
                        }
                    });
        }
    }

    /**
     * Stores the current time as the last voucher redemption; the logged user model must be a
     * VfMobileUserModel for the cast.
     */
    private void saveRedeemVoucherSuccessTime() {
        ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).setLastRedeemVoucherShownInMillis(System.currentTimeMillis());
    }

    /**
     * Stores the current time as the promotion booking time; the logged user model must be a
     * VfPostpaidUserModel for the cast.
     */
    private void savePromotionOfferBookingTime() {
        ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).setPromotionOfferBookingTime(System.currentTimeMillis());
    }

    public void handleSuccess(VfTargetCampaign vfTargetCampaign) {
        if(isViewAttached()) {
            // The order of the checks matters. A voucher takes the voucher path even if its object
            // is a quick check offer. A campaign with a null object falls through to the generic
            // booking dialog.
            if (vfTargetCampaign.isVoucher()) {
                saveRedeemVoucherSuccessTime();
                getView().handleRedeemVoucherSuccess(vfTargetCampaign);
            } else if (vfTargetCampaign.getObject() != null && vfTargetCampaign.getObject().isQuickCheckOffer()) {
                savePromotionOfferBookingTime();
                ((OfferDetailsFragment) getView()).handlePromotionOfferSuccess(vfTargetCampaign);
            } else {
                getView().showGenericBookingSuccessDialog(vfTargetCampaign);
            }
        }
    }
}
