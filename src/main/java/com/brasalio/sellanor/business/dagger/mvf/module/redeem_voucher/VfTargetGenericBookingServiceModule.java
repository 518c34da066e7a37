/*
 * Dagger module with no @Provides methods of its own, built on BaseModule.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.redeem_voucher;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Module;

@Module
public class VfTargetGenericBookingServiceModule extends BaseModule {
}
