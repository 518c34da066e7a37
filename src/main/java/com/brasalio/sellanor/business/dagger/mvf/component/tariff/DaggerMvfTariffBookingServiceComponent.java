/*
 * Builds MVfTariffBookingBaseService objects, handed out through getMvfTariffBookingService, and
 * fills their base-service fields from one BaseModule. The Builder resolves the module, with a new
 * default when none is given, and initialize stores it as the component's only field. Each getter
 * call gets an instance from the factory and runs every injection on it. Nothing is cached, so
 * each call makes new provider calls.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.booking.MVfTariffBookingBaseService;
import com.brasalio.sellanor.mvf.tariff.service.booking.MVfTariffBookingBaseService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfTariffBookingServiceComponent implements MvfTariffBookingServiceComponent {
  /**
   * Always set by the time the constructor returns, because Builder.build never passes on a null
   * module.
   */
  private BaseModule baseModule;

  private DaggerMvfTariffBookingServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), which makes a default BaseModule.
   */
  public static MvfTariffBookingServiceComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.baseModule = builder.baseModule;
  }

  /**
   * The getter's name does not match the returned type's name; it returns an
   * MVfTariffBookingBaseService built by the injection method below.
   */
  @Override
  public MVfTariffBookingBaseService getMvfTariffBookingService() {
    return injectMVfTariffBookingBaseService(
        MVfTariffBookingBaseService_Factory.newMVfTariffBookingBaseService());
  }

  /**
   * Sets context, cache manager, request manager, preferences manager, tracking manager and secure
   * preferences, then sets preferences, request manager, context and cache manager again through
   * the Set injectors. Each value comes from a fresh provider call on the same module.
   */
  private MVfTariffBookingBaseService injectMVfTariffBookingBaseService(
      MVfTariffBookingBaseService instance) {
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
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public MvfTariffBookingServiceComponent build() {
      // Only a builder whose module was never set gets the default; one set through baseModule
      // keeps that module.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfTariffBookingServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // checkNotNull throws NullPointerException on null, so a module once set is never null.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
