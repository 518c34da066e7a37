/*
 * Declares no bindings of its own; it exposes both VfTargetModule providers under its own module
 * type.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import dagger.Module;

@Module
public class VfOfferServiceModule extends VfTargetModule{





}
