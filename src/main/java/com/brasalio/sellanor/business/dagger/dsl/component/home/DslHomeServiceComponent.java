/*
 * Dagger component contract, built from DslHomeServiceModule, whose only method returns a
 * DslHomeMainService from the graph.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.home;

import com.brasalio.sellanor.business.dagger.dsl.module.home.DslHomeServiceModule;
import com.brasalio.sellanor.dsl.home.service.DslHomeMainService;

import dagger.Component;

@Component(modules = {DslHomeServiceModule.class})
public interface DslHomeServiceComponent {
    DslHomeMainService dslHomeMainService();
}
