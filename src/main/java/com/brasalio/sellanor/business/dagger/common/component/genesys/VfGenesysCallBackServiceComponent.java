/*
 * Declares a Dagger component, listing VfGenesysChatAndCallServiceModule as its dependency, that
 * exposes a VfGenesysCallBackService through one getter.
 */
package com.brasalio.sellanor.business.dagger.common.component.genesys;

import com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule;
import com.brasalio.sellanor.utils.genesys.VfGenesysCallBackService;

import dagger.Component;

@Component(dependencies = VfGenesysChatAndCallServiceModule.class)
public interface VfGenesysCallBackServiceComponent {

    VfGenesysCallBackService getVfGenesysCallBackService();
}
