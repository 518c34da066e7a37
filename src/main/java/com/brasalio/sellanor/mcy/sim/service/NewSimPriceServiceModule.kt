/*
 * Provides the VfConfigService that NewSimPriceService injects. Each provision takes it from a
 * newly created VfConfigServiceComponent.
 */
package com.brasalio.sellanor.mcy.sim.service

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfConfigServiceComponent
import com.brasalio.sellanor.business.dagger.core.BaseModule
import com.brasalio.sellanor.business.service.common.config.VfConfigService
import dagger.Module
import dagger.Provides

@Module
class NewSimPriceServiceModule: BaseModule() {

    @Provides
    fun provideVfConfigService(): VfConfigService {
        return DaggerVfConfigServiceComponent.create().configService
    }
}
