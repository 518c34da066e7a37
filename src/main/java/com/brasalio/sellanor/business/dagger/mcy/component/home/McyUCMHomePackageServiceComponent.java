/*
 * Declares the component that DaggerMcyUCMHomePackageServiceComponent implements: one method
 * returning a McyUCMHomePackageService built from McyUCMHomePackageServiceModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.mcy.module.home.McyUCMHomePackageServiceModule;
import com.brasalio.sellanor.mcy.home.service.McyUCMHomePackageService;

import dagger.Component;

@Component(modules = McyUCMHomePackageServiceModule.class)
public interface McyUCMHomePackageServiceComponent {
    McyUCMHomePackageService getMcyUCMHomePackageService();
}
