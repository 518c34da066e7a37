/*
 * Supplies McyBookedBookableSubscriberService objects whose base dependencies all come from one
 * BaseModule. Builder optionally takes a module, and build() falls back to a new BaseModule when
 * none was given. The private constructor stores that module in the component. Each getter call
 * creates a new service through its factory, then passes it through an injection step that asks
 * the module for every dependency.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.hundred_mb_offer;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyBookedBookableSubscriberService;
import com.brasalio.sellanor.mcy.home.service.McyBookedBookableSubscriberService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyBookedBookableSubscriberServiceComponent implements McyBookedBookableSubscriberServiceComponent {
  /**
   * The one module behind every injection; it is set only in initialize and is never null after
   * build().
   */
  private BaseModule baseModule;

  private DaggerMcyBookedBookableSubscriberServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module supplied, so a default BaseModule is used.
   */
  public static McyBookedBookableSubscriberServiceComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.baseModule = builder.baseModule;
  }

  @Override
  public McyBookedBookableSubscriberService getMcyBookedBookableSubscriberService() {
    // No instance is cached, so every call returns a separate service with its own freshly
    // injected members.
    return injectMcyBookedBookableSubscriberService(McyBookedBookableSubscriberService_Factory.newMcyBookedBookableSubscriberService());
  }

  private McyBookedBookableSubscriberService injectMcyBookedBookableSubscriberService(McyBookedBookableSubscriberService instance) {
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

    public McyBookedBookableSubscriberServiceComponent build() {
      // Covers the case where baseModule() was never called, so the component always has a module
      // to draw from.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyBookedBookableSubscriberServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument throws at once instead of leaving the field null, which would otherwise
      // quietly get the default module at build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
