/*
 * Component interface whose single getter returns a VfAppLinksService wired from
 * VfAppLinksServiceModule.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfAppLinksServiceModule;
import com.brasalio.sellanor.vf.applinks.service.VfAppLinksService;

import dagger.Component;

@Component(modules = VfAppLinksServiceModule.class)
public interface VfAppLinksServiceComponent {
    /**
     * Sole accessor; that module's bindings build the service.
     */
    VfAppLinksService getVfAppLinksService();
}
