/*
 * Dagger component built from BaseModule that returns a VfInboundCallGetService on request.
 */
package com.brasalio.sellanor.mvf.tobi.service;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface VfInboundCallGetServiceComponent {
    VfInboundCallGetService getInboundGetService();
}
