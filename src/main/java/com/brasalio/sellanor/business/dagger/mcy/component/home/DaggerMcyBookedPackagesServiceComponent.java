/*
 * Builds McyBookedPackagesService objects and fills their dependencies from one
 * McyBookedPackagesServiceModule. create() and builder() both lead to Builder.build(), which makes
 * a default module if none was given, and the component keeps that module as its only state. Each
 * getMcyBookedPackagesService call takes an instance from McyBookedPackagesService_Factory. It
 * injects the BaseService members first, then the master config observable and the logged user
 * model.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.home.McyBookedPackagesServiceModule;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyBookedPackagesService;
import com.brasalio.sellanor.mcy.home.service.McyBookedPackagesService_Factory;
import com.brasalio.sellanor.mcy.home.service.McyBookedPackagesService_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerMcyBookedPackagesServiceComponent implements McyBookedPackagesServiceComponent {
  private McyBookedPackagesServiceModule mcyBookedPackagesServiceModule;

  /**
   * Private, so a component only comes from Builder.build(). That method has already made sure the
   * module is non-null before initialize copies it.
   */
  private DaggerMcyBookedPackagesServiceComponent(Builder builder) {  
      initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so the component gets a freshly constructed
   * default McyBookedPackagesServiceModule. Use builder() to pass a prepared module instead.
   */
  public static McyBookedPackagesServiceComponent create() {  
      return builder().build();
  }

  private void initialize(final Builder builder) {
    this.mcyBookedPackagesServiceModule = builder.mcyBookedPackagesServiceModule;
  }

  @Override
  public McyBookedPackagesService getMcyBookedPackagesService() {
    return injectMcyBookedPackagesService(McyBookedPackagesService_Factory.newMcyBookedPackagesService());
  }

  /**
   * Runs the injections in a fixed order on the given instance and returns that same instance. A
   * provider that throws stops the sequence and leaves the service partly filled.
   */
  private McyBookedPackagesService injectMcyBookedPackagesService(McyBookedPackagesService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyBookedPackagesServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyBookedPackagesServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyBookedPackagesServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyBookedPackagesServiceModule));
    McyBookedPackagesService_MembersInjector.injectMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(mcyBookedPackagesServiceModule));
    // Unlike the other members, the logged user model is read straight from the module's
    // vfLoggedUserModel method rather than through a provider factory. That method is therefore
    // called once for each injected service.
    McyBookedPackagesService_MembersInjector.injectVfLoggedUserModel(instance, mcyBookedPackagesServiceModule.vfLoggedUserModel());  
    return instance;
  }

  /**
   * Holds the one optional module. The private constructor leaves builder() as the only way to
   * obtain a Builder.
   */
  public static final class Builder {
    private McyBookedPackagesServiceModule mcyBookedPackagesServiceModule;
  
    private Builder() {
      
    }

    public McyBookedPackagesServiceComponent build() {
      if (mcyBookedPackagesServiceModule == null) {
        this.mcyBookedPackagesServiceModule = new McyBookedPackagesServiceModule();
      }
      return new DaggerMcyBookedPackagesServiceComponent(this);
    }
  
    public Builder mcyBookedPackagesServiceModule(McyBookedPackagesServiceModule mcyBookedPackagesServiceModule) {
      // Preconditions.checkNotNull throws a NullPointerException on null, so a null module can
      // never reach build() from here. Returning this allows chaining into build().
      this.mcyBookedPackagesServiceModule = Preconditions.checkNotNull(mcyBookedPackagesServiceModule);
      return this;
    }
  }
}
