/*
 * Loads both offer lists for the combined Angebote and Gigalive screen. loadViewData first stores
 * the user's target cache version in a static field of GigaliveAndAngeboteManager, then, when
 * offers are Enabled, shows loading and starts two independent requests; each result reaches the
 * fragment through loadData, with slot 0 for Angebote and slot 1 for Gigalive. Without the
 * permission only the settings card is shown.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.presenter;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAggregatedAngeboteServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfGigaLiveServiceComponent;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.model.VfAggregatedAngeboteModel;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view.VfAngeboteAndGigaliveFragment;
import com.brasalio.sellanor.vf.offers.details.model.VfMBoxModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.offers.overview.service.GigaliveAndAngeboteManager;

import java.util.ArrayList;

public class VfAngeboteAndGigaliveScreenPresenter extends BaseScreenPresenter<VfAngeboteAndGigaliveFragment> {

    @Override
    public void loadViewData() {
        // Recorded on every load, before the permission check, so the manager's static value
        // reflects the latest call.
        GigaliveAndAngeboteManager.oldTargetCacheVersion = VfLoggedUserManager.getLoggedUserModel().getTargetCacheVersion();
        if (LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled){
            getView().showLoadingInAngeboteAndGigaliveFragments();
            // The two requests are not ordered; either result may arrive first, and the slot index
            // tells the fragment which list it is.
            loadAngeboteCampaigns();
            loadGigaLiveCampaigns();
        } else {
            if (isViewAttached()){
                getView().showSettingCard();
            }
        }
    }

    private void loadAngeboteCampaigns() {
        BasePresenterSubscriber<VfAggregatedAngeboteModel> subscriber = new BasePresenterSubscriber<VfAggregatedAngeboteModel>(this) {
            @Override
            public void onNext(VfAggregatedAngeboteModel VfBaseModelList) {
                if (isViewAttached()){
                    getView().loadData(VfBaseModelList, 0);
                }
            }
        };
        DaggerVfAggregatedAngeboteServiceComponent.create().getVfAggregatedAngeboteService().subscribePresenterSubscriber(subscriber);
    }

    private void loadGigaLiveCampaigns() {
        BasePresenterSubscriber<ArrayList<VfMBoxModel>> subscriber = new BasePresenterSubscriber<ArrayList<VfMBoxModel>>(this) {
            @Override
            public void onNext(ArrayList<VfMBoxModel> VfBaseModelList) {
                // No attach check here; loadTargetCompains checks before touching the view.
                loadTargetCompains(VfBaseModelList);
            }
        };
        DaggerVfGigaLiveServiceComponent.create().getVfGigaLiveService().subscribePresenterSubscriber(subscriber);
    }


    /**
     * Converts Gigalive boxes to campaigns: a null list yields an empty one, and boxes without a
     * campaign are skipped. Example: three boxes, one with no campaign, give two campaigns, each
     * marked Gigalive with source "gigalive".
     */
    private void loadTargetCompains(ArrayList<VfMBoxModel> vfBaseModelList){
        ArrayList<VfTargetCampaign> vfTargetCampaigns = new ArrayList<>();
        if (vfBaseModelList != null){
            for (VfMBoxModel vfMBoxModel : vfBaseModelList){
                if (vfMBoxModel.getTargetCampaign() != null){
                    vfMBoxModel.getTargetCampaign().setGigalive(true);
                    vfMBoxModel.getTargetCampaign().setOfferSource("gigalive");
                    vfTargetCampaigns.add(vfMBoxModel.getTargetCampaign());
                }
            }
        }
        if (isViewAttached()){
            getView().loadData(vfTargetCampaigns, 1);
        }
    }
}
