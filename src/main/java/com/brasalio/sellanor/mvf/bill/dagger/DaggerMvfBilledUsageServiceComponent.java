/*
 * Builds MvfBilledUsageGetService objects and fills in their dependencies from one
 * MvfBilledUsageServiceModule that the component keeps. A caller gets a component from builder()
 * or create(), then calls getMvfBilledUsageServiceModule(). That call makes a new service, injects
 * the shared base-service members, then makes and injects a new VfSessionRenewService and hands it
 * to the service as its session renew dependency. Nothing is cached between calls.
 */
package com.brasalio.sellanor.mvf.bill.dagger;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.bill.service.MvfBilledUsageGetService;
import com.brasalio.sellanor.mvf.bill.service.MvfBilledUsageGetService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfBilledUsageServiceComponent implements MvfBilledUsageServiceComponent {
  /**
   * Set once in the constructor from the Builder and never null afterwards, because build()
   * supplies a default module when none was given; every provider call below reads from it.
   */
  private MvfBilledUsageServiceModule mvfBilledUsageServiceModule;

  private DaggerMvfBilledUsageServiceComponent(Builder builder) {
    mvfBilledUsageServiceModule = builder.mvfBilledUsageServiceModule;
  }

  /**
   * Use this when a specific module must be supplied; otherwise create() gives the same result
   * with a default module.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static MvfBilledUsageServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Returns a new, fully injected VfSessionRenewService on every call; it is not shared between
   * services.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Each call makes a new MvfBilledUsageGetService, so two calls give two separate services, each
   * with its own session renew service.
   */
  @Override
  public MvfBilledUsageGetService getMvfBilledUsageServiceModule() {
    return injectMvfBilledUsageGetService(MvfBilledUsageGetService_Factory.newMvfBilledUsageGetService());
  }

  /**
   * Fills the BaseService members of the instance by asking the module's providers for context,
   * cache manager, request manager, preferences manager, tracking manager and secure preferences.
   * Preferences manager, request manager, context and cache manager go in twice: once through the
   * plain inject methods and again through the injectSet methods. Each provider is called
   * separately for each of those, so whether both receive the same object depends on the module.
   * Returns the same instance it was given.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfBilledUsageServiceModule));
    return instance;
  }

  /**
   * Runs the same base-service injection as above for the billed usage service, then adds the one
   * extra NilBaseService dependency.
   */
  private MvfBilledUsageGetService injectMvfBilledUsageGetService(MvfBilledUsageGetService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfBilledUsageServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfBilledUsageServiceModule));
    // This step comes after the base members are set and builds the session renew service through
    // the full injection path, so it arrives already wired with the same module's providers.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Holds an optional module until build(); it can only be made through builder() because its
   * constructor is private.
   */
  public static final class Builder {
    private MvfBilledUsageServiceModule mvfBilledUsageServiceModule;

    private Builder() {
    }

    /**
     * A module left unset is replaced here with a new default MvfBilledUsageServiceModule, so the
     * component never holds a null module.
     */
    public MvfBilledUsageServiceComponent build() {
      if (mvfBilledUsageServiceModule == null) {
        this.mvfBilledUsageServiceModule = new MvfBilledUsageServiceModule();
      }
      return new DaggerMvfBilledUsageServiceComponent(this);
    }

    public Builder mvfBilledUsageServiceModule(MvfBilledUsageServiceModule mvfBilledUsageServiceModule) {
      // Passing null throws a NullPointerException at once instead of failing later during
      // injection.
      this.mvfBilledUsageServiceModule = Preconditions.checkNotNull(mvfBilledUsageServiceModule);
      return this;
    }
  }
}
