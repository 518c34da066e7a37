/*
 * Dagger module with no providers of its own; it only extends BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Module;

@Module
public class McyBookableTariffExtrasModule extends BaseModule
{
}
