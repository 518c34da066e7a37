/*
 * Builds fully wired bookable-packages service objects from one module supplied through a builder.
 * build() refuses to run until a module has been set. Each call to getMvfBookablePackagesService()
 * creates a new service and then fills it in a fixed order. The base-service members go first,
 * then the master config observable, then the tariff model and target campaign observables. Every
 * value comes from a static proxy that calls the matching provider method on that one shared
 * module.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookablePackagesServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookablePackagesServiceModule_ProvidesMvfTariffModelObservableFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookablePackagesServiceModule_ProvidesVfTargetCampaignModelObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffBookablePackagesService;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffBookablePackagesService_Factory;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffBookablePackagesService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffPackagesService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfTariffBookablePackagesServiceComponent implements MvfTariffBookablePackagesServiceComponent {
  /**
   * The only source of dependencies for every injection below. It is set once from the builder,
   * and because build() rejects a missing module it is non-null for the whole life of the
   * component.
   */
  private MvfTariffBookablePackagesServiceModule mvfTariffBookablePackagesServiceModule;

  /**
   * Copies the module reference out of the builder. Calling the builder's setter again after
   * build() therefore changes only components built later, not this one.
   */
  private DaggerMvfTariffBookablePackagesServiceComponent(Builder builder) {
    this.mvfTariffBookablePackagesServiceModule = builder.mvfTariffBookablePackagesServiceModule;
  }

  /**
   * There is no no-argument create() here because the module has no default. Callers must call
   * builder(), supply a module and then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a brand-new service through the factory and then injects its dependencies. The
   * component keeps nothing between calls, so two calls return two distinct instances, each wired
   * by fresh calls into the module.
   */
  @Override
  public MvfTariffBookablePackagesService getMvfBookablePackagesService() {
    return injectMvfTariffBookablePackagesService(
        MvfTariffBookablePackagesService_Factory.newMvfTariffBookablePackagesService());
  }

  /**
   * Returns the same object it was given, after filling it in three stages: base-service members,
   * then the master config observable through the packages-service injector, then the two
   * observables specific to this service.
   */
  private MvfTariffBookablePackagesService injectMvfTariffBookablePackagesService(
      MvfTariffBookablePackagesService instance) {
    // Each proxy simply invokes the provider method on the stored module. Whether two services
    // share one context, cache or manager therefore depends on the module, not on this class.
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(
            mvfTariffBookablePackagesServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfTariffBookablePackagesServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfTariffBookablePackagesServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfTariffBookablePackagesServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mvfTariffBookablePackagesServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mvfTariffBookablePackagesServiceModule));
    // Shared preferences, request manager, context and cache are injected a second time through
    // the setter-style injectors. Each of these four provider methods thus runs twice for every
    // service built.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfTariffBookablePackagesServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfTariffBookablePackagesServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(
            mvfTariffBookablePackagesServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfTariffBookablePackagesServiceModule));
    // Master config comes from the base module's factory, called on this same module, although it
    // is handed to the packages-service injector.
    MvfTariffPackagesService_MembersInjector.injectMasterConfigModelObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            mvfTariffBookablePackagesServiceModule));
    MvfTariffBookablePackagesService_MembersInjector.injectTariffModelObservable(
        instance,
        MvfTariffBookablePackagesServiceModule_ProvidesMvfTariffModelObservableFactory
            .proxyProvidesMvfTariffModelObservable(mvfTariffBookablePackagesServiceModule));
    MvfTariffBookablePackagesService_MembersInjector.injectVfTargetCampaignObservable(
        instance,
        MvfTariffBookablePackagesServiceModule_ProvidesVfTargetCampaignModelObservableFactory
            .proxyProvidesVfTargetCampaignModelObservable(
                mvfTariffBookablePackagesServiceModule));
    return instance;
  }

  /**
   * A builder for the DaggerMvfTariffBookablePackagesServiceComponent.
   */
  public static final class Builder {
    /**
     * Stays null until the setter is called, and build() checks it.
     */
    private MvfTariffBookablePackagesServiceModule mvfTariffBookablePackagesServiceModule;

    private Builder() {}

    public MvfTariffBookablePackagesServiceComponent build() {
      // Throws IllegalStateException naming the module class when no module was set. A missing
      // module therefore fails here instead of surfacing later as a NullPointerException at the
      // first getter call.
      Preconditions.checkBuilderRequirement(
          mvfTariffBookablePackagesServiceModule, MvfTariffBookablePackagesServiceModule.class);
      return new DaggerMvfTariffBookablePackagesServiceComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull and returns this for chaining. A later call
     * replaces the module set by an earlier one.
     */
    public Builder mvfTariffBookablePackagesServiceModule(
        MvfTariffBookablePackagesServiceModule mvfTariffBookablePackagesServiceModule) {
      this.mvfTariffBookablePackagesServiceModule =
          Preconditions.checkNotNull(mvfTariffBookablePackagesServiceModule);
      return this;
    }
  }
}
