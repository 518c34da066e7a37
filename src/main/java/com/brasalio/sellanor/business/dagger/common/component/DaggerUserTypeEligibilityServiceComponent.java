/*
 * Builds UserTypeEligibilityService objects with their base-service dependencies taken from one
 * BaseModule. The Builder either takes a module or creates a default one in build, and the
 * component stores it for every later request. getUserTypeEligibilityService creates a new
 * instance on each call and runs it through injectUserTypeEligibilityService, which sets ten
 * members in a fixed order.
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
import com.brasalio.sellanor.vf.tiles.services.UserTypeEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.UserTypeEligibilityService_Factory;

import dagger.internal.Preconditions;

public final class DaggerUserTypeEligibilityServiceComponent implements UserTypeEligibilityServiceComponent {
  /**
   * Never null once built, because Builder.build fills in a default module.
   */
  private BaseModule baseModule;

  private DaggerUserTypeEligibilityServiceComponent(Builder builder) {  
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with a default BaseModule.
   */
  public static UserTypeEligibilityServiceComponent create() {  
    return new Builder().build();
  }

  @Override
  public UserTypeEligibilityService getUserTypeEligibilityService() {
    // No instance is kept; each call returns a separately built and injected service.
    return injectUserTypeEligibilityService(UserTypeEligibilityService_Factory.newUserTypeEligibilityService());
  }

  /**
   * Fields are set before the matching setter-style injections, and each injection calls the
   * module provider again. One dependency is therefore requested twice per instance, and whether
   * both calls yield the same object depends on the module.
   */
  private UserTypeEligibilityService injectUserTypeEligibilityService(UserTypeEligibilityService instance) {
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

  /**
   * The constructor is private, so the only way to get a Builder is builder() or create().
   */
  public static final class Builder {
    private BaseModule baseModule;
    
    private Builder() {
    }
    
    /**
     * Substituting a default module here is what lets create() work without any setter call.
     */
    public UserTypeEligibilityServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerUserTypeEligibilityServiceComponent(this);
    }
    
    /**
     * Preconditions.checkNotNull throws NullPointerException on null; repeated calls keep the last
     * module.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
