/*
 * An empty Dagger module on BaseModule; it declares no bindings.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

@dagger.Module
public class McyUnbilledUsageServiceModule extends BaseModule {


}
