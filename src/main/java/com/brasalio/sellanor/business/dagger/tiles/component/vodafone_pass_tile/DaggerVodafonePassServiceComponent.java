/*
 * Builds a ready-to-use VodafonePassUsageService by creating it and three supporting services and
 * filling each one from the single VodafonePassServiceModule held by the component. Control runs
 * from builder() or create() through Builder.build(), then into vodafonePassService(), which calls
 * injectVodafonePassUsageService. That method calls getVfConfigService() and
 * getMvfUnbilledUsageNilService(); the latter in turn calls getVfSessionRenewService(). Nothing is
 * cached. Every request therefore yields four new objects: the usage service, a config service, an
 * unbilled-usage service and the one session-renew service nested inside it.
 */
package com.brasalio.sellanor.business.dagger.tiles.component.vodafone_pass_tile;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.tiles.module.vodafone_pass_tile.VodafonePassServiceModule;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.config.VfConfigService_Factory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;
import com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.service.VodafonePassUsageService;
import com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.service.VodafonePassUsageService_Factory;
import com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.service.VodafonePassUsageService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVodafonePassServiceComponent implements VodafonePassServiceComponent {
    /**
     * The one module whose provider methods feed every base member of every service built here. It
     * is set once in the constructor and never reassigned, so the config, session-renew,
     * unbilled-usage and usage services all draw on the same module instance.
     */
    private VodafonePassServiceModule vodafonePassServiceModule;

    /**
     * Holds the optional module until build(). Its constructor is private, so callers reach it
     * only through builder() or create().
     */
    public static final class Builder {
        private VodafonePassServiceModule vodafonePassServiceModule;

        private Builder() {
        }

        public Builder vodafonePassServiceModule(VodafonePassServiceModule vodafonePassServiceModule) {
            // A null argument fails here through Dagger's checkNotNull, which throws a
            // NullPointerException, instead of being quietly replaced by the default module in
            // build().
            this.vodafonePassServiceModule = Preconditions.checkNotNull(vodafonePassServiceModule);
            return this;
        }

        public VodafonePassServiceComponent build() {
            // When no module was supplied, a default-constructed one is used, so create() and
            // builder().build() give equivalent components.
            if (this.vodafonePassServiceModule == null) {
                this.vodafonePassServiceModule = new VodafonePassServiceModule();
            }
            return new DaggerVodafonePassServiceComponent(this);
        }
    }

    /**
     * Copies the module reference out of the builder. build() has already ensured it is non-null,
     * so the inject methods can use it without checks.
     */
    private DaggerVodafonePassServiceComponent(Builder builder) {
        this.vodafonePassServiceModule = builder.vodafonePassServiceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for builder().build() that always uses a default-constructed module.
     */
    public static VodafonePassServiceComponent create() {
        return new Builder().build();
    }

    /**
     * Creates a new config service with base members only. A fresh one is made for every usage
     * service, so no configuration state held by it is shared between two requests.
     */
    private VfConfigService getVfConfigService() {
        return injectVfConfigService(VfConfigService_Factory.newVfConfigService());
    }

    /**
     * Creates a new session-renew service with base members only. In this component it is reached
     * only through getMvfUnbilledUsageNilService(), so exactly one is built per usage-service
     * request.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    /**
     * Creates a new unbilled-usage service. Its inject method calls getVfSessionRenewService(), so
     * each unbilled-usage service carries a session-renew service of its own.
     */
    private MvfUnbilledUsageNilService getMvfUnbilledUsageNilService() {
        return injectMvfUnbilledUsageNilService(MvfUnbilledUsageNilService_Factory.newMvfUnbilledUsageNilService());
    }

    /**
     * The component's only public request. Despite the method name, it returns a
     * VodafonePassUsageService. Each call builds a fresh one, never one shared with an earlier
     * call.
     */
    @Override // com.brasalio.sellanor.business.dagger.tiles.component.vodafone_pass_tile.VodafonePassServiceComponent
    public VodafonePassUsageService vodafonePassService() {
        return injectVodafonePassUsageService(VodafonePassUsageService_Factory.newVodafonePassUsageService());
    }

    /**
     * Fills the base members with ten module-backed calls. The first six inject context, cache,
     * request manager, preferences manager, tracking manager and secure preferences. The last
     * four, with setter-style names, ask the module again for preferences manager, request
     * manager, context and cache. Whether the repeated requests return the same objects depends on
     * the module's provider methods. The config service receives nothing beyond these.
     */
    private VfConfigService injectVfConfigService(VfConfigService vfConfigService) {
        BaseService_MembersInjector.injectContext(vfConfigService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(vfConfigService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectRequestManager(vfConfigService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(vfConfigService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectTrackingManager(vfConfigService, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(vfConfigService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(vfConfigService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(vfConfigService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetContext(vfConfigService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(vfConfigService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.vodafonePassServiceModule));
        return vfConfigService;
    }

    /**
     * Runs the same ten base-member calls as injectVfConfigService and nothing more, because the
     * session-renew service takes no other dependency in this component.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService vfSessionRenewService) {
        BaseService_MembersInjector.injectContext(vfSessionRenewService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(vfSessionRenewService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectRequestManager(vfSessionRenewService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(vfSessionRenewService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectTrackingManager(vfSessionRenewService, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(vfSessionRenewService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(vfSessionRenewService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(vfSessionRenewService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetContext(vfSessionRenewService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(vfSessionRenewService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.vodafonePassServiceModule));
        return vfSessionRenewService;
    }

    /**
     * Runs the ten base-member calls, then adds a session-renew service obtained from
     * getVfSessionRenewService(), so that service is already fully injected before it is handed
     * over.
     */
    private MvfUnbilledUsageNilService injectMvfUnbilledUsageNilService(MvfUnbilledUsageNilService mvfUnbilledUsageNilService) {
        BaseService_MembersInjector.injectContext(mvfUnbilledUsageNilService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(mvfUnbilledUsageNilService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectRequestManager(mvfUnbilledUsageNilService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(mvfUnbilledUsageNilService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectTrackingManager(mvfUnbilledUsageNilService, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(mvfUnbilledUsageNilService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(mvfUnbilledUsageNilService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(mvfUnbilledUsageNilService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetContext(mvfUnbilledUsageNilService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(mvfUnbilledUsageNilService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.vodafonePassServiceModule));
        // The session-renew service is injected only after all base members are set, so the
        // unbilled-usage service never holds a partly built dependency.
        NilBaseService_MembersInjector.injectSessionRenewService(mvfUnbilledUsageNilService, getVfSessionRenewService());
        return mvfUnbilledUsageNilService;
    }

    /**
     * Sets base members first, then the config service and the unbilled-usage service, each built
     * by its own get method. Unlike the unbilled-usage service, the usage service gets no
     * session-renew service of its own here; the only one in its graph sits inside the
     * unbilled-usage service.
     */
    private VodafonePassUsageService injectVodafonePassUsageService(VodafonePassUsageService vodafonePassUsageService) {
        BaseService_MembersInjector.injectContext(vodafonePassUsageService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(vodafonePassUsageService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectRequestManager(vodafonePassUsageService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(vodafonePassUsageService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectTrackingManager(vodafonePassUsageService, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(vodafonePassUsageService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(vodafonePassUsageService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(vodafonePassUsageService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetContext(vodafonePassUsageService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.vodafonePassServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(vodafonePassUsageService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.vodafonePassServiceModule));
        // The config service is passed in through the injector for the master config member. Every
        // request builds a new config service, so earlier usage services keep their own.
        VodafonePassUsageService_MembersInjector.injectVfMasterConfigService(vodafonePassUsageService, getVfConfigService());
        // The unbilled-usage service is built last, together with its nested session-renew
        // service, and completes the usage service before it is returned.
        VodafonePassUsageService_MembersInjector.injectMvfUnbilledUsageNilService(vodafonePassUsageService, getMvfUnbilledUsageNilService());
        return vodafonePassUsageService;
    }
}
