/*
 * Declares a Dagger component that uses BaseModule directly; getMcyHomeService returns a
 * McySubscriberService built from it.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.home.service.McySubscriberService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface McySubscriberServiceComponent {
    McySubscriberService getMcyHomeService();
}
