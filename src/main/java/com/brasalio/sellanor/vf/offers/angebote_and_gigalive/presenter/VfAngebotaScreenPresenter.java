/*
 * Drives the Angebote offers screen only from data handed to initUI, since loadViewData does
 * nothing. A non-null argument is treated as an aggregated model whose list sizes decide what
 * shows: the Angebote section, the default section or the coming-soon card. A null argument
 * instead picks the settings card or the coming-soon card by the offers permission.
 * handleOfferAction passes a tapped campaign to the shared offer manager and returns the view to
 * content on each callback.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.presenter;

import android.view.View;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.model.VfAggregatedAngeboteModel;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view.VfAngeboteFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class VfAngebotaScreenPresenter extends BaseScreenPresenter<VfAngeboteFragment> {

    @Override
    public void loadViewData() {

    }

    /**
     * Expects null or a VfAggregatedAngeboteModel; any other type fails at the cast with
     * ClassCastException. Nothing happens when no view is attached.
     */
    public void initUI(Object object) {
        if (isViewAttached()) {
            getView().showContent();
            if (object != null) {
                VfAggregatedAngeboteModel vfAggregatedAngeboteModel = (VfAggregatedAngeboteModel) object;
                if (vfAggregatedAngeboteModel != null) {
                    // Any non-null model counts as opted in, even when both lists are empty; the
                    // getters must not return null here.
                    getView().setUserOptedIn(true);
                    if (vfAggregatedAngeboteModel.getAngeboteCampaigns().size() == 0 &&
                            vfAggregatedAngeboteModel.getDefaultCampaigns().size() == 0) {
                        getView().showComingSoonCard();
                        getView().hideAngeboteOffersUI();
                        getView().hideDefaultOffersUI();
                    } else {
                        getView().hideEmptyLayout();
                        // Example: two Angebote campaigns and no default ones give the Angebote
                        // section with dots shown and the default section hidden, without the
                        // coming-soon card.
                        if (vfAggregatedAngeboteModel.getAngeboteCampaigns().size() > 0) {
                            getView().setAngeboteOffersUI(vfAggregatedAngeboteModel.getAngeboteCampaigns());
                            getView().showAngeboteOffersUI();
                            // Dots are hidden for exactly one campaign and shown for two or more.
                            if (vfAggregatedAngeboteModel.getAngeboteCampaigns().size() == 1)
                                getView().hideAngeboteDots();
                            else
                                getView().showAngeboteDots();
                        } else {
                            getView().hideAngeboteOffersUI();
                        }
                        if (vfAggregatedAngeboteModel.getDefaultCampaigns().size() > 0) {
                            getView().setDefaultOffersUI(vfAggregatedAngeboteModel.getDefaultCampaigns());
                            getView().showDefaultOffersUI();
                        } else {
                            getView().hideDefaultOffersUI();
                        }
                    }
                }
            } else {
                // Null means no model: tracking runs with null, and any permission status other
                // than Enabled shows the settings card and clears the opted-in flag, while Enabled
                // leaves that flag untouched.
                getView().trackAngeboteScreen(null);
                if (LibrariesManager.getInstance().isAdobeOffersEnabled() != BusinessConstants.permissionStatus.Enabled) {
                    getView().showSettingsCard();
                    getView().hideAngeboteOffersUI();
                    getView().hideDefaultOffersUI();
                    getView().setUserOptedIn(false);
                }else{
                    getView().showComingSoonCard();
                    getView().hideAngeboteOffersUI();
                    getView().hideDefaultOffersUI();
                }
            }
        }
    }

    /**
     * Tags the campaign as coming from Angebote before the offer manager sees it, and uses the
     * current activity from the navigation manager, cast to BaseActivity.
     */
    public void handleOfferAction(VfTargetCampaign vfTargetCampaign, final View button) {
        try {
            vfTargetCampaign.setOfferFrom(VfTargetCampaign.VfOfferFrom.Angebote);
            // Subscribing and observing on the main thread keeps every callback below on the UI
            // thread, where it touches the view.
            VfBaseOfferManager.getInstance().handleOfferAction(((BaseActivity)BaseNavigationManager.getInstance().getCurrentActivity().get()), vfTargetCampaign, VfBaseOfferManager.VfActionSource.Offer, false, button)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                            // The view may detach while the action runs; returning here avoids
                            // calling getView without one.
                            if (!isViewAttached()) {
                                return;
                            }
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
                                // The cast expects the manager to emit BaseErrorModel errors;
                                // content is shown before the error is handled.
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
        } catch (Exception ex) {
            // Failures while building the chain, such as a null campaign, are only logged, so the
            // tap leaves the screen as it was.
            ex.printStackTrace();
        }
    }
}
