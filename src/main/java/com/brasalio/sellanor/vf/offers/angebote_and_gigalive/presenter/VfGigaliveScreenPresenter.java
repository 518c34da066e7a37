/*
 * Shows the Gigalive offers screen from data handed to handleData, since loadViewData does
 * nothing. A null argument picks the opt-in card or coming-soon card by the offers permission, an
 * empty list shows the coming-soon card and a non-empty list goes to the view's initUI; content is
 * shown after each case. handleOfferAction sends a tapped campaign to the shared offer manager,
 * tagged with the Angebote origin, and returns the view to content on each callback.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.presenter;

import android.view.View;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view.VfGigaliveFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class VfGigaliveScreenPresenter extends BaseScreenPresenter<VfGigaliveFragment> {

    @Override
    public void loadViewData() {

    }
    /**
     * Expects null or an ArrayList of VfTargetCampaign; the cast is unchecked, so only a non-list
     * object fails here.
     */
    public void handleData(Object object) {
        if (isViewAttached()) {
            if (object == null) {
                // Any status other than Enabled counts as not opted in.
                if (LibrariesManager.getInstance().isAdobeOffersEnabled() != BusinessConstants.permissionStatus.Enabled)
                    getView().showOptInCard();
                else
                    getView().showComingSoonCard();
            }else {
                ArrayList<VfTargetCampaign> vfTargetCampaigns = (ArrayList<VfTargetCampaign>) object;
                if (vfTargetCampaigns.isEmpty()){
                    getView().showComingSoonCard();
                }else{
                    getView().initUI(vfTargetCampaigns);
                }
            }
            // Runs after whichever card or list was set, in every attached case.
            getView().showContent();
        }
    }

    public void handleOfferAction(VfTargetCampaign vfTargetCampaign, final View button) {
        try {
            vfTargetCampaign.setOfferFrom(VfTargetCampaign.VfOfferFrom.Angebote);
            // Main-thread scheduling keeps the callbacks below on the UI thread, where they touch
            // the view.
            VfBaseOfferManager.getInstance().handleOfferAction(((BaseActivity)BaseNavigationManager.getInstance().getCurrentActivity().get()), vfTargetCampaign, VfBaseOfferManager.VfActionSource.Offer, false, button)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                            // Skips view work if the view detached while the action ran.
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
                                // The cast expects BaseErrorModel errors from the manager.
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
            // Failures while building the chain are only logged.
            ex.printStackTrace();
        }
    }

}
