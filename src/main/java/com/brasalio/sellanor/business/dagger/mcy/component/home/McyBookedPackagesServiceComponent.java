/*
 * Declares a Dagger component over McyBookedPackagesServiceModule whose one method returns a
 * McyBookedPackagesService built from that module's bindings.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.mcy.module.home.McyBookedPackagesServiceModule;
import com.brasalio.sellanor.mcy.home.service.McyBookedPackagesService;

import dagger.Component;

@Component(modules = McyBookedPackagesServiceModule.class)
public interface McyBookedPackagesServiceComponent {
    McyBookedPackagesService getMcyBookedPackagesService();
}
