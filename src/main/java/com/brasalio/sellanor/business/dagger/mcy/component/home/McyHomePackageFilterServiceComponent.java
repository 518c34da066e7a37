/*
 * This component hands out McyHomePackageFilterService, and it must be given an
 * McyFilterServiceModule instance as a dependency when it is built.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule;
import com.brasalio.sellanor.mcy.home.service.McyHomePackageFilterService;

import dagger.Component;

@Component(dependencies = {McyFilterServiceModule.class})
public interface McyHomePackageFilterServiceComponent {

    McyHomePackageFilterService getMcyHomePackageFilterService();
}
