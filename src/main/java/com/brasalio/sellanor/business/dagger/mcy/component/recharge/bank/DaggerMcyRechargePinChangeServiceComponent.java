/*
 * Builds McyPinChangeService objects and supplies their base-service dependencies from one
 * BaseModule. The module is chosen through the builder or defaulted by create(). Each
 * getMcyPinChangeService() call obtains an instance from the factory and passes it through
 * injectMcyPinChangeService, which sets the dependencies before the instance is returned. That
 * module is the component's sole state and feeds every service it creates.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.recharge.service.pin.McyPinChangeService;
import com.brasalio.sellanor.mcy.recharge.service.pin.McyPinChangeService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyRechargePinChangeServiceComponent implements McyRechargePinChangeServiceComponent {
    /**
     * Assigned from the builder and never null, since build() creates a default BaseModule when
     * needed.
     */
    private BaseModule baseModule;

    private DaggerMcyRechargePinChangeServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static McyRechargePinChangeServiceComponent create() {
        // Equivalent to builder().build(), so the component uses a default BaseModule.
        return new Builder().build();
    }

    @Override
    public McyPinChangeService getMcyPinChangeService() {
        // No caching: the factory is consulted and the instance injected on every call.
        return injectMcyPinChangeService(McyPinChangeService_Factory.newMcyPinChangeService());
    }

    /**
     * The six plain inject calls come first, then the four injectSet calls. Each of the four
     * re-reads a value from baseModule: preferences manager, request manager, context and cache
     * manager. The two injection points share one object only if the provider method returns the
     * same one each time.
     */
    private McyPinChangeService injectMcyPinChangeService(McyPinChangeService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
        return instance;
    }

    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }

        public McyRechargePinChangeServiceComponent build() {
            // When no module was set, a default BaseModule is made here. A later build() on this
            // builder reuses it, so the components share it.
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerMcyRechargePinChangeServiceComponent(this);
        }

        public Builder baseModule(BaseModule baseModule) {
            // checkNotNull throws NullPointerException for null, so a null module is refused up
            // front.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
