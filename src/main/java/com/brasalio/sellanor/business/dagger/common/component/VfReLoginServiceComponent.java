package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfReLoginServiceModule;
import com.brasalio.sellanor.business.service.common.login.VfReLoginService;

import dagger.Component;

/**
 * Relogin service component.
 */
@Component(
        dependencies = VfReLoginServiceModule.class
)
public interface VfReLoginServiceComponent {
    /**
     * Gets instance of {@link VfReLoginService}.
     *
     * @return instance of {@link VfReLoginService}.
     */
    VfReLoginService getReLoginService();
}
