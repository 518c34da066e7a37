/*
 * Creates Vf4GSatisfactionSurveyService objects for callers of
 * Vf4GSatisfactionSurveyServiceComponent. The Builder fixes one
 * Vf4GSatisfactionSurveyServiceModule, defaulting to a new one, and the component holds it.
 * get4GSatisfactionSurveyService makes a new service through its factory and passes it through
 * injectVf4GSatisfactionSurveyService. That method calls the BaseModule provider proxies on the
 * held module and hands each result to the service through BaseService_MembersInjector.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.Vf4GSatisfactionSurveyServiceModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.satisfaction.service.Vf4GSatisfactionSurveyService;
import com.brasalio.sellanor.vf.satisfaction.service.Vf4GSatisfactionSurveyService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVf4GSatisfactionSurveyServiceComponent
    implements Vf4GSatisfactionSurveyServiceComponent {
  /**
   * The single source for every dependency this component injects; it is fixed at construction and
   * shared by all services the component produces.
   */
  private Vf4GSatisfactionSurveyServiceModule vf4GSatisfactionSurveyServiceModule;

  private DaggerVf4GSatisfactionSurveyServiceComponent(Builder builder) {
    this.vf4GSatisfactionSurveyServiceModule = builder.vf4GSatisfactionSurveyServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static Vf4GSatisfactionSurveyServiceComponent create() {
    return builder().build();
  }

  @Override
  public Vf4GSatisfactionSurveyService get4GSatisfactionSurveyService() {
    // A new service is created on each call, so callers needing one shared instance must keep it
    // themselves.
    return injectVf4GSatisfactionSurveyService(
        Vf4GSatisfactionSurveyService_Factory.newVf4GSatisfactionSurveyService());
  }

  private Vf4GSatisfactionSurveyService injectVf4GSatisfactionSurveyService(
      Vf4GSatisfactionSurveyService instance) {
    // Field-style members are injected first (context, cache, request manager, preferences,
    // tracking, secure preferences), and setter-style members follow.
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            vf4GSatisfactionSurveyServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            vf4GSatisfactionSurveyServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vf4GSatisfactionSurveyServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vf4GSatisfactionSurveyServiceModule));
    // Tracking and secure preferences are injected only here, so their providers run once per
    // service.
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            vf4GSatisfactionSurveyServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            vf4GSatisfactionSurveyServiceModule));
    // From here the setter-style members receive preferences, request manager, context and cache
    // again, and each provider is called a second time to supply them.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vf4GSatisfactionSurveyServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vf4GSatisfactionSurveyServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            vf4GSatisfactionSurveyServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            vf4GSatisfactionSurveyServiceModule));
    // Returned only after all ten members are injected.
    return instance;
  }

  public static final class Builder {
    private Vf4GSatisfactionSurveyServiceModule vf4GSatisfactionSurveyServiceModule;

    private Builder() {}

    public Vf4GSatisfactionSurveyServiceComponent build() {
      // A null field means the setter was never used, since the setter rejects null, so a default
      // module is created.
      if (vf4GSatisfactionSurveyServiceModule == null) {
        this.vf4GSatisfactionSurveyServiceModule = new Vf4GSatisfactionSurveyServiceModule();
      }
      // The builder keeps its module, so building twice yields two components sharing it.
      return new DaggerVf4GSatisfactionSurveyServiceComponent(this);
    }

    public Builder vf4GSatisfactionSurveyServiceModule(
        Vf4GSatisfactionSurveyServiceModule vf4GSatisfactionSurveyServiceModule) {
      // checkNotNull throws NullPointerException on null, and a later call overwrites an earlier
      // one before build().
      this.vf4GSatisfactionSurveyServiceModule =
          Preconditions.checkNotNull(vf4GSatisfactionSurveyServiceModule);
      return this;
    }
  }
}
