/*
 * Declares the component implemented by DaggerMvfPersonalAgentSendEmailServiceComponent, whose
 * single method returns the send-email service built from BaseModule providers.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.personal_agent;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.personal_agent.service.MvfPersonalAgentSendEmailService;

import dagger.Component;

@Component(
	dependencies = BaseModule.class
)
public interface MvfPersonalAgentSendEmailServiceComponent {

	MvfPersonalAgentSendEmailService getMvfPersonalAgentSendEmailService();
}
