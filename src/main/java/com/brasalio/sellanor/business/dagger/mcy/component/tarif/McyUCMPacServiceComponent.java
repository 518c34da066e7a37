/*
 * Declares the component contract: one accessor, getMcyUCMPacService, which
 * DaggerMcyUCMPacServiceComponent implements by delegating to its service provider.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule;
import com.brasalio.sellanor.mcy.home.service.McyUCMPacService;

import dagger.Component;

@Component(dependencies = McyUCMPacServiceModule.class)
public interface McyUCMPacServiceComponent {
    McyUCMPacService getMcyUCMPacService();
}
