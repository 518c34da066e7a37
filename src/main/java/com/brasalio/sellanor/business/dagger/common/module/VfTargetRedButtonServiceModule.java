/*
 * Adds no bindings; it inherits both VfTargetModule providers under its own module type.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import dagger.Module;

@Module
public class VfTargetRedButtonServiceModule extends VfTargetModule{
}
