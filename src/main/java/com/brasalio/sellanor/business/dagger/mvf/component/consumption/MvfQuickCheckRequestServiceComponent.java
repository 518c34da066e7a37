/*
 * Contract for DaggerMvfQuickCheckRequestServiceComponent, a BaseModule-backed Dagger component
 * whose one getter returns an injected MvfQuickCheckRequestService.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.consumption.service.MvfQuickCheckRequestService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface MvfQuickCheckRequestServiceComponent {

    MvfQuickCheckRequestService getMvfQuickCheckRequestService();
}
