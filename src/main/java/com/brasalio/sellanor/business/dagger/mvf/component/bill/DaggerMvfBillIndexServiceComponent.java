/*
 * Builds a bill index service and fills its dependencies from one BaseModule. builder() or
 * create() yields a Builder, and build() makes a default module if none was set. The constructor
 * stores that module, and getMvfBillIndexService() creates a service and runs it through the
 * injection sequence. The module is the only state the component holds, and every service it
 * returns draws from it.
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
import com.brasalio.sellanor.mvf.bill.service.MvfBillIndexService;
import com.brasalio.sellanor.mvf.bill.service.MvfBillIndexService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfBillIndexServiceComponent implements MvfBillIndexServiceComponent {
  /**
   * Set once from the Builder during construction and read by every injection call afterwards.
   */
  private BaseModule baseModule;

  private DaggerMvfBillIndexServiceComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  public static MvfBillIndexServiceComponent create() {  
    return builder().build();
  }

  /**
   * Copies the reference, not the module, so components built from the same Builder share one
   * module instance.
   */
  private void initialize(final Builder builder) {  
    this.baseModule = builder.baseModule;
  
  }
  /**
   * Each call runs the factory and the whole injection sequence again, and nothing is cached
   * between calls.
   */
  @Override
  public MvfBillIndexService getMvfBillIndexService() {
    return injectMvfBillIndexService(MvfBillIndexService_Factory.newMvfBillIndexService());
  }

  /**
   * Six dependencies go into fields first, then four of the same kinds go through setters. Each
   * line asks the module anew, so whether a field and its setter receive the same object depends
   * on what the module returns.
   */
  private MvfBillIndexService injectMvfBillIndexService(MvfBillIndexService instance) {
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
     * Falls back to a new BaseModule when baseModule() was never called, which is what lets
     * create() work with no setup.
     */
    public MvfBillIndexServiceComponent build() {  
      if (baseModule == null) {
         this.baseModule = new BaseModule();
      }
      return new DaggerMvfBillIndexServiceComponent(this);
    }
  
    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a module can be left
     * unset and defaulted but never set to null.
     */
    public Builder baseModule(BaseModule baseModule) {  
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
