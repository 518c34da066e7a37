/*
 * Declares a Dagger component, listing BaseModule as its dependency, that exposes a
 * VfGenesysCallBackSendEmailService through its single getter.
 */
package com.brasalio.sellanor.business.dagger.common.component.genesys;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService;

import dagger.Component;

@Component(dependencies = BaseModule.class)
public interface VfGenesysCallBackSendEmailServiceComponent {

    VfGenesysCallBackSendEmailService getVfGenesysCallBackSendEmailService();
}
