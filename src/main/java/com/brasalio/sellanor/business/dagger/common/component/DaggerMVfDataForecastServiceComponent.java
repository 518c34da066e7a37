/*
 * Builds MvfDataForecastService objects for the MVfDataForecastServiceComponent interface, with
 * every dependency drawn from one MvfDataForecastServiceModule held by the component. The builder
 * supplies a default module if none was given. Each getMvfDataForecastService call then creates a
 * new service, fills the base service members through the BaseModule provider factories, and
 * finally sets the master config observable. Nothing is cached between calls.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfDataForecastServiceModule;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.home.service.MvfDataForecastService;
import com.brasalio.sellanor.vf.home.service.MvfDataForecastService_Factory;
import com.brasalio.sellanor.vf.home.service.MvfDataForecastService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMVfDataForecastServiceComponent implements MVfDataForecastServiceComponent {
  /**
   * Copied from the builder in initialize and never null after build. Every injection call below
   * passes it to a provider factory.
   */
  private MvfDataForecastServiceModule mvfDataForecastServiceModule;

  private DaggerMVfDataForecastServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MVfDataForecastServiceComponent create() {
    // Same as builder().build() with a fresh default module.
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mvfDataForecastServiceModule = builder.mvfDataForecastServiceModule;
  }

  @Override
  public MvfDataForecastService getMvfDataForecastService() {
    // A new service is made and injected on every call; no instance is reused.
    return injectMvfDataForecastService(
        MvfDataForecastService_Factory.newMvfDataForecastService());
  }

  /**
   * Base members are passed in twice, first through the field-style injectors and then through the
   * injectSet ones. Each value comes from its own call on the module.
   */
  private MvfDataForecastService injectMvfDataForecastService(MvfDataForecastService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfDataForecastServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfDataForecastServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfDataForecastServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfDataForecastServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mvfDataForecastServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfDataForecastServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfDataForecastServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfDataForecastServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfDataForecastServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfDataForecastServiceModule));
    // The only member specific to this service. It is set after all base members and comes from
    // the master config observable provider on the same module.
    MvfDataForecastService_MembersInjector.injectVfMasterConfigModelObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            mvfDataForecastServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfDataForecastServiceModule mvfDataForecastServiceModule;

    private Builder() {}

    public MVfDataForecastServiceComponent build() {
      // Falls back to a default module so the provider factories never receive null.
      if (mvfDataForecastServiceModule == null) {
        this.mvfDataForecastServiceModule = new MvfDataForecastServiceModule();
      }
      return new DaggerMVfDataForecastServiceComponent(this);
    }

    public Builder mvfDataForecastServiceModule(MvfDataForecastServiceModule mvfDataForecastServiceModule) {
      // checkNotNull throws on null, and the last module set wins.
      this.mvfDataForecastServiceModule = Preconditions.checkNotNull(mvfDataForecastServiceModule);
      return this;
    }
  }
}
