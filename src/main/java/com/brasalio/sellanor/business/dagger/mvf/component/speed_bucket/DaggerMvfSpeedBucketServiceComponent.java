/*
 * Builds speed bucket services and draws every dependency from one MvfSpeedBucketModule, including
 * the base-service members supplied through the BaseModule provider proxies. The builder takes the
 * caller's module or makes a default one in build, and create relies on that default. Each
 * getMvfSpeedBucketService call creates a new service and fills the base-service members. It then
 * injects three observables: master config, quick check and tariff.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.speed_bucket;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.speed_bucket.MvfSpeedBucketModule;
import com.brasalio.sellanor.business.dagger.mvf.module.speed_bucket.MvfSpeedBucketModule_ProvidesMvfHomeModelFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.speed_bucket.MvfSpeedBucketModule_ProvidesMvfMyTariffServiceFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.speed_bucket.service.MvfSpeedBucketService;
import com.brasalio.sellanor.mvf.speed_bucket.service.MvfSpeedBucketService_Factory;
import com.brasalio.sellanor.mvf.speed_bucket.service.MvfSpeedBucketService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfSpeedBucketServiceComponent implements MvfSpeedBucketServiceComponent {
  /**
   * Assigned from the builder in the constructor; build ensures it is never null.
   */
  private MvfSpeedBucketModule mvfSpeedBucketModule;

  private DaggerMvfSpeedBucketServiceComponent(Builder builder) {
    this.mvfSpeedBucketModule = builder.mvfSpeedBucketModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), so the component uses a default-constructed module.
   */
  public static MvfSpeedBucketServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public MvfSpeedBucketService getMvfSpeedBucketService() {
    // No instance is reused; every call yields a newly constructed and injected service.
    return injectMvfSpeedBucketService(MvfSpeedBucketService_Factory.newMvfSpeedBucketService());
  }

  /**
   * Works on the given instance in place and returns it. The base members are set first. The
   * set-prefixed calls then call the context, cache, request and preferences providers again, so
   * each of those provider methods runs twice per service.
   */
  private MvfSpeedBucketService injectMvfSpeedBucketService(MvfSpeedBucketService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfSpeedBucketModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfSpeedBucketModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfSpeedBucketModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfSpeedBucketModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfSpeedBucketModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfSpeedBucketModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfSpeedBucketModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfSpeedBucketModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfSpeedBucketModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfSpeedBucketModule));
    // The master config observable comes from the base provider proxy, which is given the speed
    // bucket module rather than a separate base module.
    MvfSpeedBucketService_MembersInjector.injectMasterConfigModelObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            mvfSpeedBucketModule));
    // The quick-check member is filled by proxyProvidesMvfHomeModel, so a change to either this
    // member or that provider must keep the two matched.
    MvfSpeedBucketService_MembersInjector.injectMvfQuickCheckObservable(
        instance,
        MvfSpeedBucketModule_ProvidesMvfHomeModelFactory.proxyProvidesMvfHomeModel(
            mvfSpeedBucketModule));
    // Last step: the tariff observable is injected after all other members.
    MvfSpeedBucketService_MembersInjector.injectMvfMyTariffObservable(
        instance,
        MvfSpeedBucketModule_ProvidesMvfMyTariffServiceFactory.proxyProvidesMvfMyTariffService(
            mvfSpeedBucketModule));
    return instance;
  }

  public static final class Builder {
    private MvfSpeedBucketModule mvfSpeedBucketModule;

    private Builder() {}

    public MvfSpeedBucketServiceComponent build() {
      // Creates a default module only when none was supplied, so a module set through the builder
      // is kept.
      if (mvfSpeedBucketModule == null) {
        this.mvfSpeedBucketModule = new MvfSpeedBucketModule();
      }
      return new DaggerMvfSpeedBucketServiceComponent(this);
    }

    public Builder mvfSpeedBucketModule(MvfSpeedBucketModule mvfSpeedBucketModule) {
      // Null is rejected here with an exception. To get the default module, leave this method
      // uncalled instead.
      this.mvfSpeedBucketModule = Preconditions.checkNotNull(mvfSpeedBucketModule);
      return this;
    }
  }
}
