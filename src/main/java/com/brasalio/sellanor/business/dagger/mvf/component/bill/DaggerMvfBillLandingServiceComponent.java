/*
 * Builds a bill landing service whose dependencies all come from a single
 * MvfBillShockMessageServiceModule. That module is passed to the ten base-service providers and
 * also supplies the bill shock message observable. Callers get a Builder from builder() or
 * create(), and build() makes a default module when none was set. The constructor stores the
 * module, and getBillIndexService() returns a newly injected MvfBillLandingService on every call.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillShockMessageServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillShockMessageServiceModule_ProvidesBillShockMessageObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.bill.service.MvfBillLandingService;
import com.brasalio.sellanor.mvf.bill.service.MvfBillLandingService_Factory;
import com.brasalio.sellanor.mvf.bill.service.MvfBillLandingService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfBillLandingServiceComponent implements MvfBillLandingServiceComponent {
  /**
   * The only module here: it feeds both the base provider proxies and the observable provider, so
   * replacing it changes every injected value.
   */
  private MvfBillShockMessageServiceModule mvfBillShockMessageServiceModule;

  private DaggerMvfBillLandingServiceComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  public static MvfBillLandingServiceComponent create() {  
    return builder().build();
  }

  /**
   * Stores the Builder's module reference, so two components built from the same Builder share one
   * module object.
   */
  private void initialize(final Builder builder) {  
    this.mvfBillShockMessageServiceModule = builder.mvfBillShockMessageServiceModule;
  
  }
  /**
   * Each call takes a new object from the landing-service factory and injects it; no instance is
   * kept between calls.
   */
  @Override
  public MvfBillLandingService getBillIndexService() {
    return injectMvfBillLandingService(MvfBillLandingService_Factory.newMvfBillLandingService());
  }

  /**
   * Base-service members come first, field writes and then setter calls, and the landing-specific
   * observable is injected last, after the inherited dependencies are in place.
   */
  private MvfBillLandingService injectMvfBillLandingService(MvfBillLandingService instance) {
    // No separate BaseModule exists in this component, so the shock-message module is handed
    // straight to the base providers.
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfBillShockMessageServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfBillShockMessageServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfBillShockMessageServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfBillShockMessageServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfBillShockMessageServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfBillShockMessageServiceModule));
    // The setters repeat kinds already written to fields, and each one triggers a fresh provider
    // call on the same module.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfBillShockMessageServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfBillShockMessageServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfBillShockMessageServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfBillShockMessageServiceModule));
    // The one dependency beyond the base set; dropping it would leave the landing service without
    // its bill shock message observable.
    MvfBillLandingService_MembersInjector.injectBillShockMessageObservable(instance, MvfBillShockMessageServiceModule_ProvidesBillShockMessageObservableFactory.proxyProvidesBillShockMessageObservable(mvfBillShockMessageServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfBillShockMessageServiceModule mvfBillShockMessageServiceModule;
    
    private Builder() {  
    }
  
    /**
     * A missing module is replaced with a new MvfBillShockMessageServiceModule, so create() needs
     * no configuration.
     */
    public MvfBillLandingServiceComponent build() {  
      if (mvfBillShockMessageServiceModule == null) {
         this.mvfBillShockMessageServiceModule = new MvfBillShockMessageServiceModule();
      }
      return new DaggerMvfBillLandingServiceComponent(this);
    }
  
    /**
     * Null is rejected at once with NullPointerException rather than being left for build() to
     * replace.
     */
    public Builder mvfBillShockMessageServiceModule(MvfBillShockMessageServiceModule mvfBillShockMessageServiceModule) {  
      this.mvfBillShockMessageServiceModule = Preconditions.checkNotNull(mvfBillShockMessageServiceModule);
      return this;
    }
  }
}
