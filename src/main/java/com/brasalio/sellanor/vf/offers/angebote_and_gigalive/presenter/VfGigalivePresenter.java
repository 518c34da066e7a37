/*
 * Drives the GigaLive fragment, which receives its data from outside rather than loading it.
 * handleData chooses between an opt-in card, a coming-soon card or the campaign list, and it
 * always ends by showing content. handleOfferAction tags a campaign's origin and hands it, with
 * the current activity, to the shared offer manager. Every callback from that flow, and any
 * exception thrown while setting it up, restores the content view.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.presenter;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view.VfGigaliveFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class VfGigalivePresenter extends BasePresenter<VfGigaliveFragment> {

    /**
     * Intentionally empty; the view's data arrives only through handleData.
     */
    @Override
    public void loadViewData() {

    }

    /**
     * Expects null or an ArrayList of VfTargetCampaign; any other type fails at the unchecked
     * cast. Null with offers not Enabled shows the opt-in card, and null with offers Enabled shows
     * coming soon. An empty list also shows coming soon, and a non-empty list is passed to initUI.
     */
    public void handleData(Object aggregatedCampaign){
        if(isViewAttached()){
            if(aggregatedCampaign==null){
                if(LibrariesManager.getInstance().isAdobeOffersEnabled()!= BusinessConstants.permissionStatus.Enabled){
                    getView().showOptInCard();
                }
                else {
                    getView().showComingSoonCard();
                }
            }
            else {
                ArrayList<VfTargetCampaign> vfTargetCampaigns = (ArrayList<VfTargetCampaign>) aggregatedCampaign;
                if (vfTargetCampaigns.isEmpty()) {
                    getView().showComingSoonCard();
                } else{
                    getView().initUI(vfTargetCampaigns);
                }
            }
            // This runs after whichever card or list was chosen, but only while the view is
            // attached.
            getView().showContent();
        }
    }

    public void handleOfferAction(VfTargetCampaign vfTargetCampaign) {
        try {
            // This changes the passed campaign object before the manager sees it.
            vfTargetCampaign.setOfferFrom(VfTargetCampaign.VfOfferFrom.Angebote);
            // A failure thrown while this chain is being built, such as a missing current
            // activity, lands in the catch block below rather than in onError.
            VfBaseOfferManager.getInstance().handleOfferAction((BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get(),
                    vfTargetCampaign, VfBaseOfferManager.VfActionSource.Offer, false, null)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                            if (!isViewAttached()) {
                                return;
                            }
                            // Content is restored for every emitted action; the
                            // StopLoadingAnimation case only repeats it.
                            getView().showContent();
                            switch (vfCallBackAction) {
                                case StopLoadingAnimation:
                                    getView().showContent();
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()){
                                getView().showContent();
                                // The cast assumes the offer manager signals errors only as
                                // BaseErrorModel.
                                handleError((BaseErrorModel) e);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (isViewAttached()) {
                                getView().showContent();
                            }
                        }
                    });
        } catch (Exception e) {
            // Content is restored here so the view does not stay in a loading state when setup
            // fails.
            e.printStackTrace();
            if (isViewAttached()) {
                getView().showContent();
            }
        }

    }
}
