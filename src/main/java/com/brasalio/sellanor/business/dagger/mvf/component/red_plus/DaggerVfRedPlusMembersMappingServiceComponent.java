/*
 * Creates VfRedPlusMembersMappingService objects and gives each one the base dependencies from a
 * single BaseModule: context, cache, request, preferences, tracking and secure preferences. No
 * session renew service or other extra member is injected. The Builder supplies the module,
 * defaulting to a new BaseModule, which is the component's only state.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.red_plus;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.contacts.VfRedPlusMembersMappingService;
import com.brasalio.sellanor.business.service.common.contacts.VfRedPlusMembersMappingService_Factory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfRedPlusMembersMappingServiceComponent implements VfRedPlusMembersMappingServiceComponent {
  /**
   * Set once from the builder and never null after build().
   */
  private BaseModule baseModule;

  private DaggerVfRedPlusMembersMappingServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfRedPlusMembersMappingServiceComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.baseModule = builder.baseModule;
  }

  @Override
  public VfRedPlusMembersMappingService getVfRedPlusMembersMappingService() {
    return injectVfRedPlusMembersMappingService(
        VfRedPlusMembersMappingService_Factory.newVfRedPlusMembersMappingService());
  }

  /**
   * Each base dependency goes in through a field-style injection and again through a setter-style
   * one, with a separate proxy call to the module every time.
   */
  private VfRedPlusMembersMappingService injectVfRedPlusMembersMappingService(
      VfRedPlusMembersMappingService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // The setter-style injections follow all the field-style ones, so the fields are already set
    // when the setters run.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    /**
     * Falls back to new BaseModule() if none was given; later build calls reuse that module.
     */
    public VfRedPlusMembersMappingServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfRedPlusMembersMappingServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module is rejected at once with NullPointerException.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
