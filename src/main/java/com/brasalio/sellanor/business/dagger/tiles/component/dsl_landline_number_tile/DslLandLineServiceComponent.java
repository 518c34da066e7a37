/*
 * Dagger component interface that uses DslLandLineServiceModule and exposes a single provision
 * method for DSLLandLineService; DaggerDslLandLineServiceComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.tiles.component.dsl_landline_number_tile;

import com.brasalio.sellanor.business.dagger.tiles.module.dsl_landline_number_tile.DslLandLineServiceModule;
import com.brasalio.sellanor.vf.tiles.dsl_landline_number_tile.service.DSLLandLineService;

import dagger.Component;

@Component(modules = {DslLandLineServiceModule.class})
public interface DslLandLineServiceComponent {

    DSLLandLineService dslLandLineService();
}
