/*
 * Declares a Dagger component over Mcy4GSatisfactionServiceModule whose single method returns a
 * Mcy4GSatisfactionService built from that module's bindings.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.mcy.module.home.Mcy4GSatisfactionServiceModule;
import com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService;

import dagger.Component;

@Component(modules = Mcy4GSatisfactionServiceModule.class)
public interface Mcy4GSatisfactionServiceComponent {
    Mcy4GSatisfactionService getMcy4GSatisfactionService();
}
