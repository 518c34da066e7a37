/*
 * This component exposes McyPacService and needs an McyPacServiceModule instance supplied as a
 * dependency when it is built.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.pac;

import com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule;
import com.brasalio.sellanor.mcy.home.service.McyPacService;

import dagger.Component;

@Component(dependencies = {McyPacServiceModule.class})
public interface McyPacServiceComponent {

    McyPacService getMcyPacService();

}
