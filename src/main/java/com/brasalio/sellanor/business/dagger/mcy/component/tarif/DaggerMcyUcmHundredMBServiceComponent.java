/*
 * Creates Mcy100MBOfferBookingService instances for getMcyUcmHundredMbOfferBookingService, drawing
 * every base-service dependency from one BaseModule. Each request builds a new booking service,
 * injects the BaseService members from the module, and then attaches a newly built
 * VfSessionRenewService. The module is fixed when the builder runs and is shared by all services
 * the component produces. The services themselves are never cached.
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
import com.brasalio.sellanor.mcy.tariff.service.Mcy100MBOfferBookingService;
import com.brasalio.sellanor.mcy.tariff.service.Mcy100MBOfferBookingService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyUcmHundredMBServiceComponent implements McyUcmHundredMBServiceComponent {
  /**
   * Set once from the builder; build() makes sure it is never null.
   */
  private BaseModule baseModule;

  private DaggerMcyUcmHundredMBServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module given, so a default BaseModule is used.
   */
  public static McyUcmHundredMBServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Builds a new renew service for each booking service. It gets only BaseService members, so its
   * construction does not need a renew service itself.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public Mcy100MBOfferBookingService getMcyUcmHundredMbOfferBookingService() {
    return injectMcy100MBOfferBookingService(
        Mcy100MBOfferBookingService_Factory.newMcy100MBOfferBookingService());
  }

  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    // Six members are injected as fields, each from its own call to the module's provider.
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
    // Four of those dependencies are injected again through setters, from separate provider calls.
    // Whether these match the field values depends on what the module's providers return.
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

  private Mcy100MBOfferBookingService injectMcy100MBOfferBookingService(
      Mcy100MBOfferBookingService instance) {
    // Repeats the renew service's base-service sequence step for step, so both services receive
    // the same set of module-provided members.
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
    // Session renewal is wired last, and no other service-specific member is set on the booking
    // service.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public McyUcmHundredMBServiceComponent build() {
      // Without an explicit module a new BaseModule is created, so build() does not fail for want
      // of one. A second build() on the same builder reuses that module.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyUcmHundredMBServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument fails here with a NullPointerException instead of falling through to the
      // default in build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
