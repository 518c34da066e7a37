/*
 * Drives the offers screen. loadViewData reads the offers permission status and either shows the
 * opt-in card or reveals the Angebote and GigaLive sections and starts both loads at once. The
 * GigaLive result marks each campaign as gigalive and picks a coming-soon card, a single offer
 * without dots, or a carousel. The Angebote result tags campaigns with a source and origin and
 * hands the map to the subclass's printMap. handleOfferAction passes a tapped campaign to the
 * shared offer manager and clears loading on each callback.
 */
package com.brasalio.sellanor.vf.offers.overview.Presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAngeboteServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfGigaLiveServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.vf.offers.details.model.VfMBoxModel;
import com.brasalio.sellanor.vf.offers.overview.View.OffersFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Subclasses decide how the tagged Angebote map is rendered by implementing printMap.
 */
public abstract class VfOffersPresenter extends BasePresenter<OffersFragment> {

    public VfOffersPresenter() {
    }

    @Override
    public void loadViewData() {
        // Content is shown before the permission check, so the opt-in path never stays behind a
        // loading state.
        if (isViewAttached()) {
            getView().showContent();
        }

        // Only the Enabled status loads offers; any other permission status takes the opt-in
        // branch.
        if (LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled) {
            if (isViewAttached()) {
                getView().showLoading();
                getView().showAngeboteSection();
                getView().showGigaLiveSection();
                getView().hideOptInCard();
            }

            // Neither load waits for the other, so their results can reach the view in either
            // order.
            loadGigaLiveData();
            loadAngeboteData();
        } else {
            if (isViewAttached()) {
                getView().showOptInCard();
                getView().hideAngeboteSection();
                getView().hideGigaLiveSection();
            }
        }

    }

    private void loadAngeboteData() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<ConcurrentHashMap<Integer, VfMBoxModel>>(this) {

            @Override
            public void onNext(ConcurrentHashMap<Integer, VfMBoxModel> vfTargetCampaigns) {
                // A null or empty map skips tagging but is still passed to printMap, so
                // implementations must accept both.
                if(vfTargetCampaigns != null && vfTargetCampaigns.size() > 0){
                    for (VfMBoxModel vfMBoxModel: vfTargetCampaigns.values()){
                        // Null entries and models without a campaign are left untagged and are not
                        // removed from the map.
                        if(vfMBoxModel != null && vfMBoxModel.getTargetCampaign() != null){
                            vfMBoxModel.getTargetCampaign().setOfferSource("offers carousel");
                            vfMBoxModel.getTargetCampaign().setOfferFrom(VfTargetCampaign.VfOfferFrom.Angebote);
                        }
                    }

                }
                // Tagging happens even when the view is detached; only the rendering is skipped.
                if (isViewAttached()) {
                    printMap(vfTargetCampaigns);
                }
            }
        };

        DaggerVfAngeboteServiceComponent.create().getVfAngeboteService().subscribePresenterSubscriber(basePresenterSubscriber);
    }

    public abstract void printMap(ConcurrentHashMap<Integer, VfMBoxModel> vfTargetCampaigns);

    private void loadGigaLiveData() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<ConcurrentHashMap<Integer, VfMBoxModel>>(this) {

            @Override
            public void onNext(ConcurrentHashMap<Integer, VfMBoxModel> mBoxModelsMap) {
                loadTargetCompains(mBoxModelsMap);
            }
        };
        // The subscriber is attached to the service's observable directly, unlike the Angebote
        // path, which goes through subscribePresenterSubscriber.
        DaggerVfGigaLiveServiceComponent.create().getVfGigaLiveService().getObservable().subscribe(basePresenterSubscriber);
    }

    /**
     * Builds the carousel list from models that have a campaign. For example, a map of three
     * models where one has no campaign yields two flagged campaigns and the multi-offer branch.
     */
    private void loadTargetCompains(ConcurrentHashMap<Integer, VfMBoxModel> mBoxModelsMap) {
        ArrayList<VfTargetCampaign> vfTargetCampaigns = new ArrayList<>();
        if (mBoxModelsMap != null) {
            for (VfMBoxModel vfMBoxModel : mBoxModelsMap.values()) {
                if(vfMBoxModel.getTargetCampaign() != null){
                    vfMBoxModel.getTargetCampaign().setGigalive(true);
                    vfTargetCampaigns.add(vfMBoxModel.getTargetCampaign());
                }
            }
        }

        if (isViewAttached()) {
            // A null map also ends here with an empty list. This is the only branch that calls
            // incrementServiceCount.
            if (vfTargetCampaigns.isEmpty()) {
                getView().showGigaLiveComingSoonCard();
                getView().incrementServiceCount();
            } else if (vfTargetCampaigns.size() == 1) {
                getView().populateGigaLiveOffers(vfTargetCampaigns);
                getView().hideGigaLiveDots();
            } else {
                getView().populateGigaLiveOffers(vfTargetCampaigns);
            }
        }
    }


    /**
     * Loads the offers history, stamps each campaign with the history source, and hands the list
     * to the view. The empty _onError override means a failure leaves the history section
     * untouched.
     */
    private void getOffersHistoryImagesFile() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<ArrayList<VfTargetCampaign>>(this) {

            @Override
            public void onNext(ArrayList<VfTargetCampaign> vfTargetCampaigns) {

                for (VfTargetCampaign campaign : vfTargetCampaigns) {
                    campaign.setOfferSource("offers:history");
                }

                getView().populateOffersHistory(vfTargetCampaigns);
            }

            @Override
            public void _onError(Throwable error) {
            }
        };

        DaggerVfGigaLiveOffersHistoryServiceComponent.create().getVfGigaLiveOffersHistoryService().subscribePresenterSubscriber(basePresenterSubscriber);
    }


    /**
     * Overwrites whatever origin the campaign had with Angebote before handing it to the offer
     * manager.
     */
    public void handleOfferAction(final VfTargetCampaign vfTargetCampaign) {

        try {
            getView().showLoading();
            vfTargetCampaign.setOfferFrom(VfTargetCampaign.VfOfferFrom.Angebote);
            // The current activity is cast to BaseActivity; an exception thrown while building
            // this chain is caught by the block below.
            VfBaseOfferManager.getInstance().handleOfferAction((BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get(), vfTargetCampaign,
                    VfBaseOfferManager.VfActionSource.Offer, false, null)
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
                            // Content is restored on every emitted action, so the switch below
                            // only repeats it for StopLoadingAnimation.
                            getView().showContent();
                            switch (vfCallBackAction) {
                                case StopLoadingAnimation:
                                    getView().showContent();
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()) {
                                getView().showContent();
                                // The error is cast to BaseErrorModel before being passed to
                                // handleError.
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
            // Clears the loading state that was set at the top when setup fails synchronously.
            e.printStackTrace();
            if (isViewAttached()) {
                getView().showContent();
            }
        }
    }
}
