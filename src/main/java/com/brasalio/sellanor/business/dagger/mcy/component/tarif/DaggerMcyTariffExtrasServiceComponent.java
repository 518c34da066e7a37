/*
 * Builds McyTariffExtrasService objects from one BaseModule, together with the helper objects that
 * service needs. Builder.build guarantees a module. Each getMcyTariffExtrasService call takes an
 * instance from the service factory and injects the base-service members. It then injects a
 * VfSessionRenewService assembled by getVfSessionRenewService with base members only, and finally
 * a TariffStatusManager created on the spot. Nothing is stored in the component, so every call
 * builds its own session-renew helper and a new TariffStatusManager alongside the extras service.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.manager.TariffStatusManager;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService_Factory;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyTariffExtrasServiceComponent implements McyTariffExtrasServiceComponent {
    /**
     * Never null after construction, because Builder.build installs a default before calling the
     * private constructor.
     */
    private BaseModule baseModule;

    private DaggerMcyTariffExtrasServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static McyTariffExtrasServiceComponent create() {
        return new Builder().build();
    }

    private void initialize(final Builder builder) {
        this.baseModule = builder.baseModule;
    }

    /**
     * Private helper used only by injectMcyTariffExtrasService and absent from the component
     * interface. Each extras service gets a session-renew service prepared here rather than a
     * shared one.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    @Override
    public McyTariffExtrasService getMcyTariffExtrasService() {
        return injectMcyTariffExtrasService(McyTariffExtrasService_Factory.newMcyTariffExtrasService());
    }

    /**
     * Gives the session-renew service the same base members as any other service from this module,
     * with each dependency requested twice through the inject and injectSet pairs. The instance is
     * returned only after all of these run, so the extras service never receives a half-injected
     * helper.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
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

    private McyTariffExtrasService injectMcyTariffExtrasService(McyTariffExtrasService instance) {
        // Base members go in first, using the same module as the session-renew helper, so both
        // objects draw their shared dependencies from one BaseModule.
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
        // The session-renew member belongs to NilBaseService, so it has its own injector separate
        // from BaseService's; the helper passed in is fully injected before this line runs.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
        // TariffStatusManager is built directly with its no-argument constructor rather than taken
        // from the module, so every extras service gets its own manager.
        McyTariffExtrasService_MembersInjector.injectTariffStatusManager(instance, new TariffStatusManager());
        return instance;
    }

    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }

        public McyTariffExtrasServiceComponent build() {
            // A default module is used when none was supplied, keeping baseModule non-null for
            // every injector call.
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerMcyTariffExtrasServiceComponent(this);
        }

        public Builder baseModule(BaseModule baseModule) {
            // Null is refused immediately; a second call overwrites the module set by the first.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
