package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VodafonePassTileEligibilityServiceModule;
import com.brasalio.sellanor.vf.tiles.services.VodafonePassTileEligibilityService;

import dagger.Component;

@Component(modules = {VodafonePassTileEligibilityServiceModule.class})
public interface VodafonePassTileEligibilityServiceComponent {
    VodafonePassTileEligibilityService getVodafoneEligabilityService();
}
