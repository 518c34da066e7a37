/*
 * Supplies VfInfoRemovePasswordService objects with the shared service dependencies that a
 * BaseModule provides. create() or builder().build() gives a component that holds one module. Each
 * getVfInfoRemovePasswordService() call makes a new service through its factory and hands it to
 * injectVfInfoRemovePasswordService. That method sets the context, cache, request, preference,
 * tracking and secure-preference values from the module before returning the service.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.info.service.VfInfoRemovePasswordService;
import com.brasalio.sellanor.vf.info.service.VfInfoRemovePasswordService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfInfoRemovePasswordServiceComponent implements VfInfoRemovePasswordServiceComponent {
  private BaseModule baseModule;

  /**
   * Copies the builder's module, which build() has already made non-null.
   */
  private DaggerVfInfoRemovePasswordServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with no module set, so a default BaseModule is used.
   */
  public static VfInfoRemovePasswordServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfInfoRemovePasswordService getVfInfoRemovePasswordService() {
    // Each call constructs and injects a separate instance; nothing is kept between calls.
    return injectVfInfoRemovePasswordService(VfInfoRemovePasswordService_Factory.newVfInfoRemovePasswordService());
  }

  /**
   * The six direct inject calls run first, then four injectSet calls repeat preferences manager,
   * request manager, context and cache manager. Every value is fetched by calling the module
   * provider again, not reused from an earlier line.
   */
  private VfInfoRemovePasswordService injectVfInfoRemovePasswordService(VfInfoRemovePasswordService instance) {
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

    public VfInfoRemovePasswordServiceComponent build() {
      // Fallback used when baseModule(...) was never called; this is the path create() takes.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfInfoRemovePasswordServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // checkNotNull throws NullPointerException for null and returns the argument otherwise, so
      // the field can only hold a real module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      // Returns the same builder so calls can be chained before build().
      return this;
    }
  }
}
