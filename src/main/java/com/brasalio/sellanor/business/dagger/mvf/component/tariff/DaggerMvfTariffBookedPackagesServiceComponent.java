/*
 * Builds fully wired booked-packages service objects from one module that must be supplied through
 * the builder. build() fails when no module was set, and there is no create() shortcut. Each
 * getMvfTariffBookedPackagesService() call creates a new service and injects it in a fixed order.
 * The base-service members go first, then the master config observable, then the current tariff,
 * new tariff and young-people object observables. All values come from provider methods called on
 * the single stored module.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookedPackagesServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookedPackagesServiceModule_ProvidesMvfTariffModelObservableFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookedPackagesServiceModule_ProvidesMvfTariffNewModelObservableFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookedPackagesServiceModule_ProvidesYoungPeopleObjectObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffBookedPackagesService;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffBookedPackagesService_Factory;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffBookedPackagesService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffPackagesService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfTariffBookedPackagesServiceComponent implements MvfTariffBookedPackagesServiceComponent {
  /**
   * The one module passed to every provider proxy. build() ensures it was set before a component
   * exists.
   */
  private MvfTariffBookedPackagesServiceModule mvfTariffBookedPackagesServiceModule;

  /**
   * Holds the module reference taken from the builder. Later builder changes do not reach an
   * already built component.
   */
  private DaggerMvfTariffBookedPackagesServiceComponent(Builder builder) {
    this.mvfTariffBookedPackagesServiceModule = builder.mvfTariffBookedPackagesServiceModule;
  }

  /**
   * The only way to obtain this component. The caller must set the module before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new service is created and injected on every call. The component stores no instance, so
   * callers wanting one shared service must keep the returned object themselves.
   */
  @Override
  public MvfTariffBookedPackagesService getMvfTariffBookedPackagesService() {
    return injectMvfTariffBookedPackagesService(
        MvfTariffBookedPackagesService_Factory.newMvfTariffBookedPackagesService());
  }

  /**
   * Fills the instance in three stages and returns it: base-service members, the master config
   * observable through the packages-service injector, and then the three observables specific to
   * booked packages.
   */
  private MvfTariffBookedPackagesService injectMvfTariffBookedPackagesService(
      MvfTariffBookedPackagesService instance) {
    // Each proxy calls the matching provider on the stored module. Any sharing of context, cache
    // or managers between services depends entirely on that module.
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfTariffBookedPackagesServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfTariffBookedPackagesServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfTariffBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfTariffBookedPackagesServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mvfTariffBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mvfTariffBookedPackagesServiceModule));
    // Shared preferences, request manager, context and cache are supplied again through
    // setter-style injectors. Each of these four providers therefore runs twice per service built.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfTariffBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfTariffBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfTariffBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfTariffBookedPackagesServiceModule));
    // Master config is obtained from the base module's factory on this same module and passed to
    // the packages-service injector.
    MvfTariffPackagesService_MembersInjector.injectMasterConfigModelObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            mvfTariffBookedPackagesServiceModule));
    // Both the current and the new tariff model observables are injected. They come from two
    // separate provider methods on the module.
    MvfTariffBookedPackagesService_MembersInjector.injectMvfTariffModelObservable(
        instance,
        MvfTariffBookedPackagesServiceModule_ProvidesMvfTariffModelObservableFactory.proxyProvidesMvfTariffModelObservable(
            mvfTariffBookedPackagesServiceModule));
    MvfTariffBookedPackagesService_MembersInjector.injectMvfTariffNewModelObservable(
        instance,
        MvfTariffBookedPackagesServiceModule_ProvidesMvfTariffNewModelObservableFactory.proxyProvidesMvfTariffNewModelObservable(
            mvfTariffBookedPackagesServiceModule));
    // The young-people object observable lands in the member the injector calls ObjectObservable.
    MvfTariffBookedPackagesService_MembersInjector.injectObjectObservable(
        instance,
        MvfTariffBookedPackagesServiceModule_ProvidesYoungPeopleObjectObservableFactory.proxyProvidesYoungPeopleObjectObservable(
            mvfTariffBookedPackagesServiceModule));
    return instance;
  }

  /**
   * A builder for the DaggerMvfTariffBookedPackagesServiceComponent.
   */
  public static final class Builder {
    /**
     * Stays null until the setter is called, and build() checks it.
     */
    private MvfTariffBookedPackagesServiceModule mvfTariffBookedPackagesServiceModule;

    private Builder() {}

    public MvfTariffBookedPackagesServiceComponent build() {
      // Throws IllegalStateException naming the module class when no module was set. A forgotten
      // module therefore fails at build time, not at the first getter call.
      Preconditions.checkBuilderRequirement(
          mvfTariffBookedPackagesServiceModule, MvfTariffBookedPackagesServiceModule.class);
      return new DaggerMvfTariffBookedPackagesServiceComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull and returns this so calls can be chained. Calling
     * it again replaces the earlier module.
     */
    public Builder mvfTariffBookedPackagesServiceModule(
        MvfTariffBookedPackagesServiceModule mvfTariffBookedPackagesServiceModule) {
      this.mvfTariffBookedPackagesServiceModule =
          Preconditions.checkNotNull(mvfTariffBookedPackagesServiceModule);
      return this;
    }
  }
}
