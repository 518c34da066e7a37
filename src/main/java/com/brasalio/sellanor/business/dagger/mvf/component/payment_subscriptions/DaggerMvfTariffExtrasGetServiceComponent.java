/*
 * Produces MvfTariffExtrasGetService objects whose base-service members and session renew service
 * all come from one BaseModule held by the component. A private Builder supplies the module and
 * creates a default when none is given. getMvfTariffExtrasGetService then creates the service and
 * injects context, cache, request, preferences, tracking and secure-preference dependencies.
 * Finally it attaches a newly created VfSessionRenewService that has received the same base
 * injections. No instance is kept between calls.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasGetService;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasGetService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfTariffExtrasGetServiceComponent implements MvfTariffExtrasGetServiceComponent {
  /**
   * Copied from the builder and never reassigned; it is the sole source of every dependency this
   * component hands out.
   */
  private BaseModule baseModule;

  /**
   * Private, so the builder is the only path to construction, and build() has already made sure a
   * module is present.
   */
  private DaggerMvfTariffExtrasGetServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MvfTariffExtrasGetServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public MvfTariffExtrasGetService getMvfTariffExtrasGetService() {
    // No caching: each invocation returns a separate service wired with a separate session renew
    // service.
    return injectMvfTariffExtrasGetService(MvfTariffExtrasGetService_Factory.newMvfTariffExtrasGetService());
  }

  /**
   * Used only for the session renew service, which needs the base members but, unlike the tariff
   * extras service, no nested renew service.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // The setter-style injections repeat four of the module lookups made above, so each of those
    // providers is invoked twice per instance.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  private VfSessionRenewService getVfSessionRenewService() {
    // Builds and injects a renew service on demand; one is made for each tariff extras service.
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Mirrors injectVfSessionRenewService step for step, then adds the renew service, the one member
   * this service needs beyond the base set.
   */
  private MvfTariffExtrasGetService injectMvfTariffExtrasGetService(MvfTariffExtrasGetService instance) {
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
    // The renew service is built here, during injection, so its own base members are already
    // filled when it is handed over.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Holds the module until build(); calling build() again on the same builder hands the same
   * module to the new component.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public MvfTariffExtrasGetServiceComponent build() {
      // A null module at build time means none was supplied, so a no-argument BaseModule is
      // created as the default.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfTariffExtrasGetServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Rejects null eagerly via checkNotNull, which throws NullPointerException; the builder is
      // returned for chaining.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
