/*
 * Dagger component interface that exposes a DslLastBillAggregatedTileService, with its bindings
 * drawn from DSLLastBillAggregatedTileServiceModule; Dagger generates the implementing class from
 * this declaration.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.bill;

import com.brasalio.sellanor.business.dagger.dsl.module.bill.DSLLastBillAggregatedTileServiceModule;
import com.brasalio.sellanor.vf.tiles.dsl_last_bill_tile.service.DslLastBillAggregatedTileService;

import dagger.Component;

@Component(modules = DSLLastBillAggregatedTileServiceModule.class)
public interface DSLLastBillAggregatedTileServiceComponent {

    DslLastBillAggregatedTileService getDslLastBillAggregatedTileService();

}
