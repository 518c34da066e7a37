/*
 * Module that adds one binding to those of BaseModule: a TargetCampaignMapper.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.offers.overview.service.TargetCampaignMapper;

import dagger.Provides;

@dagger.Module
public class VFGigaLiveOffersHistoryModule extends BaseModule {

    @Provides
    public TargetCampaignMapper providesCampaignMapper() {
        return new TargetCampaignMapper();
    }

}
