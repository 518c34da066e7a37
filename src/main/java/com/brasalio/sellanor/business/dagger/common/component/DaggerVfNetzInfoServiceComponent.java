/*
 * Builds VfNetzInfoService objects for callers of the VfNetzInfoServiceComponent interface and
 * fills their base-service dependencies from one BaseModule. A caller gets a Builder, may supply a
 * module, and build() hands the builder to the private constructor, which stores the module.
 * getVfNetzInfoService then takes an instance from the service factory and injects every
 * dependency from that stored module.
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
import com.brasalio.sellanor.vf.netzinfo.service.VfNetzInfoService;
import com.brasalio.sellanor.vf.netzinfo.service.VfNetzInfoService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfNetzInfoServiceComponent implements VfNetzInfoServiceComponent {
  /**
   * Set once in initialize and never replaced, and never null after build(), because the builder
   * supplies a default module.
   */
  private BaseModule baseModule;

  private DaggerVfNetzInfoServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The same as builder().build() with no module given, so the component runs on a default
   * BaseModule.
   */
  public static VfNetzInfoServiceComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.baseModule = builder.baseModule;
  }

  @Override
  public VfNetzInfoService getVfNetzInfoService() {
    // Nothing is cached here: every call asks the factory for an instance and runs the whole
    // injection on it again.
    return injectVfNetzInfoService(VfNetzInfoService_Factory.newVfNetzInfoService());
  }

  /**
   * Each dependency is requested from the module at its own call, so a provider such as the
   * context provider runs twice: once for the plain inject call and once for the matching
   * injectSet call, and the injectSet calls come after all six plain ones.
   */
  private VfNetzInfoService injectVfNetzInfoService(VfNetzInfoService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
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

    public VfNetzInfoServiceComponent build() {
      // A builder used without baseModule(...) falls back to a new BaseModule, so the component
      // never receives a null module.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfNetzInfoServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Rejects null at once through the Dagger precondition check, so the failure does not
      // surface later during injection. Calling this again replaces the earlier module.
      this.baseModule =
          Preconditions.checkNotNull(baseModule);
      return this;
    }

  }
}
