/*
 * Declares the component that DaggerMcyUnbilledUsageServiceComponent implements, exposing a
 * McyUnbilledUsageService built from McyUnbilledUsageServiceModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.mcy.module.home.McyUnbilledUsageServiceModule;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;

import dagger.Component;

@Component(modules = McyUnbilledUsageServiceModule.class)
public interface McyUnbilledUsageServiceComponent {

    McyUnbilledUsageService getMcyUnbilledUsageService();
}
