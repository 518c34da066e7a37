/*
 * Supplies MvfSpeedBucketBookingService instances with their dependencies taken from one
 * BaseModule owned by this component. A Builder decides the module, either one the caller passes
 * or a default new BaseModule. Each call to getMvfSpeedBucketBookingService creates a new service
 * through its factory and then injects it in a fixed order. The six field injections come first
 * and the four set-prefixed injections follow, all through BaseService_MembersInjector.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.speed_bucket;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.speed_bucket.service.MvfSpeedBucketBookingService;
import com.brasalio.sellanor.mvf.speed_bucket.service.MvfSpeedBucketBookingService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfSpeedBucketBookingServiceComponent
    implements MvfSpeedBucketBookingServiceComponent {
  /**
   * Assigned once in the private constructor from the Builder; it is the only source of every
   * dependency this component injects.
   */
  private BaseModule baseModule;

  private DaggerMvfSpeedBucketBookingServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Convenience path equal to builder().build() without a module, which makes the builder create
   * its default BaseModule.
   */
  public static MvfSpeedBucketBookingServiceComponent create() {
    return new Builder().build();
  }

  /**
   * No instance is kept between calls: each call builds and injects a separate service, so callers
   * wanting one shared service must hold on to the result themselves.
   */
  @Override
  public MvfSpeedBucketBookingService getMvfSpeedBucketBookingService() {
    return injectMvfSpeedBucketBookingService(
        MvfSpeedBucketBookingService_Factory.newMvfSpeedBucketBookingService());
  }

  /**
   * Fields are set before setters. Each provider method on BaseModule is invoked per injection, so
   * context, cache, request manager and preferences manager are fetched twice. Whether the field
   * and the setter get the same object is up to BaseModule.
   */
  private MvfSpeedBucketBookingService injectMvfSpeedBucketBookingService(
      MvfSpeedBucketBookingService instance) {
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
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // Setter-style injection begins only after every field above has been assigned, so setter code
    // sees those fields already populated.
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

  /**
   * Holds the module choice until build; the constructor is private, so instances come only from
   * builder() or create().
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public MvfSpeedBucketBookingServiceComponent build() {
      // Falls back to a fresh BaseModule when none was supplied, so build does not need a module
      // from the caller.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfSpeedBucketBookingServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Null is rejected at once with a NullPointerException from Preconditions instead of being
      // replaced by the default in build.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
