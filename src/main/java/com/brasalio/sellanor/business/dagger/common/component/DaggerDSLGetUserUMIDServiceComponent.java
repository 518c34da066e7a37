/*
 * Implements DSLGetUserUMIDServiceComponent from one BaseModule. An accessor call builds an
 * AccountLevelHashingService and gives it the same base members the other services get: context,
 * cache, request, preferences, tracking and secure preferences. It then gives the service a
 * VfSessionRenewService, which is built and injected from the same module just for that call. The
 * nested Builder picks the BaseModule and defaults it when none is given.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.service.AccountLevelHashingService;
import com.brasalio.sellanor.mvf.home.service.AccountLevelHashingService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerDSLGetUserUMIDServiceComponent implements DSLGetUserUMIDServiceComponent {
  /**
   * The only state kept; both services draw every dependency from this module, and nothing is
   * cached between calls.
   */
  private BaseModule baseModule;

  private DaggerDSLGetUserUMIDServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static DSLGetUserUMIDServiceComponent create() {
    return new Builder().build();
  }

  private VfSessionRenewService getVfSessionRenewService() {
    // Called only from injectAccountLevelHashingService. Each call produces a separately injected
    // VfSessionRenewService that the component does not keep.
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public AccountLevelHashingService getDSLGetUserUMIDService() {
    // Each call builds two objects from the same baseModule: the hashing service, and a
    // VfSessionRenewService for its session-renew member.
    return injectAccountLevelHashingService(
            AccountLevelHashingService_Factory.newAccountLevelHashingService());
  }

  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    // Follows the same base member sequence as the hashing service: fields first, then the
    // setter-style members. Each dependency is requested from baseModule again, so sharing between
    // the two services depends on BaseModule.
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  private AccountLevelHashingService injectAccountLevelHashingService(
          AccountLevelHashingService instance) {
    // The base members are set before the session-renew member, so all base dependencies are in
    // place when that member is assigned.
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // Runs last. The renew service passed in is freshly built by getVfSessionRenewService() and is
    // not shared with any earlier call.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public DSLGetUserUMIDServiceComponent build() {
      // Without an explicit module, a default BaseModule is created and stored on the builder, so
      // later build() calls on the same builder reuse it.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerDSLGetUserUMIDServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Rejects null at once with a NullPointerException instead of at build time.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
