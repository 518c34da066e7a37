/*
 * Empty Dagger module: it declares no @Provides methods of its own and only extends BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

@dagger.Module
public class MvfDataForecastServiceModule extends BaseModule {
}
