/*
 * Creates YoungPeopleService objects with base-service dependencies drawn from a single
 * BaseModule. The Builder either takes a given module or creates a default one in build(). Each
 * getter call creates a new service and passes it through the injection method. That method sets
 * context, cache, request, preferences, tracking and secure-preferences members, first as fields
 * and then through setters.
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
import com.brasalio.sellanor.mvf.tariff.service.young_people.YoungPeopleService;
import com.brasalio.sellanor.mvf.tariff.service.young_people.YoungPeopleService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfYoungPeopleServiceComponent implements MvfYoungPeopleServiceComponent {
  /**
   * Assigned once from the builder and always non-null, because build() fills it with a default
   * when unset.
   */
  private BaseModule baseModule;

  private DaggerMvfYoungPeopleServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MvfYoungPeopleServiceComponent create() {
    // Same result as builder().build() with no module set: the component gets a new default
    // BaseModule.
    return builder().build();
  }

  @Override
  public YoungPeopleService getYoungPeopleService() {
    // Every call creates and injects a fresh service; the component keeps no reference to earlier
    // ones.
    return injectYoungPeopleService(
        YoungPeopleService_Factory.newYoungPeopleService());
  }

  /**
   * Mutates and returns the instance passed in. Fields are injected before setters. Because each
   * provider call hits the module again, a field and its setter share an object only when
   * BaseModule returns the same instance.
   */
  private YoungPeopleService injectYoungPeopleService(YoungPeopleService instance) {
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

    public MvfYoungPeopleServiceComponent build() {
      // If no module was set, a default BaseModule is created here.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfYoungPeopleServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument throws a NullPointerException at once via checkNotNull.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
