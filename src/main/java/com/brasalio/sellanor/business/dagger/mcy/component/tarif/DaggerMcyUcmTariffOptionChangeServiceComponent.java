/*
 * Builds McyUcmTariffOptionChangeService objects with every dependency drawn from one BaseModule
 * held by the component. Callers get the component through builder() or create(). Each call to
 * getMcyUcmTariffOptionChangeService creates a fresh service, sets its ten base-service fields and
 * finally attaches a VfSessionRenewService that has itself just been created and injected. Because
 * nothing is retained, repeated calls re-run the module providers and return unrelated instances.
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
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffOptionChangeService;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffOptionChangeService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyUcmTariffOptionChangeServiceComponent implements McyUcmTariffOptionChangeServiceComponent {
  /**
   * This is the only state the component holds. It is copied from the builder in the constructor
   * and is non-null once build() has run.
   */
  private BaseModule baseModule;

  private DaggerMcyUcmTariffOptionChangeServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() without a module, so the component gets a default BaseModule.
   */
  public static McyUcmTariffOptionChangeServiceComponent create() {
    return builder().build();
  }

  /**
   * Never returns a cached service: each call constructs and injects a new one, along with a new
   * session-renew service.
   */
  @Override
  public McyUcmTariffOptionChangeService getMcyUcmTariffOptionChangeService() {
    return injectMcyUcmTariffOptionChangeService(McyUcmTariffOptionChangeService_Factory.newMcyUcmTariffOptionChangeService());
  }

  /**
   * Produces a separately injected session-renew service for each option-change service. Nothing
   * else in the component calls it.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Sets the ten base fields from the module's providers. The final four calls request the
   * preferences manager, request manager, context and cache provider once more, so those four
   * providers run twice per instance.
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
   * Injects the same ten base fields as the session-renew service before adding the session-renew
   * dependency. It returns the instance only after all eleven injections have completed.
   */
  private McyUcmTariffOptionChangeService injectMcyUcmTariffOptionChangeService(
      McyUcmTariffOptionChangeService instance) {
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
    // Done last, so the session-renew service passed in is already fully injected with its own
    // base fields.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    /**
     * Creates a default BaseModule when none was set. Building twice from one builder gives two
     * components that share that module object.
     */
    public McyUcmTariffOptionChangeServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyUcmTariffOptionChangeServiceComponent(this);
    }

    /**
     * A null argument fails immediately with a NullPointerException from checkNotNull. Returns the
     * builder for chaining.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
