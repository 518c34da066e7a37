/*
 * Declares a Dagger component that hands out the personal-agent availability service, listing
 * MvfPersonalAgentServiceModule as the component dependency Dagger resolves against.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.personal_agent;

import com.brasalio.sellanor.business.dagger.mvf.module.personal_agent.MvfPersonalAgentServiceModule;
import com.brasalio.sellanor.mvf.personal_agent.service.MvfPersonalAgentAvailabilityService;

import dagger.Component;

@Component(
    dependencies = MvfPersonalAgentServiceModule.class
)
public interface MvfPersonalAgentAvailabilityServiceComponent {

    MvfPersonalAgentAvailabilityService getMvfPersonalAgentAvailabilityService();
}
