/*
 * Assembles McyBookableTariffExtrasService objects with Dagger. A Builder supplies one
 * McyBookableTariffExtrasModule, or a default one, and the component keeps it. Each call to
 * getMcyBookableTariffExtrasService creates a service through its factory and fills its base
 * members from the module's providers. It then hands the service a separately built and filled
 * VfSessionRenewService. The module is the only state the component holds, and nothing built is
 * kept between calls.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyBookableTariffExtrasModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.tariff.service.McyBookableTariffExtrasService;
import com.brasalio.sellanor.mcy.tariff.service.McyBookableTariffExtrasService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyBookableTariffExtrasServiceComponent implements McyBookableTariffExtrasServiceComponent {
  /**
   * Module taken from the Builder. Every provider proxy below reads from it, so all services this
   * component assembles draw on the same module instance.
   */
  private McyBookableTariffExtrasModule mcyBookableTariffExtrasModule;

  /**
   * Private, so instances come only from Builder.build(), which makes sure the module is non-null
   * before initialize copies it.
   */
  private DaggerMcyBookableTariffExtrasServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(). No module was set, so build() creates the default one.
   */
  public static McyBookableTariffExtrasServiceComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    this.mcyBookableTariffExtrasModule = builder.mcyBookableTariffExtrasModule;
  }

  /**
   * Builds and injects a renew service on each call. It is used only as the dependency handed to
   * the tariff extras service in injectMcyBookableTariffExtrasService.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public McyBookableTariffExtrasService getMcyBookableTariffExtrasService() {
    // The service is created by its factory and fully injected before it is returned, so callers
    // never get an instance with unset base members. Each call repeats the whole sequence.
    return injectMcyBookableTariffExtrasService(
        McyBookableTariffExtrasService_Factory.newMcyBookableTariffExtrasService());
  }

  /**
   * Fills the BaseService members of the renew service: the plain injectors first, then the
   * setter-based ones. Each value comes from calling the module's provider again through its
   * proxy.
   */
  private VfSessionRenewService injectVfSessionRenewService(
      VfSessionRenewService vfSessionRenewService) {
    BaseService_MembersInjector.injectContext(
        vfSessionRenewService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        vfSessionRenewService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectRequestManager(
        vfSessionRenewService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        vfSessionRenewService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectTrackingManager(
        vfSessionRenewService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectSecurePreferences(
        vfSessionRenewService,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyBookableTariffExtrasModule));
    // The setter injectors take values from the same providers as the earlier injectors. Whether
    // both calls yield one object or two depends on the module's provider methods.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        vfSessionRenewService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectSetRequestManager(
        vfSessionRenewService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectSetContext(
        vfSessionRenewService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        vfSessionRenewService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyBookableTariffExtrasModule));
    return vfSessionRenewService;
  }

  /**
   * Runs the same base member sequence as for the renew service, then sets the one member declared
   * by NilBaseService.
   */
  private McyBookableTariffExtrasService injectMcyBookableTariffExtrasService(
      McyBookableTariffExtrasService mcyBookableTariffExtrasService) {
    BaseService_MembersInjector.injectContext(
        mcyBookableTariffExtrasService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        mcyBookableTariffExtrasService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectRequestManager(
        mcyBookableTariffExtrasService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        mcyBookableTariffExtrasService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectTrackingManager(
        mcyBookableTariffExtrasService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectSecurePreferences(
        mcyBookableTariffExtrasService,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        mcyBookableTariffExtrasService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectSetRequestManager(
        mcyBookableTariffExtrasService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectSetContext(
        mcyBookableTariffExtrasService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyBookableTariffExtrasModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        mcyBookableTariffExtrasService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyBookableTariffExtrasModule));
    // Set last, after all base members. getVfSessionRenewService builds and injects a renew
    // service right here, so each tariff extras service gets its own rather than a shared one.
    NilBaseService_MembersInjector.injectSessionRenewService(
        mcyBookableTariffExtrasService, getVfSessionRenewService());
    return mcyBookableTariffExtrasService;
  }

  /**
   * Collects the optional module before the component exists. It holds no other state.
   */
  public static final class Builder {
    private McyBookableTariffExtrasModule mcyBookableTariffExtrasModule;

    private Builder() {}

    public McyBookableTariffExtrasServiceComponent build() {
      // A missing module is replaced by a new default one. The field stays set afterwards, so a
      // second build() on the same Builder returns a component sharing that module.
      if (mcyBookableTariffExtrasModule == null) {
        this.mcyBookableTariffExtrasModule = new McyBookableTariffExtrasModule();
      }
      return new DaggerMcyBookableTariffExtrasServiceComponent(this);
    }

    public Builder mcyBookableTariffExtrasModule(
        McyBookableTariffExtrasModule mcyBookableTariffExtrasModule) {
      // Passing null fails at once with a NullPointerException from checkNotNull, instead of
      // falling back to the default module at build time.
      this.mcyBookableTariffExtrasModule =
          Preconditions.checkNotNull(mcyBookableTariffExtrasModule);
      return this;
    }
  }
}
