/*
 * Declares a Dagger component over BaseModule that supplies MvfSecureService instances;
 * DaggerMvfSecureServiceComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.secure;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.secure.MvfSecureService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface MvfSecureServiceComponent {

    MvfSecureService getMvfSecureService();
}
