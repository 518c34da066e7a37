/*
 * Produces VfAppLinksService instances wired from a single VfAppLinksServiceModule, which supplies
 * both the base-service dependencies and the app-links specific observables and services. Callers
 * get the component through builder() or create(). Each getVfAppLinksService() call builds a new
 * service through its factory and passes it through one injection method. That method first sets
 * the base-service members, with the field injectors before their setter counterparts, and then
 * sets eight app-links members covering tariff, subscriber, booked-package, config, target-cookie
 * and location data. Nothing is cached, so every provider on the module is called again for every
 * service built.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfAppLinksServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfAppLinksServiceModule_ProvideVfLocationServiceModelObservableFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfAppLinksServiceModule_ProvidesMasterConfigServiceFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfAppLinksServiceModule_ProvidesMcySubscriberServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfAppLinksServiceModule_ProvidesMcyTariffServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfAppLinksServiceModule_ProvidesMvfIndexServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfAppLinksServiceModule_ProvidesMvfTariffBookableServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfAppLinksServiceModule_ProvidesMvfTariffBookedPackagesServiceModelFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule_ProvidesTargetCookieServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.applinks.service.VfAppLinksService;
import com.brasalio.sellanor.vf.applinks.service.VfAppLinksService_Factory;
import com.brasalio.sellanor.vf.applinks.service.VfAppLinksService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfAppLinksServiceComponent implements VfAppLinksServiceComponent {
  /**
   * The single module behind every provider call below. It is assigned once in the constructor
   * from the builder and is non-null after build().
   */
  private VfAppLinksServiceModule vfAppLinksServiceModule;

  /**
   * Private, so a component can only come from Builder.build, which makes sure the module is
   * present.
   */
  private DaggerVfAppLinksServiceComponent(Builder builder) {
    this.vfAppLinksServiceModule = builder.vfAppLinksServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with no module supplied, so a default VfAppLinksServiceModule
   * is used.
   */
  public static VfAppLinksServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public VfAppLinksService getVfAppLinksService() {
    // Each call yields a separate service instance with its own freshly requested dependencies.
    return injectVfAppLinksService(VfAppLinksService_Factory.newVfAppLinksService());
  }

  /**
   * Base-service members are set before any app-links member. Context, cache, request manager and
   * preferences manager are each injected twice, first by a field injector and then by a set
   * injector, and the module provider runs for each. Tracking and secure preferences are injected
   * only once.
   */
  private VfAppLinksService injectVfAppLinksService(VfAppLinksService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfAppLinksServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfAppLinksServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfAppLinksServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfAppLinksServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            vfAppLinksServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfAppLinksServiceModule));
    // The setter-style pass starts only after all six base field injections are done.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfAppLinksServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfAppLinksServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfAppLinksServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfAppLinksServiceModule));
    // From here on only app-links members are set. Each member takes the result of its own module
    // provider, so editing one line changes only that member.
    VfAppLinksService_MembersInjector.injectMvfTariffBookableServiceModelObservable(
        instance,
        VfAppLinksServiceModule_ProvidesMvfTariffBookableServiceObservableFactory
            .proxyProvidesMvfTariffBookableServiceObservable(vfAppLinksServiceModule));
    VfAppLinksService_MembersInjector.injectMcyTariffServiceModelObservable(
        instance,
        VfAppLinksServiceModule_ProvidesMcyTariffServiceObservableFactory
            .proxyProvidesMcyTariffServiceObservable(vfAppLinksServiceModule));
    VfAppLinksService_MembersInjector.injectSubscriberModelObservable(
        instance,
        VfAppLinksServiceModule_ProvidesMcySubscriberServiceObservableFactory
            .proxyProvidesMcySubscriberServiceObservable(vfAppLinksServiceModule));
    // The booked-packaged observable comes from the module's booked-packages provider.
    VfAppLinksService_MembersInjector.injectMvfTariffBookedPackagedModelObservable(
        instance,
        VfAppLinksServiceModule_ProvidesMvfTariffBookedPackagesServiceModelFactory
            .proxyProvidesMvfTariffBookedPackagesServiceModel(vfAppLinksServiceModule));
    VfAppLinksService_MembersInjector.injectVfConfigService(
        instance,
        VfAppLinksServiceModule_ProvidesMasterConfigServiceFactory
            .proxyProvidesMasterConfigService(vfAppLinksServiceModule));
    // The booked-packages model observable is taken from the module's index-service provider,
    // separately from the booked-packaged observable above.
    VfAppLinksService_MembersInjector.injectBookedPackagesServiceModelObservable(
        instance,
        VfAppLinksServiceModule_ProvidesMvfIndexServiceObservableFactory
            .proxyProvidesMvfIndexServiceObservable(vfAppLinksServiceModule));
    // The target cookie observable uses a VfTargetModule factory but is handed the app-links
    // module. That module must therefore be of a type the factory accepts, as it already is for
    // the BaseModule factories above.
    VfAppLinksService_MembersInjector.injectVfTargetCookieServiceObservable(
        instance,
        VfTargetModule_ProvidesTargetCookieServiceObservableFactory
            .proxyProvidesTargetCookieServiceObservable(vfAppLinksServiceModule));
    // The location service is the last app-links member set before the instance is returned.
    VfAppLinksService_MembersInjector.injectVfLocationService(
        instance,
        VfAppLinksServiceModule_ProvideVfLocationServiceModelObservableFactory
            .proxyProvideVfLocationServiceModelObservable(vfAppLinksServiceModule));
    return instance;
  }

  public static final class Builder {
    private VfAppLinksServiceModule vfAppLinksServiceModule;

    private Builder() {}

    public VfAppLinksServiceComponent build() {
      // Creates a default module when the caller supplied none, so every provider call later
      // receives a non-null module.
      if (vfAppLinksServiceModule == null) {
        this.vfAppLinksServiceModule = new VfAppLinksServiceModule();
      }
      return new DaggerVfAppLinksServiceComponent(this);
    }

    public Builder vfAppLinksServiceModule(VfAppLinksServiceModule vfAppLinksServiceModule) {
      // Null is refused immediately by Preconditions.checkNotNull with a NullPointerException. It
      // returns the builder so calls can be chained.
      this.vfAppLinksServiceModule = Preconditions.checkNotNull(vfAppLinksServiceModule);
      return this;
    }
  }
}
