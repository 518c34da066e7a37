/*
 * Empty Dagger module that only inherits from BaseModule and declares no bindings.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

@dagger.Module
public class VfHomeRefreshServiceModule extends BaseModule {
}
