/*
 * Creates MvfYoloUpdateTariffSetupService objects and supplies their base-service dependencies
 * from one BaseModule. The Builder accepts a module or, if none is set, makes a new one in
 * build(). getMvfYoloUpdateTariffSetupService creates a service and runs it through the injection
 * method. That method sets context, cache, request manager, preferences, tracking and secure
 * preferences, first as fields and then again through setters.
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
import com.brasalio.sellanor.mvf.tariff.service.yolo.MvfYoloUpdateTariffSetupService;
import com.brasalio.sellanor.mvf.tariff.service.yolo.MvfYoloUpdateTariffSetupService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfYoloUpdateTariffServiceComponent implements MvfYoloUpdateTariffServiceComponent {
  /**
   * Holds the module for the component's whole life. It is copied from the builder and is non-null
   * by the time the constructor runs.
   */
  private BaseModule baseModule;

  private DaggerMvfYoloUpdateTariffServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MvfYoloUpdateTariffServiceComponent create() {
    // Equivalent to builder().build(), which ends with a default BaseModule because none was
    // supplied.
    return builder().build();
  }

  @Override
  public MvfYoloUpdateTariffSetupService getMvfYoloUpdateTariffSetupService() {
    // No instance is retained, so repeated calls give separate service objects, each injected from
    // scratch.
    return injectMvfYoloUpdateTariffSetupService(
        MvfYoloUpdateTariffSetupService_Factory.newMvfYoloUpdateTariffSetupService());
  }

  /**
   * Works in place on the given instance and returns it. All field injections precede the setter
   * injections. Each provider call asks the module anew, so identical objects in field and setter
   * are only guaranteed if BaseModule returns the same one.
   */
  private MvfYoloUpdateTariffSetupService injectMvfYoloUpdateTariffSetupService(MvfYoloUpdateTariffSetupService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public MvfYoloUpdateTariffServiceComponent build() {
      // Calling build() without configuring a module is allowed; a new BaseModule fills the gap.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfYoloUpdateTariffServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module is refused here with a NullPointerException from checkNotNull, before any
      // component is built.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
