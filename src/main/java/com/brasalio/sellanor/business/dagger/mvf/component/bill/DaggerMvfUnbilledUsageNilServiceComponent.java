/*
 * Builds MvfUnbilledUsageNilService objects for the MvfUnbilledUsageNilServiceComponent interface.
 * Each service is created through its factory, and its fields are then filled from one BaseModule
 * held by the component. The Builder fixes that module, or uses a new BaseModule when none is
 * given, and the constructor copies it in. Each call to getMVFUnBilledUsageService yields a new
 * service. A new VfSessionRenewService, wired the same way, is injected into it last.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfUnbilledUsageNilServiceComponent implements MvfUnbilledUsageNilServiceComponent {
  /**
   * This module is the sole source of every injected value. It is set once from the Builder and
   * read by both inject methods, so all objects built by this component draw from the same module.
   */
  private BaseModule baseModule;

  private DaggerMvfUnbilledUsageNilServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), so the component runs on a default BaseModule.
   */
  public static MvfUnbilledUsageNilServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Creates a fresh session renew service on each call. Nothing is cached, so every
   * MvfUnbilledUsageNilService gets its own one.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public MvfUnbilledUsageNilService getMVFUnBilledUsageService() {
    return injectMvfUnbilledUsageNilService(
        MvfUnbilledUsageNilService_Factory.newMvfUnbilledUsageNilService());
  }

  /**
   * Fills the BaseService fields of the given instance and returns that same object. Each
   * dependency is set twice: once by the plain injector and once by its Set-named injector. Each
   * set calls the BaseModule provider anew, so whether both sets receive one shared object depends
   * on what BaseModule returns.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  /**
   * Performs the same ten BaseService injections as injectVfSessionRenewService, then adds the
   * NilBaseService session renew dependency. The returned service therefore has its base
   * collaborators and its own renewal service set before any caller sees it.
   */
  private MvfUnbilledUsageNilService injectMvfUnbilledUsageNilService(
      MvfUnbilledUsageNilService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // The renewal service is built and fully injected through getVfSessionRenewService before it
    // is handed over here.
    NilBaseService_MembersInjector.injectSessionRenewService(
        instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public MvfUnbilledUsageNilServiceComponent build() {
      // Falls back to a default-constructed module when the caller never supplied one, so build()
      // needs no prior setup.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfUnbilledUsageNilServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module throws here at once instead of surfacing later as a failed injection.
      // Repeated calls keep only the last module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
