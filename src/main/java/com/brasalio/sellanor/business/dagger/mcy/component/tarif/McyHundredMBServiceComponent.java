/*
 * Dagger component that supplies a Mcy100MBService through getMcyHundredMbService, with
 * dependencies from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.tariff.service.Mcy100MBService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface McyHundredMBServiceComponent {
    Mcy100MBService getMcyHundredMbService();
}
