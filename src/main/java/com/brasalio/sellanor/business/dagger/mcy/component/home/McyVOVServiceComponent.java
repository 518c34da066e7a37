/*
 * This component exposes McyVOVService and needs an McyVOVServiceModule instance supplied as a
 * dependency when it is built.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule;
import com.brasalio.sellanor.mcy.home.service.McyVOVService;

import dagger.Component;

@Component(dependencies = {McyVOVServiceModule.class})
public interface McyVOVServiceComponent {

    McyVOVService getMcyVOVService();

}
