package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule;
import com.brasalio.sellanor.business.service.common.home.VfHomePackagesSelectionService;

import dagger.Component;

/**
 * Dagger component for home packages service.
 */
@Component(
        dependencies = VfHomeServiceModule.class
)
public interface VfHomePackagesSelectionServiceComponent {
    /**
     * Get instance of home packages service.
     *
     * @return instance of home packages service
     */
    VfHomePackagesSelectionService getVfHomePackagesSelectionService();
}
