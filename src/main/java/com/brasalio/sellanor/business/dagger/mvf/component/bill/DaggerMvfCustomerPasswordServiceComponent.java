/*
 * Builds a customer password service, typed MvfCustomerPasswordBaseService, and injects its
 * base-service dependencies from one BaseModule. builder() or create() provides a Builder, build()
 * substitutes a default module when none was set, and the constructor stores it.
 * getCustomerPasswordService() creates an instance and runs the injection sequence on it, so the
 * module is the sole state shared by every service this component hands out.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.customerpassword.service.MvfCustomerPasswordBaseService;
import com.brasalio.sellanor.vf.customerpassword.service.MvfCustomerPasswordBaseService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfCustomerPasswordServiceComponent implements MvfCustomerPasswordServiceComponent {
  /**
   * Written once from the Builder and read by every provider call during injection.
   */
  private BaseModule baseModule;

  private DaggerMvfCustomerPasswordServiceComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  public static MvfCustomerPasswordServiceComponent create() {  
    return builder().build();
  }

  /**
   * Keeps the Builder's module by reference; building twice from one Builder yields components
   * sharing that module.
   */
  private void initialize(final Builder builder) {  
    this.baseModule = builder.baseModule;
  
  }
  /**
   * Each call creates a new MvfCustomerPasswordBaseService through its factory and injects it,
   * with no caching.
   */
  @Override
  public MvfCustomerPasswordBaseService getCustomerPasswordService() {
    return injectMvfCustomerPasswordBaseService(MvfCustomerPasswordBaseService_Factory.newMvfCustomerPasswordBaseService());
  }

  /**
   * Fields are filled before setters are called, so setter logic runs after all six fields hold
   * values. The module is asked separately on each line, so the context and cache, for example,
   * are each requested twice.
   */
  private MvfCustomerPasswordBaseService injectMvfCustomerPasswordBaseService(MvfCustomerPasswordBaseService instance) {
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
     * With no module set, a new BaseModule is created, which is what create() relies on.
     */
    public MvfCustomerPasswordServiceComponent build() {  
      if (baseModule == null) {
         this.baseModule = new BaseModule();
      }
      return new DaggerMvfCustomerPasswordServiceComponent(this);
    }
  
    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so only a module that was
     * never set can be defaulted.
     */
    public Builder baseModule(BaseModule baseModule) {  
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
