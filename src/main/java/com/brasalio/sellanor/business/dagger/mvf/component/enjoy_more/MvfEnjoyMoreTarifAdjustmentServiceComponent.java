/*
 * Declares the component whose one method returns a MvfEnjoyMoreTarifAdjustmentService, with its
 * dependencies drawn from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.enjoy_more.service.MvfEnjoyMoreTarifAdjustmentService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface MvfEnjoyMoreTarifAdjustmentServiceComponent {
    MvfEnjoyMoreTarifAdjustmentService getMvfEnjoyMoreTarifAdjustmentService();

}
