/*
 * Assembles McyEditMyContactDataNilService instances. Each request creates the service with its
 * no-argument constructor, fills its BaseService dependencies from one BaseModule, and then hands
 * it a newly built VfSessionRenewService wired from the same module. The Builder decides which
 * BaseModule the component keeps, defaulting to a fresh one, and every injection afterwards reads
 * only that module. Nothing is cached, so every call yields a new edit service together with its
 * own new session-renew service.
 */
package com.brasalio.sellanor.mcy.data.service;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyEditMyContactDataNilServiceComponent implements McyEditMyContactDataNilServiceComponent {
  /**
   * Sole source of every dependency in this component; it is set once from the Builder, which
   * guarantees it is non-null, and every inject method reads it.
   */
  private BaseModule baseModule;

  private DaggerMcyEditMyContactDataNilServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), so the component gets a default-constructed BaseModule.
   */
  public static McyEditMyContactDataNilServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Returns a new, fully injected session-renew service on every call; it is only used as a
   * dependency of the edit service, so each edit service owns a separate instance.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Public entry point: constructs the service with no arguments, then injects it, so two calls
   * return two distinct objects.
   */
  @Override
  public McyEditMyContactDataNilService getMcyEditMyContactDataNilService() {
    return injectMcyEditMyContactDataNilService(McyEditMyContactDataNilService_Factory.newMcyEditMyContactDataNilService());
  }

  /**
   * Applies the BaseService injection points in a fixed order. The four injectSet calls pass the
   * same module provisions a second time, so each of those dependencies reaches both its
   * field-style and its setter-style injection point; whether both receive the identical object
   * depends on what BaseModule returns per call.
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
   * Repeats the ten BaseService injections used for the session-renew service, then adds the
   * NilBaseService one.
   */
  private McyEditMyContactDataNilService injectMcyEditMyContactDataNilService(McyEditMyContactDataNilService instance) {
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
    // The session-renew service is created only here, after the edit service's own base fields are
    // in place.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Only reachable through builder() or create(), because its constructor is private.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument fails at once in Preconditions.checkNotNull, so an explicit module is
      // never silently replaced by the default in build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public McyEditMyContactDataNilServiceComponent build() {
      // Leaving the module unset is allowed: build() then supplies a default BaseModule, so the
      // component's module is never null.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyEditMyContactDataNilServiceComponent(this);
    }
  }
}
