/*
 * Builds fully wired bookable-service objects from one module. Unlike its sibling components, its
 * builder falls back to a default-constructed module, so create() alone is enough to get a working
 * component. Each getMvfTariffBookableService() call creates a new service and injects it in a
 * fixed order. The base-service members go first, then the logged user model, then the five model
 * observables this service reads. Every value is obtained by calling a provider method on the
 * single stored module.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookableServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookableServiceModule_ProvidesMvfEnjoyMoreTarifOptionServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookableServiceModule_ProvidesMvfSpeedBucketHighSpeedObservableFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookableServiceModule_ProvidesMvfTariffBookableServiceModelObservableFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookableServiceModule_ProvidesMvfYoloTariffServiceModelObservableFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookableServiceModule_ProvidesSubscriberDetailsObservableFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookableServiceModule_ProvidesVfLoggedUserModelFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffBookableService;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffBookableService_Factory;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffBookableService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfTariffBookableServiceComponent implements MvfTariffBookableServiceComponent {
  /**
   * The module every provider proxy below is called on. build() guarantees it is non-null, either
   * as supplied or as a fresh default instance.
   */
  private MvfTariffBookableServiceModule mvfTariffBookableServiceModule;

  /**
   * Copies only the module reference. Changing the builder after build() has no effect on this
   * component.
   */
  private DaggerMvfTariffBookableServiceComponent(Builder builder) {
    this.mvfTariffBookableServiceModule = builder.mvfTariffBookableServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new instance of this injector.
   */
  public static MvfTariffBookableServiceComponent create() {
    // Shortcut for builder().build(). Since build() creates a default module when none was set,
    // this never fails for a missing module, but it always uses that default module.
    return builder().build();
  }

  /**
   * No instance is cached. Each call returns a new service whose dependencies come from fresh
   * calls into the module's provider methods.
   */
  @Override
  public MvfTariffBookableService getMvfTariffBookableService() {
    return injectMvfTariffBookableService(
        MvfTariffBookableService_Factory.newMvfTariffBookableService());
  }

  /**
   * Fills the given instance and returns it. Base-service members come first, then the logged user
   * model and the bookable options, yolo tariff, enjoy-more option, high-speed bucket and
   * subscriber details observables.
   */
  private MvfTariffBookableService injectMvfTariffBookableService(
      MvfTariffBookableService instance) {
    // The proxy calls the context provider on the stored module. Whether services share a context
    // is decided there, not in this component.
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfTariffBookableServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfTariffBookableServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfTariffBookableServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfTariffBookableServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mvfTariffBookableServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mvfTariffBookableServiceModule));
    // The four setter-style injections repeat provider calls already made above, so shared
    // preferences, request manager, context and cache are each requested twice per service.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfTariffBookableServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfTariffBookableServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfTariffBookableServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfTariffBookableServiceModule));
    // From here on the injections target members only this service has. All of them are drawn from
    // the same module instance as the base members.
    MvfTariffBookableService_MembersInjector.injectLoggedUserModel(
        instance,
        MvfTariffBookableServiceModule_ProvidesVfLoggedUserModelFactory.proxyProvidesVfLoggedUserModel(
            mvfTariffBookableServiceModule));
    MvfTariffBookableService_MembersInjector.injectBookableTariffOptionsObservable(
        instance,
        MvfTariffBookableServiceModule_ProvidesMvfTariffBookableServiceModelObservableFactory
            .proxyProvidesMvfTariffBookableServiceModelObservable(mvfTariffBookableServiceModule));
    MvfTariffBookableService_MembersInjector.injectYoloTariffServiceModelObservable(
        instance,
        MvfTariffBookableServiceModule_ProvidesMvfYoloTariffServiceModelObservableFactory
            .proxyProvidesMvfYoloTariffServiceModelObservable(mvfTariffBookableServiceModule));
    // The provider method is spelled with a single r in Tarif while the injector uses Tariff. Both
    // names must stay as they are for the calls to resolve.
    MvfTariffBookableService_MembersInjector.injectEnjoyMoreTariffOptionServiceModelObservable(
        instance,
        MvfTariffBookableServiceModule_ProvidesMvfEnjoyMoreTarifOptionServiceObservableFactory
            .proxyProvidesMvfEnjoyMoreTarifOptionServiceObservable(
                mvfTariffBookableServiceModule));
    MvfTariffBookableService_MembersInjector.injectMvfSpeedBucketHighSpeedModelObservable(
        instance,
        MvfTariffBookableServiceModule_ProvidesMvfSpeedBucketHighSpeedObservableFactory
            .proxyProvidesMvfSpeedBucketHighSpeedObservable(mvfTariffBookableServiceModule));
    // The subscriber details observable goes into the member the injector calls
    // MvfNilSubscriberDetailsModelObservable.
    MvfTariffBookableService_MembersInjector.injectMvfNilSubscriberDetailsModelObservable(
        instance,
        MvfTariffBookableServiceModule_ProvidesSubscriberDetailsObservableFactory
            .proxyProvidesSubscriberDetailsObservable(mvfTariffBookableServiceModule));
    return instance;
  }

  /**
   * A builder for the DaggerMvfTariffBookableServiceComponent.
   */
  public static final class Builder {
    /**
     * Null until the setter is called. build() replaces a null with a default instance rather than
     * rejecting it.
     */
    private MvfTariffBookableServiceModule mvfTariffBookableServiceModule;

    private Builder() {}

    public MvfTariffBookableServiceComponent build() {
      // The module is created with its no-argument constructor when none was given. Setting a
      // custom module through the setter is therefore optional.
      if (mvfTariffBookableServiceModule == null) {
        this.mvfTariffBookableServiceModule = new MvfTariffBookableServiceModule();
      }
      // The default module is also stored in the builder. Building a second time from the same
      // builder reuses that module instead of creating another.
      return new DaggerMvfTariffBookableServiceComponent(this);
    }

    public Builder mvfTariffBookableServiceModule(
        MvfTariffBookableServiceModule mvfTariffBookableServiceModule) {
      // Null is rejected right away by checkNotNull, so the default in build() applies only when
      // the setter was never called. Returns this for chaining.
      this.mvfTariffBookableServiceModule = Preconditions.checkNotNull(mvfTariffBookableServiceModule);
      return this;
    }
  }
}
