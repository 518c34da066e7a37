/*
 * Produces VfBewTermsAndConditionsGetService instances backed only by a BaseModule. Each
 * getVfBewTermsAndConditionsGetService() call creates the terms service and injects the standard
 * base-service members into it. It then gives the service a newly built VfSessionRenewService,
 * which is itself created and injected with the same base-service members from the same module.
 * Both services share one module, but each dependency is requested from it separately, and no
 * service or session renewer is reused between calls.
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
import com.brasalio.sellanor.vf.bew.service.VfBewTermsAndConditionsGetService;
import com.brasalio.sellanor.vf.bew.service.VfBewTermsAndConditionsGetService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfBewTermsAndConditionsGetServiceComponent
    implements VfBewTermsAndConditionsGetServiceComponent {
  /**
   * The only module this component uses. It is set once from the builder and is non-null after
   * build().
   */
  private BaseModule baseModule;

  /**
   * Reachable only from Builder.build, so the module is always in place before injection runs.
   */
  private DaggerVfBewTermsAndConditionsGetServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module given, which yields a default BaseModule.
   */
  public static VfBewTermsAndConditionsGetServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Builds a new session renewer for each terms service. The renewer goes through the base
   * injection only and receives no renewer of its own.
   */
  private VfSessionRenewService vfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public VfBewTermsAndConditionsGetService getVfBewTermsAndConditionsGetService() {
    // Each call returns a new terms service together with a new session renewer.
    return injectVfBewTermsAndConditionsGetService(
        VfBewTermsAndConditionsGetService_Factory.newVfBewTermsAndConditionsGetService());
  }

  /**
   * Base-service members only. Field injectors run first, then the setter injectors for
   * preferences, request manager, context and cache; tracking and secure preferences appear only
   * in the field pass.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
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
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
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

  /**
   * Uses the same base injection as the session renewer, followed by the NilBaseService member.
   * The NilBaseService injector therefore accepts this instance as its type.
   */
  private VfBewTermsAndConditionsGetService injectVfBewTermsAndConditionsGetService(
      VfBewTermsAndConditionsGetService instance) {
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
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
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
    // Done last, so the renewer passed in is already fully injected when it is attached; a
    // separate renewer is built on every call.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, vfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public VfBewTermsAndConditionsGetServiceComponent build() {
      // Falls back to a default BaseModule when none was set, so the provider calls above never
      // receive null.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfBewTermsAndConditionsGetServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null module at configuration
      // time. It returns the builder for chaining.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
