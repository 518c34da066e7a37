/*
 * Declares a component that exposes only MvfTariffOverviewTabletService.
 * MvfTariffOverviewTabletServiceModule is listed as a component dependency rather than a module,
 * so an instance of it must be supplied when the component is built.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffOverviewTabletServiceModule;
import com.brasalio.sellanor.business.service.mvf.tariff.overview.MvfTariffOverviewTabletService;

import dagger.Component;

/**
 * Overview Screen Tablet Service Component
 * @see  com.brasalio.sellanor.business.service.mvf.tariff.overview.MvfTariffOverviewTabletService
 */
@Component(
        dependencies = MvfTariffOverviewTabletServiceModule.class
)
public interface MvfTariffOverviewTabletServiceComponent {
    MvfTariffOverviewTabletService getMvfTariffOverviewTabletService();
}
