/*
 * Module that declares no bindings of its own, so it offers exactly what it inherits from
 * BaseModule.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

@dagger.Module
public class DSLNilUserDataServiceModule extends BaseModule {
}
