/*
 * Loads two kinds of offer campaigns for the combined offers fragment and hands each result to the
 * view with its own slot index. When the offers permission is Enabled, two independent
 * subscriptions start back to back: aggregated Angebote data goes to slot 0, and GigaLive mbox
 * data goes to slot 1 after it is flattened into a list of target campaigns. Otherwise the view is
 * asked to show the setting card instead. Every result callback checks that the view is still
 * attached before touching it.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAggregatedAngeboteServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfGigaLiveServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.model.VfAggregatedAngeboteModel;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view.VfAngeboteAndGigaliveFragment;
import com.brasalio.sellanor.vf.offers.details.model.VfMBoxModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.offers.overview.service.GigaliveAndAngeboteManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public class VfAngeboteAndGigalivePresenter extends BasePresenter<VfAngeboteAndGigaliveFragment> {

    @Override
    public void loadViewData() {
        // The cache version is copied into the manager's static field on every call, before the
        // permission check, so it is recorded even when only the setting card is shown.
        GigaliveAndAngeboteManager.oldTargetCacheVersion = VfLoggedUserModel.getLoggedUserModel().getTargetCacheVersion();
        if (LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled) {
            // Both loads run concurrently and may finish in either order, which is why each result
            // carries its own index.
            loadAngeboteCampaigns();
            loadGigaLiveCampaigns();
        } else if (isViewAttached()) {
            getView().showSettingCard();
        }
    }

    private void loadAngeboteCampaigns(){
        BasePresenterSubscriber<VfAggregatedAngeboteModel> angeboteSubscriber = new BasePresenterSubscriber<VfAggregatedAngeboteModel>(this) {


            @Override
            public void onNext(VfAggregatedAngeboteModel aggeorgatedAngeboteModel) {
                if(isViewAttached()){
                    // Index 0 marks this as the Angebote result, distinct from index 1 used for
                    // GigaLive targets.
                    getView().loadData(aggeorgatedAngeboteModel, 0);
                }
            }

        };

        DaggerVfAggregatedAngeboteServiceComponent.create().getVfAggregatedAngeboteService().subscribePresenterSubscriber(angeboteSubscriber);
    }

    private void loadGigaLiveCampaigns(){
        BasePresenterSubscriber<ConcurrentHashMap<Integer, VfMBoxModel>> gigaLiveSubscriber = new BasePresenterSubscriber<ConcurrentHashMap<Integer, VfMBoxModel>>(this ) {

            @Override
            public void onNext(ConcurrentHashMap<Integer, VfMBoxModel> campaigns) {
                // The map is not passed to the view directly; loadTargetCompains converts it and
                // also handles a null map.
                loadTargetCompains(campaigns);
            }

        };

        DaggerVfGigaLiveServiceComponent.create().getVfGigaLiveService().subscribePresenterSubscriber(gigaLiveSubscriber);
    }

    /**
     * Keeps only the mbox entries that have a target campaign, flags each one as GigaLive, and
     * sends the list to slot 1. For example, three mboxes with one null target yield a two-item
     * list. List order follows the map's value iteration, not key order. A null map still produces
     * an empty list, which is delivered.
     */
    private void loadTargetCompains(ConcurrentHashMap<Integer, VfMBoxModel> campaigns){
        ArrayList<VfTargetCampaign> targetCampaigns = new ArrayList<>();
        if(campaigns != null) {
            Collection<VfMBoxModel> allMBoxes = campaigns.values();
            for (VfMBoxModel mBoxModel : allMBoxes) {
                if (mBoxModel.getTargetCampaign() != null) {
                    // This sets the flag on the campaign object held by the mbox itself, not on a
                    // copy.
                    mBoxModel.getTargetCampaign().setGigalive(true);
                    targetCampaigns.add(mBoxModel.getTargetCampaign());
                }
            }
        }
        if(isViewAttached()){
            getView().loadData(targetCampaigns, 1);
        }
    }
}
