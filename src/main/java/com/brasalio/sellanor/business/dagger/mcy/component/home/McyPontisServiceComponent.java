/*
 * Declares a Dagger component over McyPontisServiceModule; its getMcyPersonalOffersService method
 * returns a McyPontisService built from that module.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.mcy.module.home.McyPontisServiceModule;
import com.brasalio.sellanor.mcy.home.service.McyPontisService;

import dagger.Component;

@Component(modules = McyPontisServiceModule.class)
public interface McyPontisServiceComponent {
    McyPontisService getMcyPersonalOffersService();
}
