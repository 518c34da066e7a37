package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfRedButtonServiceModule;
import com.brasalio.sellanor.business.service.common.chat_red_button.VfRedButtonService;

import dagger.Component;

/**
 * Red button service component.
 */
@Component(
        modules = VfRedButtonServiceModule.class
)
public interface VfRedButtonServiceComponent {
    /**
     * Get instance of red button service.
     *
     * @return instance of red button service
     */
    VfRedButtonService getRedButtonService();
}
