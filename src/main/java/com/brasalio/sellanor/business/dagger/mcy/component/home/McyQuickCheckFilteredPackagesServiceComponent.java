/*
 * This component hands out McyQuickCheckFilteredPackagesService, and it must be built with an
 * McyFilterServiceModule instance supplied as a component dependency.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule;
import com.brasalio.sellanor.mcy.home.service.McyQuickCheckFilteredPackagesService;

import dagger.Component;

@Component(dependencies = {McyFilterServiceModule.class})
public interface McyQuickCheckFilteredPackagesServiceComponent {

    McyQuickCheckFilteredPackagesService getMcyQuickCheckFilteredPackagesService();
}
