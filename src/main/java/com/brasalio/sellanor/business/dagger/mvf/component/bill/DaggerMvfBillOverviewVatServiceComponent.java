/*
 * Builds a bill overview VAT service and injects it from one BaseModule. A Builder is obtained
 * through builder() or create(), build() creates a default module when none was supplied, and the
 * constructor keeps that module. getMvfBillOverviewVatService() then makes a service instance and
 * fills its base-service dependencies from the module, so the module is the only state shared
 * across returned services.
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
import com.brasalio.sellanor.mvf.bill.service.MvfBillOverviewVatService;
import com.brasalio.sellanor.mvf.bill.service.MvfBillOverviewVatService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfBillOverviewVatServiceComponent implements MvfBillOverviewVatServiceComponent {
  /**
   * Assigned once in initialize and then only read, by each provider call in the injection method.
   */
  private BaseModule baseModule;

  private DaggerMvfBillOverviewVatServiceComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  public static MvfBillOverviewVatServiceComponent create() {  
    return builder().build();
  }

  /**
   * Takes the Builder's module by reference; reusing a Builder to build again gives a second
   * component over the same module.
   */
  private void initialize(final Builder builder) {  
    this.baseModule = builder.baseModule;
  
  }
  /**
   * No instance is retained: every call constructs a service through the factory and injects it
   * from scratch.
   */
  @Override
  public MvfBillOverviewVatService getMvfBillOverviewVatService() {
    return injectMvfBillOverviewVatService(MvfBillOverviewVatService_Factory.newMvfBillOverviewVatService());
  }

  /**
   * Field injection runs before setter injection, so anything a setter does with its argument
   * happens after all six fields are set. Every line queries the module separately, for example
   * twice for the context.
   */
  private MvfBillOverviewVatService injectMvfBillOverviewVatService(MvfBillOverviewVatService instance) {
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
     * A module left unset becomes a new BaseModule here, which lets create() build a working
     * component directly.
     */
    public MvfBillOverviewVatServiceComponent build() {  
      if (baseModule == null) {
         this.baseModule = new BaseModule();
      }
      return new DaggerMvfBillOverviewVatServiceComponent(this);
    }
  
    /**
     * Passing null throws NullPointerException from Preconditions.checkNotNull instead of silently
     * triggering the default in build().
     */
    public Builder baseModule(BaseModule baseModule) {  
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
