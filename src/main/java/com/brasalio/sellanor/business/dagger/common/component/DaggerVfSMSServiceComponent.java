/*
 * Builds a VfSMSService from a BaseModule, filling the base service members and then a Gson
 * instance taken from the same module. The module is the only state, and each request creates and
 * injects a new service.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvideGsonFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSMSService;
import com.brasalio.sellanor.vf.login.service.VfSMSService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSMSService_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Has no nested services, so one call builds exactly one object.
 */
public final class DaggerVfSMSServiceComponent implements VfSMSServiceComponent {
  /**
   * Never null after construction, because build() supplies a default BaseModule when none was
   * given.
   */
  private BaseModule baseModule;

  private DaggerVfSMSServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  /**
   * Use this to supply a prepared module; create() builds with the default one.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static VfSMSServiceComponent create() {
    return builder().build();
  }

  /**
   * Creates a new VfSMSService on each call; the component keeps no instance.
   */
  @Override
  public VfSMSService getVfSMSService() {
    return injectVfSMSService(VfSMSService_Factory.newVfSMSService());
  }

  /**
   * Base members are set first, in ten calls. Context, cache, request and preferences managers are
   * each injected twice, through field and setter routes, and Gson is injected last.
   */
  private VfSMSService injectVfSMSService(VfSMSService instance) {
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
    // Gson comes from the module's provider, called here once per service, so whether services
    // share one instance depends on the module.
    VfSMSService_MembersInjector.injectGson(instance, BaseModule_ProvideGsonFactory.proxyProvideGson(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    /**
     * Creates and stores a default BaseModule if none was set, so later build() calls reuse it.
     */
    public VfSMSServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfSMSServiceComponent(this);
    }

    /**
     * Null is rejected with NullPointerException. The method returns the builder so calls can be
     * chained.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
