/*
 * Builds roaming offer services whose dependencies all come from a single BaseModule. The builder
 * accepts an explicit module or, when none was set, constructs a default one during build; create
 * does the same. Each getMvfRoamingOfferService call makes a new service, sets the shared
 * base-service members, and finally injects the master config observable.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingOfferService;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingOfferService_Factory;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingOfferService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfRoamingOfferServiceComponent implements MvfRoamingOfferServiceComponent {
  /**
   * The only source of dependencies; it is non-null once build has run.
   */
  private BaseModule baseModule;

  private DaggerMvfRoamingOfferServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() with the default BaseModule, for callers that need no custom
   * module.
   */
  public static MvfRoamingOfferServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public MvfRoamingOfferService getMvfRoamingOfferService() {
    // Returns a fresh instance on every call; nothing here is kept between calls.
    return injectMvfRoamingOfferService(MvfRoamingOfferService_Factory.newMvfRoamingOfferService());
  }

  /**
   * Changes and returns the given instance. The context, cache, request and preferences providers
   * are each called twice, once for the plain member and once for its set-prefixed counterpart, so
   * each of those provider methods runs again.
   */
  private MvfRoamingOfferService injectMvfRoamingOfferService(MvfRoamingOfferService instance) {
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
    // The offer-specific dependency is injected after all base-service members.
    MvfRoamingOfferService_MembersInjector.injectMasterConfigModelObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public MvfRoamingOfferServiceComponent build() {
      // A module passed to baseModule takes precedence; otherwise a new default module is created
      // here, so build never leaves the field null.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfRoamingOfferServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Null is refused at once rather than replaced by the default. The default is used only when
      // this method is never called.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
