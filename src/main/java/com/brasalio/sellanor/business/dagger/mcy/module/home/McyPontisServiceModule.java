/*
 * Provides the subscriber service by building a new subscriber component on each call and
 * returning the service its getMcyHomeService() exposes.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcySubscriberServiceComponent;
import com.brasalio.sellanor.mcy.home.service.McySubscriberService;

import dagger.Provides;

@dagger.Module
public class McyPontisServiceModule extends BaseModule {

    @Provides
    public McySubscriberService providesMcySubscriberService() {
        return DaggerMcySubscriberServiceComponent.create().getMcyHomeService();
    }
}
