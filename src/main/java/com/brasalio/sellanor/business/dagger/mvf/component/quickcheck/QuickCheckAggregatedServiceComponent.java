/*
 * Declares the one way to get a QuickCheckAggregatedService whose dependencies come from
 * QuickCheckAggregatedServiceModule. DaggerQuickCheckAggregatedServiceComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.quickcheck;

import com.brasalio.sellanor.business.dagger.mvf.module.quickcheck.QuickCheckAggregatedServiceModule;
import com.brasalio.sellanor.vf.quick_check.QuickCheckAggregatedService;

import dagger.Component;

@Component(modules = QuickCheckAggregatedServiceModule.class)
public interface QuickCheckAggregatedServiceComponent {

	QuickCheckAggregatedService getQuickCheckAggregatedService();

}
