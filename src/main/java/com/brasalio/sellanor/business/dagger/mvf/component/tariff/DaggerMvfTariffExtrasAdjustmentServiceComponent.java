/*
 * Builds MvfTariffExtrasAdjustmentService objects and fills their fields from providers that all
 * read the one MvfTariffExtrasAdjustmentServiceModule. The Builder supplies that module or a
 * default one, and initialize stores it as the component's only state. Each getter call gets an
 * instance from the factory and runs the ten base-service injections on it. It then injects a
 * separately built and injected VfSessionRenewService and, last, a master-config observable from
 * the same module. Nothing is cached, so repeated calls repeat every step.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffExtrasAdjustmentServiceModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.enjoy_more.MvfTariffExtrasAdjustmentService;
import com.brasalio.sellanor.mvf.tariff.service.enjoy_more.MvfTariffExtrasAdjustmentService_Factory;
import com.brasalio.sellanor.mvf.tariff.service.enjoy_more.MvfTariffExtrasAdjustmentService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfTariffExtrasAdjustmentServiceComponent
    implements MvfTariffExtrasAdjustmentServiceComponent {
  /**
   * Never null once the constructor has run, since build substitutes a new module when the caller
   * gave none; both injection methods read only this field.
   */
  private MvfTariffExtrasAdjustmentServiceModule mvfTariffExtrasAdjustmentServiceModule;

  private DaggerMvfTariffExtrasAdjustmentServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MvfTariffExtrasAdjustmentServiceComponent create() {
    // Same as builder().build(), so the component runs on a newly made default module.
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.mvfTariffExtrasAdjustmentServiceModule = builder.mvfTariffExtrasAdjustmentServiceModule;
  }

  /**
   * Builds one renew service per outer service being built. It has its own injection pass and is
   * not shared between calls of the getter.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public MvfTariffExtrasAdjustmentService getMvfTariffExtrasAdjustmentService() {
    return injectMvfTariffExtrasAdjustmentService(
        MvfTariffExtrasAdjustmentService_Factory.newMvfTariffExtrasAdjustmentService());
  }

  /**
   * Runs the ten base-service injections only. The renew service gets neither a renew service of
   * its own nor the master-config observable. The context, cache manager, request manager and
   * preferences manager are each set twice, through the plain and the Set injectors.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            mvfTariffExtrasAdjustmentServiceModule));

    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfTariffExtrasAdjustmentServiceModule));
    return instance;
  }

  private MvfTariffExtrasAdjustmentService injectMvfTariffExtrasAdjustmentService(
      MvfTariffExtrasAdjustmentService instance) {
    // Same ten injections as for the renew service and in the same order, each with its own
    // provider call on the module.
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfTariffExtrasAdjustmentServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            mvfTariffExtrasAdjustmentServiceModule));

    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfTariffExtrasAdjustmentServiceModule));
    // Follows the base injections; the renew service passed in is already fully injected by
    // getVfSessionRenewService.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());

    // The last step and the only one specific to this service. It reads the master-config
    // observable from the same module, so the module must offer that provider in addition to the
    // base ones.
    MvfTariffExtrasAdjustmentService_MembersInjector.injectMasterConfigModelObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            mvfTariffExtrasAdjustmentServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfTariffExtrasAdjustmentServiceModule mvfTariffExtrasAdjustmentServiceModule;

    private Builder() {}

    public MvfTariffExtrasAdjustmentServiceComponent build() {
      // The default is made only when no module was set, and it stays in the builder, so a second
      // build shares the same module object with the first component.
      if (mvfTariffExtrasAdjustmentServiceModule == null) {
        this.mvfTariffExtrasAdjustmentServiceModule =
            new MvfTariffExtrasAdjustmentServiceModule();
      }
      return new DaggerMvfTariffExtrasAdjustmentServiceComponent(this);
    }

    public Builder mvfTariffExtrasAdjustmentServiceModule(
        MvfTariffExtrasAdjustmentServiceModule mvfTariffExtrasAdjustmentServiceModule) {
      // Null is refused here with NullPointerException rather than falling back to the default
      // module in build.
      this.mvfTariffExtrasAdjustmentServiceModule =
          Preconditions.checkNotNull(mvfTariffExtrasAdjustmentServiceModule);
      return this;
    }
  }
}
