package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.service.common.target.VfTargetCookieService;

import dagger.Component;

/**
 * Target cookie service component.
 */
@Component(
        dependencies = BaseModule.class
)
public interface VfTargetCookieServiceComponent {
    /**
     * Get instance of target cookie service.
     *
     * @return instance of target cookie service
     */
    VfTargetCookieService getVfTargetCookieService();
}
