/*
 * Dagger module with no @Provides methods of its own, extending BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.quickcheck;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Module;

@Module
public class QuickCheckAggregatedServiceModule extends BaseModule {
}
