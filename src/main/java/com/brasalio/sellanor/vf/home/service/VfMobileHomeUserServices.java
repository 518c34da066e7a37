/*
 * Default home-service behaviour for mobile users: loading starts the super-hero offer service,
 * and an inactivity campaign can be scheduled from the fragment's master config.
 */
package com.brasalio.sellanor.vf.home.service;

import com.brasalio.sellanor.mvf.inactivity_campaign.manager.MvfInactivityCampaignWorkScheduler;
import com.brasalio.sellanor.vf.home.view.VfHomeTilesFragment;

public interface VfMobileHomeUserServices extends VfHomeUserServices {

    @Override
    default void loadUserServices(VfHomeTilesFragment fragment) {
        startSuperHeroOfferService(fragment);
    }

    default void scheduleInactivityCampaign(VfHomeTilesFragment fragment) {
        // Does nothing when the fragment or its master config is null.
        if (fragment != null && fragment.getMasterConfig() != null) {
            MvfInactivityCampaignWorkScheduler.getInstance().scheduleInactivityCampaign(fragment.getMasterConfig());
        }
    }
}
