/*
 * Presenter for an offers screen fragment. initUI decides, from an aggregated campaign result or
 * its absence, which cards and offer carousels the view shows. handleOfferAction passes a tapped
 * campaign to the shared offer manager and returns the view to its content state as callbacks
 * arrive. Every view call is guarded by isViewAttached, so results that arrive after the view
 * detaches are dropped.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.presenter;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.model.VfAggregatedAngeboteModel;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view.VfAngeboteFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class VfAngebotaPresenter extends BasePresenter<VfAngeboteFragment> {
    public VfAngebotaPresenter() {
    }
    /**
     * A null result means there is no aggregated model, and the permission status then picks
     * between the settings card and the coming-soon card. Any non-null result is cast to
     * VfAggregatedAngeboteModel, so passing another type throws ClassCastException.
     */
    public void initUI(Object result) {
        if(isViewAttached()){
            getView().showContent();
            getView().scrollUp();
            if(result == null){
                getView().trackAngeboteScreen(result);
                // Any status other than Enabled counts as not opted in, so the settings card is
                // shown.
                if(LibrariesManager.getInstance().isAdobeOffersEnabled() != BusinessConstants.permissionStatus.Enabled) {
                    getView().showSettingsCard();
                    getView().hideAngeboteOffersUI();
                    getView().hideDefaultOffersUI();
                    getView().setUserOptedIn(false);
                }else{
                    getView().showComingSoonCard();
                    getView().hideAngeboteOffersUI();
                    getView().hideDefaultOffersUI();
                }
            }else {
                VfAggregatedAngeboteModel vfAggregatedAngeboteModel = (VfAggregatedAngeboteModel) result;
                if(vfAggregatedAngeboteModel != null){
                    getView().setUserOptedIn(true);
                    // Both campaign getters must return non-null lists. The coming-soon card is
                    // shown only when both lists are empty.
                    if(vfAggregatedAngeboteModel.getAngeboteCampaigns().size() == 0 && vfAggregatedAngeboteModel.getDefaultCampaigns().size() == 0){
                        getView().showComingSoonCard();
                        getView().hideAngeboteOffersUI();
                        getView().hideDefaultOffersUI();
                    }else {
                        // The two sections are decided independently. For example, with 0 Angebote
                        // campaigns and 2 default campaigns, the Angebote carousel is hidden and
                        // the default carousel is shown.
                        if(vfAggregatedAngeboteModel.getAngeboteCampaigns().size() > 0 ){
                            getView().setAngeboteOffersUI(vfAggregatedAngeboteModel.getAngeboteCampaigns());
                            // With exactly one campaign, the page dots are hidden. With 3
                            // campaigns, the dots stay visible.
                            if(vfAggregatedAngeboteModel.getAngeboteCampaigns().size() == 1){
                                getView().hideAngeboteDots();
                            }
                        }else {
                            getView().hideAngeboteOffersUI();
                        }
                        if(vfAggregatedAngeboteModel.getDefaultCampaigns().size() > 0){
                            getView().setDefaultOffersUI(vfAggregatedAngeboteModel.getDefaultCampaigns());
                        }else {
                            getView().hideDefaultOffersUI();
                        }
                    }
                }
            }
        }

    }
    /**
     * The campaign is tagged as coming from Angebote before it is handed to the manager. A null
     * campaign, or an empty current-activity reference, throws inside the try and only produces a
     * printed stack trace.
     */
    public void handleOfferAction(VfTargetCampaign vfTargetCampaign) {
        try {
            vfTargetCampaign.setOfferFrom(VfTargetCampaign.VfOfferFrom.Angebote);
            Observable<VfBaseOfferManager.VfCallBackAction> methodCallObservable = VfBaseOfferManager.getInstance().handleOfferAction((BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get(),vfTargetCampaign, VfBaseOfferManager.VfActionSource.Offer,false, null);
            // Subscribing and observing on the main thread keeps every view call in the callbacks
            // on the UI thread.
            methodCallObservable.subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()) {
                                getView().showContent();
                                // Errors from the manager are expected to be BaseErrorModel
                                // instances, because the cast happens before handleError.
                                handleError(((BaseErrorModel) e));
                            }
                        }
                        @Override
                        public void onComplete() {
                            if (isViewAttached()) {
                                getView().showContent();
                            }
                        }
                        @Override
                        public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().showContent();
                            // StopLoadingAnimation is the only action handled. Every other action
                            // still gets the showContent call made just above.
                            switch (vfCallBackAction) {
                                case StopLoadingAnimation:
                                    getView().showContent();
                                    break;
                            }
                        }
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void loadViewData() {
    }
}
