/*
 * Component interface with a single getter, used to obtain the user segmentation service instead
 * of constructing it directly.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VFIxneBexUserSegmentationModule;
import com.brasalio.sellanor.business.service.common.net_perform_ab_testing.VFIxneBexUserSegmentationService;

import dagger.Component;

/**
 * Exposes VFIxneBexUserSegmentationService, with every dependency supplied by
 * VFIxneBexUserSegmentationModule.
 */
@Component(modules = VFIxneBexUserSegmentationModule.class)
public interface VFIxneBexUserSegmentationServiceComponent {
    /**
     * Sole accessor. Whether repeated calls share an instance is decided by the module's bindings,
     * not by this interface.
     */
    VFIxneBexUserSegmentationService getVfIxneBexUserSegmentationService();
}
