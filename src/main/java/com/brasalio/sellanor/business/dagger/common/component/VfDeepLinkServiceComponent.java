package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfDeepLinkServiceModule;
import com.brasalio.sellanor.business.service.common.deeplink.VfDeepLinkService;

import dagger.Component;

/**
 * Dagger component for deep link service.
 */
@Component(
        dependencies = VfDeepLinkServiceModule.class
)
public interface VfDeepLinkServiceComponent {
    /**
     * Get instance of deep link service.
     *
     * @return instance of deep link service
     */
    VfDeepLinkService getVfDeepLinkService();
}
