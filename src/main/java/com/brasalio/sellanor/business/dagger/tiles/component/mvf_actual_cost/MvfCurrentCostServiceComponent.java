/*
 * Declares the single request, mvfCurrentCostService(), that a component built from
 * MvfCurrentCostServiceModule must answer with an MvfCurrentCostService.
 */
package com.brasalio.sellanor.business.dagger.tiles.component.mvf_actual_cost;

import com.brasalio.sellanor.business.dagger.tiles.module.mvf_actual_cost.MvfCurrentCostServiceModule;
import com.brasalio.sellanor.vf.tiles.actual_cost_tile.service.MvfCurrentCostService;

import dagger.Component;

@Component(modules = {MvfCurrentCostServiceModule.class})
public interface MvfCurrentCostServiceComponent {
    MvfCurrentCostService mvfCurrentCostService();
}
