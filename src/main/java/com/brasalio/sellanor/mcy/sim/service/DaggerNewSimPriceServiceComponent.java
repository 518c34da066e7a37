/*
 * Assembles NewSimPriceService objects whose collaborators all come from one
 * NewSimPriceServiceModule held by the component. A caller gets the component through create() or
 * builder(), then calls getNewSimPriceGetService(). That method constructs a bare service and
 * fills it in three stages: the base members, a freshly assembled VfSessionRenewService, and the
 * config service. Nothing is cached here, so every call yields a new service and asks the module's
 * provider methods again for each dependency.
 */
package com.brasalio.sellanor.mcy.sim.service;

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

public final class DaggerNewSimPriceServiceComponent implements NewSimPriceServiceComponent {
  /**
   * The only source of dependencies for every injection below; it is set once from the builder and
   * is never null, because build() supplies a default module when none was given.
   */
  private NewSimPriceServiceModule newSimPriceServiceModule;

  /**
   * Private, so instances come only through Builder.build(), which has already settled which
   * module to use.
   */
  private DaggerNewSimPriceServiceComponent(Builder builder) {
    this.newSimPriceServiceModule = builder.newSimPriceServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shorthand for builder().build(), so the component ends up with a default-constructed
   * NewSimPriceServiceModule.
   */
  public static NewSimPriceServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public NewSimPriceService getNewSimPriceGetService() {
    // Returns a new, fully injected instance on each call; two calls give two distinct services,
    // each with its own session renew service.
    return injectNewSimPriceService(NewSimPriceService_Factory.newNewSimPriceService());
  }

  /**
   * Builds the VfSessionRenewService handed to the price service; it receives the same base
   * members as the price service and nothing beyond them.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Fills the BaseService members in a fixed order, first through the plain inject calls and then
   * through the injectSet calls. Context, cache manager, request manager and preferences manager
   * each go in twice, and each time the module's provider method is called anew. The two paths
   * therefore hold the same object only if the module returns the same one.
   */
  private VfSessionRenewService injectVfSessionRenewService(
      VfSessionRenewService vfSessionRenewService) {
    BaseService_MembersInjector.injectContext(
        vfSessionRenewService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(newSimPriceServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        vfSessionRenewService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(newSimPriceServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        vfSessionRenewService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(newSimPriceServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        vfSessionRenewService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(newSimPriceServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        vfSessionRenewService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(newSimPriceServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        vfSessionRenewService,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(newSimPriceServiceModule));
    // These setter-style calls repeat four dependencies already injected above, each with a fresh
    // call into the module.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        vfSessionRenewService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(newSimPriceServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        vfSessionRenewService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(newSimPriceServiceModule));
    BaseService_MembersInjector.injectSetContext(
        vfSessionRenewService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(newSimPriceServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        vfSessionRenewService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(newSimPriceServiceModule));
    return vfSessionRenewService;
  }

  /**
   * Runs the same base injection as for the session renew service, then the NilBaseService member
   * and finally the NewSimPriceService member, in that order.
   */
  private NewSimPriceService injectNewSimPriceService(NewSimPriceService newSimPriceService) {
    BaseService_MembersInjector.injectContext(
        newSimPriceService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(newSimPriceServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        newSimPriceService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(newSimPriceServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        newSimPriceService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(newSimPriceServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        newSimPriceService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(newSimPriceServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        newSimPriceService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(newSimPriceServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        newSimPriceService,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(newSimPriceServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        newSimPriceService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(newSimPriceServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        newSimPriceService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(newSimPriceServiceModule));
    BaseService_MembersInjector.injectSetContext(
        newSimPriceService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(newSimPriceServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        newSimPriceService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(newSimPriceServiceModule));
    // Each price service gets its own session renew service, built here rather than taken from the
    // module.
    NilBaseService_MembersInjector.injectSessionRenewService(
        newSimPriceService, getVfSessionRenewService());
    // The config service is the only dependency taken from a provider method on
    // NewSimPriceServiceModule itself rather than through the BaseModule factories.
    NewSimPriceService_MembersInjector.injectConfigService(
        newSimPriceService,
        NewSimPriceServiceModule_ProvideVfConfigServiceFactory.proxyProvideVfConfigService(newSimPriceServiceModule));
    return newSimPriceService;
  }

  public static final class Builder {
    private NewSimPriceServiceModule newSimPriceServiceModule;

    private Builder() {}

    public NewSimPriceServiceComponent build() {
      // A missing module is replaced by a default one, so build() never leaves the component
      // without a module.
      if (newSimPriceServiceModule == null) {
        this.newSimPriceServiceModule = new NewSimPriceServiceModule();
      }
      return new DaggerNewSimPriceServiceComponent(this);
    }

    public Builder newSimPriceServiceModule(NewSimPriceServiceModule newSimPriceServiceModule) {
      // Rejects null through Preconditions.checkNotNull, which throws a NullPointerException, so a
      // null module cannot reach build(); returning this allows chained calls.
      this.newSimPriceServiceModule = Preconditions.checkNotNull(newSimPriceServiceModule);
      return this;
    }
  }
}
