package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.mvf.inactivity_campaign.module.VfInactivityCampaignServiceModule;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfInactivityCampaignService;

import dagger.Component;

@Component(modules = {VfInactivityCampaignServiceModule.class})
public interface VfInactivityCampaignServiceComponent {
    MvfInactivityCampaignService getMvfInactivityCampaignService();
}
