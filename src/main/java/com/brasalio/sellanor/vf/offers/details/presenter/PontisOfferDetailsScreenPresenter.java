/*
 * Presents offer details where the first button's title depends on the campaign's prepaid activity
 * type. Loading only initialises the view and shows its content. A click hands the campaign to the
 * shared offer manager on the main thread. When the manager reports ShowSuccess, the presenter
 * disables the book button and passes the campaign's activity id to the view as the result.
 */
package com.brasalio.sellanor.vf.offers.details.presenter;

import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.offers.details.view.VfAngeboteDetailsBaseFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PontisOfferDetailsScreenPresenter extends VfAngeboteBaseDetailsScreenPresenter<VfAngeboteDetailsBaseFragment>{
    @Override
    public void loadViewData() {
        if(isViewAttached()) {
            getView().initUI();
            getView().showContent();
        }
    }

    @Override
    public String getButton1Title(VfTargetCampaign campaign){
        // The activity type must be non-null, since equals is called on it, and the view must be
        // attached for getString.
        VfTargetCampaign.PrepaidActivityType prepaidActivityType = campaign.getActivityType();
        // BookOption and any unlisted type both use the book now string. For example, a Topup
        // campaign gets the topup button title string.
        if(prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.BookOption)){
            return getView().getString(R.string.vf_booknow);
        }else if(prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.Topup)){
            return getView().getString(R.string.vf_offers_prepaid_details_topup_button_title) ;
        }else if(prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.ChangeTariff)){
            return getView().getString(R.string.vf_offers_prepaid_details_changetariff_button_title);
        }else if(prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.SuperHero)){
            // Only SuperHero reads the title from the campaign object, so that object must be
            // non-null for this type.
            return campaign.getObject().getBtn1_title();
        }else{
            return getView().getString(R.string.vf_booknow);
        }
    }

    @Override
    public void onButton1Clicked(VfTargetCampaign targetCampaign, View view) {
        if (isViewAttached()) {
            getView().showLoading();
            VfBaseOfferManager.getInstance().handleOfferAction(getView().getActivity(), targetCampaign, VfBaseOfferManager.VfActionSource.Offer_Button1, true,view)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(VfBaseOfferManager.VfCallBackAction callBackAction) {
                            if(isViewAttached()){
                                // Content is restored on every emission; a null action, or any
                                // action other than ShowSuccess, leaves the view at just that.
                                getView().showContent();
                                if (callBackAction != null) {
                                    // Actions other than ShowSuccess need no view change here.
                                    switch (callBackAction) {
                                        case ShowSuccess:
                                            // The book button is disabled on success, so the same
                                            // offer cannot be triggered again from this screen;
                                            // the activity id is then handed to the view.
                                            getView().disableBookButton();
                                            getView().setResult(targetCampaign.getMcyActivityId());

                                            break;

                                    }
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if(isViewAttached()){
                                getView().showContent();
                            }
                            // The error must be a BaseErrorModel for this cast, and handleError
                            // runs whether or not the view is still attached.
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
}
