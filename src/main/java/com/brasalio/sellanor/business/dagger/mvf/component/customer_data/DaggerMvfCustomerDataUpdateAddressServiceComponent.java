/*
 * Builds MvfCustomerDataUpdateAddressService instances and fills their dependencies from one
 * MvfCustomerDataDetailsServiceModule that the component keeps for its whole lifetime. The Builder
 * picks or defaults the module, and the constructor stores it. Each
 * getMvfCustomerDataUpdateAddressService call then constructs a fresh service and runs the
 * injector chain on it. Nothing is cached between calls, so services from one component share only
 * the module.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.customer_data.MvfCustomerDataDetailsServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.customer_data.MvfCustomerDataDetailsServiceModule_ProvidesCustomerDataModelObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataUpdateAddressService;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataUpdateAddressService_Factory;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataUpdateAddressService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfCustomerDataUpdateAddressServiceComponent implements MvfCustomerDataUpdateAddressServiceComponent {
  /**
   * Set once by initialize and never null afterwards, because build substitutes a default module
   * when none was given.
   */
  private MvfCustomerDataDetailsServiceModule mvfCustomerDataDetailsServiceModule;    
  private DaggerMvfCustomerDataUpdateAddressServiceComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Shorthand for builder().build(), giving a component backed by a newly constructed default
   * module.
   */
  public static MvfCustomerDataUpdateAddressServiceComponent create() {  
    return new Builder().build();
  }

  /**
   * Copies the builder's module reference. Later setter calls on the same builder therefore don't
   * affect this component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.mvfCustomerDataDetailsServiceModule = builder.mvfCustomerDataDetailsServiceModule;    
  }
  
  /**
   * Each call returns a separately constructed and injected service, so a caller that needs one
   * shared service must keep the result itself.
   */
  @Override
  public MvfCustomerDataUpdateAddressService getMvfCustomerDataUpdateAddressService() {    
    return injectMvfCustomerDataUpdateAddressService(MvfCustomerDataUpdateAddressService_Factory.newMvfCustomerDataUpdateAddressService());
  }
  
  /**
   * Runs the BaseService injectors first and the service's own model observable last, then returns
   * the same instance it was given. Context, cache manager, request manager and preferences
   * manager are each supplied twice, once through the plain injector and once through the
   * Set-prefixed one. Every supply is a separate call into the module.
   */
  private MvfCustomerDataUpdateAddressService injectMvfCustomerDataUpdateAddressService(MvfCustomerDataUpdateAddressService instance) {    
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfCustomerDataDetailsServiceModule));
    // The model observable comes from the details module's own provider, which is why this
    // component uses that module rather than a plain BaseModule.
    MvfCustomerDataUpdateAddressService_MembersInjector.injectModelObservable(instance, MvfCustomerDataDetailsServiceModule_ProvidesCustomerDataModelObservableFactory.proxyProvidesCustomerDataModelObservable(mvfCustomerDataDetailsServiceModule));
    return instance;
  }
  
  public static final class Builder {
    private MvfCustomerDataDetailsServiceModule mvfCustomerDataDetailsServiceModule;
    
    private Builder() {  
    }
    
    /**
     * Falls back to a default MvfCustomerDataDetailsServiceModule when none was set, so create()
     * and an empty builder().build() behave the same.
     */
    public MvfCustomerDataUpdateAddressServiceComponent build() {  
      if (mvfCustomerDataDetailsServiceModule == null) {
        this.mvfCustomerDataDetailsServiceModule = new MvfCustomerDataDetailsServiceModule();
      }
      return new DaggerMvfCustomerDataUpdateAddressServiceComponent(this);
    }
    
    /**
     * Rejects null through Preconditions.checkNotNull, which throws a NullPointerException, so a
     * null can never reach build and bypass the default; returns this for chaining.
     */
    public Builder mvfCustomerDataDetailsServiceModule(MvfCustomerDataDetailsServiceModule mvfCustomerDataDetailsServiceModule) {  
      this.mvfCustomerDataDetailsServiceModule = Preconditions.checkNotNull(mvfCustomerDataDetailsServiceModule);
      return this;
    }
  }
}
