/*
 * Creates MvfContractService objects and fills their members from a single MvfContractModule,
 * which supplies both the base-service dependencies and the contract-specific ones. Each call to
 * getMvfContractService() makes a new service and injects the base members. It then injects the
 * tariff observable and the master-config observable and returns the service. The module is fixed
 * when build() runs and stays unchanged afterwards.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff.contract;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.contract.MvfContractModule;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.contract.MvfContractModule_ProvidesMvfTariffModelObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.contract.MvfContractService;
import com.brasalio.sellanor.mvf.tariff.service.contract.MvfContractService_Factory;
import com.brasalio.sellanor.mvf.tariff.service.contract.MvfContractService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfContractServiceComponent implements MvfContractServiceComponent {
  /**
   * The component's only module; the base-service provider proxies receive this object too, so
   * every dependency the service gets is drawn from it.
   */
  private MvfContractModule mvfContractModule;

  private DaggerMvfContractServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() without a module, which makes build() create a default
   * MvfContractModule.
   */
  public static MvfContractServiceComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mvfContractModule = builder.mvfContractModule;
  }

  @Override
  public MvfContractService getMvfContractService() {
    // A new service is built and injected on every call; no instance is shared between callers.
    return injectMvfContractService(MvfContractService_Factory.newMvfContractService());
  }

  /**
   * Makes twelve injection calls. The first ten set base-service members, and four dependencies
   * among them are set twice, once by field and once by setter, so those providers run twice per
   * service. The last two set the contract-specific observables.
   */
  private MvfContractService injectMvfContractService(MvfContractService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfContractModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfContractModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfContractModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfContractModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfContractModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfContractModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfContractModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfContractModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfContractModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfContractModule));
    // Both contract-specific members are set only after all base members, and they come from the
    // same module as the base ones.
    MvfContractService_MembersInjector.injectTariffObservable(
        instance,
        MvfContractModule_ProvidesMvfTariffModelObservableFactory
            .proxyProvidesMvfTariffModelObservable(mvfContractModule));
    MvfContractService_MembersInjector.injectMasterConfigModelObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            mvfContractModule));
    return instance;
  }

  public static final class Builder {
    private MvfContractModule mvfContractModule;

    private Builder() {}

    public MvfContractServiceComponent build() {
      // The default module is stored on the builder, so a second build() from the same builder
      // reuses that module instead of making another.
      if (mvfContractModule == null) {
        this.mvfContractModule = new MvfContractModule();
      }
      return new DaggerMvfContractServiceComponent(this);
    }

    public Builder mvfContractModule(MvfContractModule mvfContractModule) {
      // Rejects null at once with a NullPointerException from Preconditions, before any component
      // is built.
      this.mvfContractModule = Preconditions.checkNotNull(mvfContractModule);
      return this;
    }
  }
}
