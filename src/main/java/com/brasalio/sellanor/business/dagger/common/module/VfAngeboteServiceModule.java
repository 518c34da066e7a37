/*
 * Module that declares no bindings and reuses all of VfTargetModule's.
 */
package com.brasalio.sellanor.business.dagger.common.module;

@dagger.Module
public class VfAngeboteServiceModule extends VfTargetModule {
}
