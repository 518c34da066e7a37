package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfTargetRedButtonServiceModule;
import com.brasalio.sellanor.business.service.common.chat_red_button.VfTargetRedButtonService;

import dagger.Component;

/**
 * Target red button service component.
 */
@Component(
        dependencies = VfTargetRedButtonServiceModule.class
)
public interface VfTargetRedButtonServiceComponent {
    /**
     * Get instance of target red button service.
     *
     * @return instance of target red button service
     */
    VfTargetRedButtonService getTargetRedButtonService();
}
