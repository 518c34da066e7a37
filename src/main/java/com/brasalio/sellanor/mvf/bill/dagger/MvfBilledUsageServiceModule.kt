/*
 * Empty Dagger module that adds no bindings beyond those of BaseModule.
 */
package com.brasalio.sellanor.mvf.bill.dagger

import com.brasalio.sellanor.business.dagger.core.BaseModule
import dagger.Module

@Module
class MvfBilledUsageServiceModule : BaseModule() {

}
