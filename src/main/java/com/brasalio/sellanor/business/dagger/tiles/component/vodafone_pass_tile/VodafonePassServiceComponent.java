/*
 * Declares the single request, vodafonePassService(), that a component built from
 * VodafonePassServiceModule must answer with a VodafonePassUsageService.
 */
package com.brasalio.sellanor.business.dagger.tiles.component.vodafone_pass_tile;

import com.brasalio.sellanor.business.dagger.tiles.module.vodafone_pass_tile.VodafonePassServiceModule;
import com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.service.VodafonePassUsageService;

import dagger.Component;

@Component(modules = {VodafonePassServiceModule.class})
public interface VodafonePassServiceComponent {
    VodafonePassUsageService vodafonePassService();
}
