/*
 * Produces fully wired VfLoginService objects from one VfLoginServiceModule. The Builder supplies
 * or defaults the module, and the private constructor copies it into the component. Each
 * getLoginService call then creates a new service and passes it to injectVfLoginService. That
 * method asks the module for every dependency and sets the inherited base-service members before
 * the login-specific ones. The module reference is the only state the component keeps, and no
 * provided value is cached between calls.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfLoginServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfLoginServiceModule_ProvideBaseCookieStoreFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfLoginServiceModule_ProvideLoggedUserResetObservableFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfLoginServiceModule_ProvidesLoggedUserServiceFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvideGsonFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfLoginService;
import com.brasalio.sellanor.vf.login.service.VfLoginService_Factory;
import com.brasalio.sellanor.vf.login.service.VfLoginService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfLoginServiceComponent implements VfLoginServiceComponent {
    /**
     * Assigned once during construction and never reassigned afterwards; every provider lookup
     * below reads it, and Builder.build ensures it is non-null.
     */
    private VfLoginServiceModule vfLoginServiceModule;

    private DaggerVfLoginServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build() with no module set, so the default module is created.
     */
    public static VfLoginServiceComponent create() {
        return builder().build();
    }

    @Override
    public VfLoginService getLoginService() {
        // Returns a new, fully injected instance on each call, so two calls never hand back the
        // same service object.
        return injectVfLoginService(VfLoginService_Factory.newVfLoginService());
    }

    private void initialize(final Builder builder) {
        this.vfLoginServiceModule = builder.vfLoginServiceModule;
    }

    /**
     * Injection runs in a fixed order, with BaseService members first and VfLoginService members
     * after, so the inherited dependencies are in place before the login-specific ones are set.
     * Each line calls the module's provider again instead of reusing an earlier result.
     */
    private VfLoginService injectVfLoginService(VfLoginService instance) {
        BaseService_MembersInjector.injectContext(
                instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfLoginServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(
                instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfLoginServiceModule));
        BaseService_MembersInjector.injectRequestManager(
                instance,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfLoginServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(
                instance,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfLoginServiceModule));
        BaseService_MembersInjector.injectTrackingManager(
                instance,
                BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfLoginServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(
                instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfLoginServiceModule));
        // The Set-prefixed injections pass the same kinds of values a second time, through
        // setters. Each is a separate provider call, so the object passed is whatever the module
        // returns now, not necessarily the one injected above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(
                instance,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfLoginServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(
                instance,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfLoginServiceModule));
        BaseService_MembersInjector.injectSetContext(
                instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfLoginServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(
                instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfLoginServiceModule));
        // Login-specific members come next: the cookie store, the logged-user service, the
        // logged-user reset observable and finally Gson, which is taken from the base module
        // factory.
        VfLoginService_MembersInjector.injectCookieStore(
                instance,
                VfLoginServiceModule_ProvideBaseCookieStoreFactory.proxyProvideBaseCookieStore(vfLoginServiceModule));
        VfLoginService_MembersInjector.injectVfLoggedUserService(
                instance,
                VfLoginServiceModule_ProvidesLoggedUserServiceFactory.proxyProvidesLoggedUserService(vfLoginServiceModule));
        VfLoginService_MembersInjector.injectVfLoggedUserResetObservable(
                instance,
                VfLoginServiceModule_ProvideLoggedUserResetObservableFactory.proxyProvideLoggedUserResetObservable(vfLoginServiceModule));
        VfLoginService_MembersInjector.injectGson(
                instance, BaseModule_ProvideGsonFactory.proxyProvideGson(vfLoginServiceModule));
        return instance;
    }

    public static final class Builder {
        private VfLoginServiceModule vfLoginServiceModule;

        private Builder() {
        }

        public VfLoginServiceComponent build() {
            // With no module set, a new VfLoginServiceModule is created and stored in the builder,
            // so a second build from the same builder reuses it.
            if (vfLoginServiceModule == null) {
                this.vfLoginServiceModule = new VfLoginServiceModule();
            }
            return new DaggerVfLoginServiceComponent(this);
        }

        public Builder vfLoginServiceModule(VfLoginServiceModule vfLoginServiceModule) {
            // Fails at once with a NullPointerException, so a null module never reaches build and
            // is never silently replaced by the default.
            this.vfLoginServiceModule = Preconditions.checkNotNull(vfLoginServiceModule);
            return this;
        }
    }
}
