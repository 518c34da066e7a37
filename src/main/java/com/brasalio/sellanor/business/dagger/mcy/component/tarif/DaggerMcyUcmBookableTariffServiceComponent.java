/*
 * Produces McyUcmBookableTariffService objects whose base-service dependencies all come from one
 * McyUcmBookableTariffServiceModule, handed to the same BaseModule provider proxies that the other
 * tariff components use. Each getMcyUcmBookableTariffService call creates a new service, fills its
 * base-service members from the module, and then attaches a newly built VfSessionRenewService. The
 * module is chosen once in the builder and shared by every service the component creates. No
 * service instance is kept between calls.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmBookableTariffServiceModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmBookableTariffService;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmBookableTariffService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyUcmBookableTariffServiceComponent
    implements McyUcmBookableTariffServiceComponent {
  /**
   * The only module the component holds. Every provider proxy below reads from it, and build()
   * guarantees it is non-null.
   */
  private McyUcmBookableTariffServiceModule mcyUcmBookableTariffServiceModule;

  private DaggerMcyUcmBookableTariffServiceComponent(Builder builder) {
    this.mcyUcmBookableTariffServiceModule = builder.mcyUcmBookableTariffServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), which falls back to a new McyUcmBookableTariffServiceModule.
   */
  public static McyUcmBookableTariffServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Builds a separate renew service per call. Only the BaseService members are set on it, so its
   * creation ends without asking for another renew service.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public McyUcmBookableTariffService getMcyUcmBookableTariffService() {
    // Nothing is cached: two calls yield two services, each with its own renew service.
    return injectMcyUcmBookableTariffService(
        McyUcmBookableTariffService_Factory.newMcyUcmBookableTariffService());
  }

  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    // The bookable-tariff module is handed to the BaseModule provider proxies, so its provider
    // methods decide every value set in this method.
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mcyUcmBookableTariffServiceModule));
    // Preferences manager, request manager, context and cache manager are set again through the
    // setter injectors. Each comes from its own provider call rather than reusing the value
    // injected above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mcyUcmBookableTariffServiceModule));
    return instance;
  }

  private McyUcmBookableTariffService injectMcyUcmBookableTariffService(
      McyUcmBookableTariffService instance) {
    // Same base-service sequence as for the renew service: six member injections followed by four
    // setter injections, all from the same module.
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmBookableTariffServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mcyUcmBookableTariffServiceModule));
    // The renew service is attached only after the base members. The component sets no
    // TariffStatusManager or other service-specific member on this service.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private McyUcmBookableTariffServiceModule mcyUcmBookableTariffServiceModule;

    private Builder() {}

    public McyUcmBookableTariffServiceComponent build() {
      // A null module means none was supplied, so a default module is created. Reusing the builder
      // afterwards shares that module with the next component.
      if (mcyUcmBookableTariffServiceModule == null) {
        this.mcyUcmBookableTariffServiceModule = new McyUcmBookableTariffServiceModule();
      }
      return new DaggerMcyUcmBookableTariffServiceComponent(this);
    }

    public Builder mcyUcmBookableTariffServiceModule(
        McyUcmBookableTariffServiceModule mcyUcmBookableTariffServiceModule) {
      // checkNotNull throws NullPointerException for null, so an explicit null never reaches the
      // default branch in build().
      this.mcyUcmBookableTariffServiceModule =
          Preconditions.checkNotNull(mcyUcmBookableTariffServiceModule);
      return this;
    }
  }
}
