/*
 * Dagger component that installs VfSideMenuServiceModule as a module and exposes VfSideMenuService
 * through getVfNavigationService. DaggerVfSideMenuServiceComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule;
import com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService;

import dagger.Component;

/**
 * Component for side menu service
 */
@Component(modules = {VfSideMenuServiceModule.class})
public interface VfSideMenuServiceComponent {
    VfSideMenuService getVfNavigationService();
}
