/*
 * Builds ProductSwitcherService objects and fills their base-service dependencies from one
 * BaseModule that the component holds. A Builder supplies the module, or creates a default one at
 * build time, and the component keeps that module for its whole life. Each call to
 * getProductSwitcherService creates a fresh instance through its factory and then passes it
 * through injectProductSwitcherService, which asks the module again for every dependency; the
 * component keeps no instance between calls.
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
import com.brasalio.sellanor.vf.product_switcher.service.ProductSwitcherService;
import com.brasalio.sellanor.vf.product_switcher.service.ProductSwitcherService_Factory;

import dagger.internal.Preconditions;

public final class DaggerProductSwitcherServiceComponent implements ProductSwitcherServiceComponent {
  /**
   * Set once from the Builder and never null after build, since build substitutes a default module
   * when none was given.
   */
  private BaseModule baseModule;

  private DaggerProductSwitcherServiceComponent(Builder builder) {  
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Shortcut for builder().build() when the default BaseModule is enough.
   */
  public static ProductSwitcherServiceComponent create() {  
    return new Builder().build();
  }

  @Override
  public ProductSwitcherService getProductSwitcherService() {
    // Nothing is cached here, so two calls yield two distinct service objects, each injected
    // separately.
    return injectProductSwitcherService(ProductSwitcherService_Factory.newProductSwitcherService());
  }

  /**
   * Field-style injections run first and setter-style injections after. Each one calls the module
   * provider method again rather than reusing the earlier value, so the field and the setter for
   * one dependency each get whatever the module returns on that separate call.
   */
  private ProductSwitcherService injectProductSwitcherService(ProductSwitcherService instance) {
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
    
    /**
     * The null check lets callers skip baseModule(...) entirely.
     */
    public ProductSwitcherServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerProductSwitcherServiceComponent(this);
    }
    
    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module never
     * reaches build; calling this twice keeps the last module.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
