/*
 * Dagger component that builds a YoungPeopleService using only BaseModule bindings and exposes it
 * through one accessor.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.tariff.service.young_people.YoungPeopleService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface MvfYoungPeopleServiceComponent {
    YoungPeopleService getYoungPeopleService();
}
