/*
 * Assembles MvfDataSharingService objects for callers. The Builder settles on one BaseModule and
 * the component keeps it. Each getMvfDataSharingService call creates a service, fills its base
 * fields and setters from that module's providers, and then attaches a separately built and
 * injected VfSessionRenewService. The component stores no built services, so every call repeats
 * the whole wiring. A module must exist before build returns, and the Builder guarantees this by
 * supplying a default one.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.consumption.service.MvfDataSharingService;
import com.brasalio.sellanor.vf.consumption.service.MvfDataSharingService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfDataSharingServiceComponent implements MvfDataSharingServiceComponent {
  /**
   * Single source for every dependency handed to services; it is set once in initialize and is
   * never null after build, because the Builder fills in a default.
   */
  private BaseModule baseModule;

  private DaggerMvfDataSharingServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() when the default BaseModule is enough.
   */
  public static MvfDataSharingServiceComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) { this.baseModule = builder.baseModule; }

  @Override
  public MvfDataSharingService getMvfDataSharingService() {
    // Nothing is cached, so two calls give two separately wired services, each with its own call
    // to getVfSessionRenewService.
    return injectMvfDataSharingService(MvfDataSharingService_Factory.newMvfDataSharingService());
  }

  /**
   * Used only by injectMvfDataSharingService; it is not part of the component interface, so
   * outside callers cannot obtain this service here.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(
        VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Fills the BaseService dependencies of the renew service from baseModule and asks the module
   * once per injection point. The context, cache, request and preferences managers therefore each
   * go through both the field injectors and the matching setter injectors.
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
   * Same BaseService wiring as the renew service, followed by one extra step from NilBaseService;
   * the base parts come first, so the instance is complete except for its renew service when that
   * is attached.
   */
  private MvfDataSharingService injectMvfDataSharingService(MvfDataSharingService instance) {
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
    // The renew service passed here has already been fully injected by getVfSessionRenewService
    // before it reaches the data sharing service.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Collects the optional BaseModule; its only entry point is builder(), because the constructor
   * is private.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public MvfDataSharingServiceComponent build() {
      // An unset module is replaced by a fresh BaseModule from its no-argument constructor, so
      // build never hands a null module to the component.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfDataSharingServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Rejects null at once through Preconditions.checkNotNull, so the default in build applies
      // only when this setter is never called; calling it twice keeps the last module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
