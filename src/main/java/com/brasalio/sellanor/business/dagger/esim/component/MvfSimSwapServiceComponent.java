/*
 * Declares the component that builds MvfSimSwapService using bindings from
 * BaseSimSwapServiceModule, implemented by a Dagger-generated class.
 */
package com.brasalio.sellanor.business.dagger.esim.component;

import com.brasalio.sellanor.business.dagger.esim.module.BaseSimSwapServiceModule;
import com.brasalio.sellanor.vf.eSIM.service.MvfSimSwapService;

import dagger.Component;

@Component(modules = BaseSimSwapServiceModule.class)
public interface MvfSimSwapServiceComponent {
    MvfSimSwapService getSIMSwapService();
}
