/*
 * Declares the component that hands out MvfEnjoyMoreHomeService instances, drawing their
 * dependencies from MvfEnjoyMoreHomeServiceModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more;

import com.brasalio.sellanor.business.dagger.mvf.module.enjoy_more.MvfEnjoyMoreHomeServiceModule;
import com.brasalio.sellanor.mvf.enjoy_more.service.MvfEnjoyMoreHomeService;

import dagger.Component;

@Component(modules = {MvfEnjoyMoreHomeServiceModule.class})
public interface MvfEnjoyMoreHomeServiceComponent {
    MvfEnjoyMoreHomeService getMvfEnjoyMoreHomeService();

}
