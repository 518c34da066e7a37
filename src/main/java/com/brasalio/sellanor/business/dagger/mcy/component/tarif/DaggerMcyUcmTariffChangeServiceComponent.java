/*
 * Builds McyUcmTariffChangeService objects and fills every field they take from one BaseModule
 * held by the component. A caller gets a component through builder() or create(), and each call to
 * getMcyUcmTariffChangeService creates a new service, injects the ten base fields and then
 * attaches a separately built and injected VfSessionRenewService. Nothing is cached, so every
 * request for the service also yields a new session-renew service and asks the module's providers
 * again for each value.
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
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffChangeService;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffChangeService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyUcmTariffChangeServiceComponent implements McyUcmTariffChangeServiceComponent {
  /**
   * Read by every provider call in the inject methods. It is copied from the builder once, and
   * build() guarantees it is never null.
   */
  private BaseModule baseModule;

  private DaggerMcyUcmTariffChangeServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component backed by a default BaseModule. It is equivalent to builder().build()
   * with no module supplied.
   */
  public static McyUcmTariffChangeServiceComponent create() {
    return builder().build();
  }

  /**
   * Returns a new, fully injected instance on every call. Two calls give two distinct services,
   * each holding its own VfSessionRenewService.
   */
  @Override
  public McyUcmTariffChangeService getMcyUcmTariffChangeService() {
    return injectMcyUcmTariffChangeService(McyUcmTariffChangeService_Factory.newMcyUcmTariffChangeService());
  }

  /**
   * Creates and injects a fresh session-renew service each time. It is only called while injecting
   * the tariff-change service.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Fills the ten base-service fields from the module. The last four calls request the preferences
   * manager, request manager, context and cache provider a second time, so each of those four
   * providers runs twice for every instance.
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

  /**
   * Applies the same ten base injections as the session-renew service, then adds the session-renew
   * dependency. The base fields are set first, and the service is returned only after every
   * injection has run.
   */
  private McyUcmTariffChangeService injectMcyUcmTariffChangeService(McyUcmTariffChangeService instance) {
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
    // The session-renew service handed over here has already received all of its own base fields.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    /**
     * Falls back to a new BaseModule when none was supplied. Calling build() again on the same
     * builder reuses that module object.
     */
    public McyUcmTariffChangeServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyUcmTariffChangeServiceComponent(this);
    }

    /**
     * Passing null throws a NullPointerException from checkNotNull right away instead of failing
     * later during injection. Returns the builder so calls can be chained.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
