/*
 * Declares the component implemented by DaggerSimsMultiCardDelServiceComponent, which injects
 * MultiCardCancelService using only BaseModule bindings.
 */
package com.brasalio.sellanor.business.dagger.esim.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.eSIM.service.MultiCardCancelService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface SimsMultiCardDelServiceComponent {
    MultiCardCancelService getMultiCardCancelService();
}
