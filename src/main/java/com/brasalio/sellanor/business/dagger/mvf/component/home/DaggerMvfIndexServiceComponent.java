/*
 * Creates MvfIndexService objects and sets their base-service dependencies from the BaseModule
 * that the component holds. The Builder takes an optional module, and build() substitutes a
 * default one if none was set. The constructor then copies it into the field read by
 * getMvfIndexService. Each call builds a new service through its no-argument factory method and
 * runs only the base-service member injections, with no session renew service and no master config
 * observable.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.service.MvfIndexService;
import com.brasalio.sellanor.mvf.home.service.MvfIndexService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfIndexServiceComponent implements MvfIndexServiceComponent {
  /**
   * This field is not null after construction, since build() fills in a default module. All
   * services from one component use it.
   */
  private BaseModule baseModule;

  private DaggerMvfIndexServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with a fresh default BaseModule.
   */
  public static MvfIndexServiceComponent create() {
    return builder().build();
  }

  @Override
  public MvfIndexService getMvfIndexService() {
    return injectMvfIndexService(MvfIndexService_Factory.newMvfIndexService());
  }

  /**
   * Each dependency is fetched from the module twice, once for the field injector and once for the
   * matching setter injector. The module decides whether both get one shared object.
   */
  private MvfIndexService injectMvfIndexService(MvfIndexService instance) {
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

    public Builder baseModule(BaseModule baseModule) {
      // A null module is rejected here with a NullPointerException.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public MvfIndexServiceComponent build() {
      // Uses the default module only when none was set. A reused Builder keeps the module from its
      // first build.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfIndexServiceComponent(this);
    }
  }
}
