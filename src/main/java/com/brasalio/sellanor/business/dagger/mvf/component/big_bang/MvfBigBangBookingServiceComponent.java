/*
 * Declares the graph contract that exposes MvfBigBangBookingService, with BaseModule listed as a
 * component dependency.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.big_bang;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService;

import dagger.Component;

@Component(dependencies = {BaseModule.class})
public interface MvfBigBangBookingServiceComponent {
    MvfBigBangBookingService getMvfBigBangBookingService();
}
