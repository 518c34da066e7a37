/*
 * Builds MvfCustomerDataUpdateBankService instances whose BaseService dependencies come from one
 * BaseModule that the component keeps for its lifetime. The Builder picks or defaults the module,
 * and the constructor stores it. Each getMvfCustomerDataUpdateBankService call then constructs a
 * new service and runs the injector sequence on it. Only base members are injected, with no
 * service-specific ones.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataUpdateBankService;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataUpdateBankService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfCustomerDataUpdateBankServiceComponent implements MvfCustomerDataUpdateBankServiceComponent {
  /**
   * Assigned once in initialize; build guarantees it is non-null.
   */
  private BaseModule baseModule;    
  private DaggerMvfCustomerDataUpdateBankServiceComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Same as builder().build(): a component over a default BaseModule.
   */
  public static MvfCustomerDataUpdateBankServiceComponent create() {  
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.baseModule = builder.baseModule;    
  }
  
  /**
   * No instance is reused; every call yields a separately constructed and injected service.
   */
  @Override
  public MvfCustomerDataUpdateBankService getMvfCustomerDataUpdateBankService() {    
    return injectMvfCustomerDataUpdateBankService(MvfCustomerDataUpdateBankService_Factory.newMvfCustomerDataUpdateBankService());
  }
  
  /**
   * Supplies the base dependencies in a fixed order and returns the instance passed in. Context,
   * cache manager, request manager and preferences manager reach the service twice, through the
   * plain and the Set-prefixed injector, each from its own call into the module.
   */
  private MvfCustomerDataUpdateBankService injectMvfCustomerDataUpdateBankService(MvfCustomerDataUpdateBankService instance) {    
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
     * Creates a default BaseModule only when none was set, so an explicitly supplied module always
     * takes precedence.
     */
    public MvfCustomerDataUpdateBankServiceComponent build() {  
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfCustomerDataUpdateBankServiceComponent(this);
    }
    
    /**
     * A null module fails immediately via Preconditions.checkNotNull with a NullPointerException;
     * returns the builder so calls can be chained.
     */
    public Builder baseModule(BaseModule baseModule) {  
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
