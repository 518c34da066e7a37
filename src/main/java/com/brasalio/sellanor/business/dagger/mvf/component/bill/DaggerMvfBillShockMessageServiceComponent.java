/*
 * Builds a bill shock message service and fills its dependencies from one BaseModule. builder() or
 * create() returns a Builder, build() supplies a default module if none was given, and the
 * constructor records the module. getMvfBillShockMessageService() creates a service and passes it
 * through the injection sequence. The module is the component's only state and the source of every
 * injected value.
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
import com.brasalio.sellanor.mvf.bill.service.MvfBillShockMessageService;
import com.brasalio.sellanor.mvf.bill.service.MvfBillShockMessageService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfBillShockMessageServiceComponent implements MvfBillShockMessageServiceComponent {
  /**
   * Held for the component's lifetime; written once from the Builder and read by each injection.
   */
  private BaseModule baseModule;

  private DaggerMvfBillShockMessageServiceComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  public static MvfBillShockMessageServiceComponent create() {  
    return builder().build();
  }

  /**
   * Copies the module reference only, so several components from one Builder share the same module
   * object.
   */
  private void initialize(final Builder builder) {  
    this.baseModule = builder.baseModule;
  
  }
  /**
   * Every call yields a separately constructed and injected service, since nothing is cached here.
   */
  @Override
  public MvfBillShockMessageService getMvfBillShockMessageService() {
    return injectMvfBillShockMessageService(MvfBillShockMessageService_Factory.newMvfBillShockMessageService());
  }

  /**
   * Six field injections come first, then four setter injections of the same kinds. Because each
   * line calls the module again, the preferences manager, request manager, context and cache are
   * each requested twice.
   */
  private MvfBillShockMessageService injectMvfBillShockMessageService(MvfBillShockMessageService instance) {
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
     * Creates a new BaseModule when none was set, so create() can build without any configuration.
     */
    public MvfBillShockMessageServiceComponent build() {  
      if (baseModule == null) {
         this.baseModule = new BaseModule();
      }
      return new DaggerMvfBillShockMessageServiceComponent(this);
    }
  
    /**
     * A null argument fails immediately with NullPointerException from Preconditions.checkNotNull.
     */
    public Builder baseModule(BaseModule baseModule) {  
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
