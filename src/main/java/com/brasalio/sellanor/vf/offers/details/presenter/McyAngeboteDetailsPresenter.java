/*
 * Runs the offer detail screen: it shows content once a view is attached, picks the primary button
 * label from the campaign's prepaid activity type, and hands button clicks to the shared offer
 * manager. A click shows a loading state, then subscribes to the manager's action stream on the
 * main thread. Content is restored on next, error and complete signals when a view is attached, so
 * the loading state ends whichever way the action finishes. Only a ShowSuccess action disables the
 * book button and sets the campaign's activity id as the result. Errors go to the base presenter's
 * handler as a BaseErrorModel.
 */
package com.brasalio.sellanor.vf.offers.details.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.offers.details.view.VfAngeboteDetailsBaseFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the offer detail screen
 */
public class McyAngeboteDetailsPresenter extends VfAngeboteBaseDetailsPresenter<VfAngeboteDetailsBaseFragment> {

    //---------------------------------------------------------------
    // Public methods
    //---------------------------------------------------------------

    /**
     * Initializes UI and Show page data
     */
    @Override
    public void loadViewData() {
        // Skipped entirely when no view is attached; initUI runs before showContent so the content
        // is set up before it is shown.
        if (isViewAttached()){
            getView().initUI();
            getView().showContent();
        }
    }

    /**
     * This method provides the custom button text for topup, changeTariff, bookoption and superhero
     */
    @Override
    public String getButton1Title(VfTargetCampaign targetCampaign){
        // Assumes a view is attached and the activity type is non-null, since equals is called on
        // it and getView is used without a guard.
        VfTargetCampaign.PrepaidActivityType activityType = targetCampaign.getActivityType();

        if(activityType.equals(VfTargetCampaign.PrepaidActivityType.BookOption)){
            return getView().getString(R.string.vf_booknow);

        }else if(activityType.equals(VfTargetCampaign.PrepaidActivityType.Topup)){
            return getView().getString(R.string.vf_offers_prepaid_details_topup_button_title);

        }else if (activityType.equals(VfTargetCampaign.PrepaidActivityType.ChangeTariff) ){
            return getView().getString(R.string.vf_offers_prepaid_details_changetariff_button_title);

        }else if (activityType.equals(VfTargetCampaign.PrepaidActivityType.SuperHero)){
            // SuperHero takes its label from the campaign's own object instead of a string
            // resource.
            return targetCampaign.getObject().getBtn1_title();

        }else {
            // Falls back to the book option title
            return getView().getString(R.string.vf_booknow);
        }
    }
    /**
     * Called from view when Button 1 is clicked
     */
    @Override
    public void onButton1Clicked(final VfTargetCampaign targetCampaign) {
        if (isViewAttached()){
            getView().showLoading();
            // Subscribing and observing on the main thread lets every callback below touch the
            // view directly.
            VfBaseOfferManager.getInstance().handleOfferAction(getView().getActivity(),targetCampaign, VfBaseOfferManager.VfActionSource.Offer_Button1,true, null)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( new Observer<VfBaseOfferManager.VfCallBackAction>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                            // Rechecks attachment because the view may detach while the action
                            // runs; a null action leaves the loading state in place.
                            if(isViewAttached() && vfCallBackAction != null){
                                getView().showContent();

                                switch (vfCallBackAction){
                                    // For example, a ShowSuccess action disables the book button
                                    // so the offer cannot be triggered again from this screen,
                                    // then passes the campaign's activity id to the view as the
                                    // result.
                                    case ShowSuccess:
                                        getView().disableBookButton();
                                        getView().setResult(targetCampaign.getMcyActivityId());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()){
                                getView().showContent();
                            }
                            // Runs whether or not a view is attached, passing the throwable to the
                            // base handler as a BaseErrorModel.
                            McyAngeboteDetailsPresenter.super.handleError((BaseErrorModel)e);
                        }

                        @Override
                        public void onComplete() {
                            // Also clears the loading state when the stream completes without
                            // emitting any action.
                            if (isViewAttached()){
                                getView().showContent();
                            }
                        }
                    });
        }
    }
}
