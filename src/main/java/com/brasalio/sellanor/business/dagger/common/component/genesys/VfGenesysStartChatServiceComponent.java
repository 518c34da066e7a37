/*
 * Declares a Dagger component, listing VfGenesysChatAndCallServiceModule as its dependency, whose
 * single method returns a VfGenesysStartHeadService instance.
 */
package com.brasalio.sellanor.business.dagger.common.component.genesys;

import com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule;
import com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService;

import dagger.Component;

@Component(dependencies = VfGenesysChatAndCallServiceModule.class)
public interface VfGenesysStartChatServiceComponent {

    VfGenesysStartHeadService getVfGenesysStartHeadService();
}
