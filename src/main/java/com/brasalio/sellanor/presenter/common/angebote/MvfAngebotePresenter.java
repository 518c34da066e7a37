/*
 * Builds the offer list for the main offers screen from the map of boxes that the base presenter
 * hands to printMap. For individual or SOHO logged-in users, it first asks the offer service for
 * the "mbox_mv_app_vvl_contract" campaign and keeps it only if that campaign has an object. Other
 * users skip this request. After that campaign arrives or the request fails, or straight away for
 * other users, loadMap appends each box campaign whose validity date has not passed, sorts the
 * list and hands it to the fragment. setConfig ignores the master config.
 */
package com.brasalio.sellanor.presenter.common.angebote;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.target.VfMBoxModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfIndividualUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfSohoUserModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.angebote.VfAngeboteBaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public class MvfAngebotePresenter extends VfAngeboteBasePresenter {

    @Override
    public void setConfig(VfMasterConfigModel masterConfig) {

    }


    @Override
    public void printMap(final ConcurrentHashMap<Integer, VfMBoxModel> map) {

        // This one list is shared with the subscriber, so the service campaign and the map
        // campaigns end up sorted together.
        final ArrayList<VfTargetCampaign> campaigns = new ArrayList<>();
        if (VfLoggedUserModel.getLoggedUserModel() != null && (VfLoggedUserModel.getLoggedUserModel() instanceof VfIndividualUserModel || VfLoggedUserModel.getLoggedUserModel() instanceof VfSohoUserModel)) {
            BasePresenterSubscriber<VfTargetCampaign> presenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(MvfAngebotePresenter.this) {

                @Override
                public void onNext(VfTargetCampaign vfTargetCampaign) {
                    if (vfTargetCampaign != null && vfTargetCampaign.getObject() != null) {
                        campaigns.add(vfTargetCampaign);
                    }
                    // loadMap runs even when the delivered campaign was dropped, so the screen is
                    // filled whether or not the contract offer qualified.
                    loadMap(campaigns, map);

                }

                @Override
                public void _onError(Throwable e) {
                    // On error, the map campaigns are still shown before the base error handling
                    // runs.
                    loadMap(campaigns, map);
                    super._onError(e);
                }
            };
            DaggerVfOfferServiceComponent.create().getOfferService().subscribePresenterSubscriber(presenterSubscriber, "mbox_mv_app_vvl_contract", true);
        } else {
            loadMap(campaigns, map);


        }
    }

    private void loadMap(ArrayList<VfTargetCampaign> campaigns, ConcurrentHashMap<Integer, VfMBoxModel> map) {
        for (VfMBoxModel mBox : map.values()) {
            // A box campaign needs a non-null validity date that has not passed; a date one second
            // before now counts as expired and is skipped.
            if (mBox.getTargetCampaign() != null && mBox.getTargetCampaign().getValidityDate() != null && !validityDateExpired(mBox.getTargetCampaign().getValidityDate())) {
                campaigns.add(mBox.getTargetCampaign());
            }

        }
        // Sorting uses VfTargetCampaign's natural ordering, so the order on screen comes from its
        // compareTo.
        Collections.sort(campaigns);
        ((VfAngeboteBaseFragment) getView()).loadUI(campaigns);
    }


}
