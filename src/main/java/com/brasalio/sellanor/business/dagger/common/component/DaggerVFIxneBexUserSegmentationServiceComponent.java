/*
 * Produces VFIxneBexUserSegmentationService objects wired with the common BaseService
 * dependencies. The Builder settles on one VFIxneBexUserSegmentationModule, creating one if none
 * was supplied, and the component holds it from then on. getVfIxneBexUserSegmentationService
 * creates a new service through its factory and passes it through
 * injectVFIxneBexUserSegmentationService. That method fills ten base members from the module and
 * then returns the service.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VFIxneBexUserSegmentationModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.net_perform_ab_testing.VFIxneBexUserSegmentationService;
import com.brasalio.sellanor.business.service.common.net_perform_ab_testing.VFIxneBexUserSegmentationService_Factory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Supplies VFIxneBexUserSegmentationService instances. Every BaseModule provider method below
 * is called on the one VFIxneBexUserSegmentationModule held here.
 */
public final class DaggerVFIxneBexUserSegmentationServiceComponent implements VFIxneBexUserSegmentationServiceComponent {
  /**
   * Assigned once in the constructor from the builder, whose build() ensures it is non-null.
   */
  private VFIxneBexUserSegmentationModule vFIxneBexUserSegmentationModule;

  private DaggerVFIxneBexUserSegmentationServiceComponent(Builder builder) {
    this.vFIxneBexUserSegmentationModule = builder.vFIxneBexUserSegmentationModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VFIxneBexUserSegmentationServiceComponent create() {
    return builder().build();
  }

  @Override
  public VFIxneBexUserSegmentationService getVfIxneBexUserSegmentationService() {
    // Each call gives a separate service, and nothing is kept between calls.
    return injectVFIxneBexUserSegmentationService(VFIxneBexUserSegmentationService_Factory.newVFIxneBexUserSegmentationService());
  }

  private VFIxneBexUserSegmentationService injectVFIxneBexUserSegmentationService(
      VFIxneBexUserSegmentationService instance) {
    // The six injections starting here fill field-style members, and the four injectSet calls that
    // follow repeat context, request manager, preferences and cache through setter-style members,
    // so those four providers each run twice per service.
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vFIxneBexUserSegmentationModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vFIxneBexUserSegmentationModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vFIxneBexUserSegmentationModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vFIxneBexUserSegmentationModule));
    // Tracking manager and secure preferences have no setter-style counterpart, so their providers
    // run only once per service.
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vFIxneBexUserSegmentationModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(vFIxneBexUserSegmentationModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vFIxneBexUserSegmentationModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vFIxneBexUserSegmentationModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vFIxneBexUserSegmentationModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vFIxneBexUserSegmentationModule));
    // Returned only after all ten injections, so callers never receive a partly wired service.
    return instance;
  }

  public static final class Builder {
    private VFIxneBexUserSegmentationModule vFIxneBexUserSegmentationModule;

    private Builder() {
    }

    public VFIxneBexUserSegmentationServiceComponent build() {
      // Null here can only mean the setter was never called, because the setter rejects null, so a
      // default module is created.
      if (vFIxneBexUserSegmentationModule == null) {
        this.vFIxneBexUserSegmentationModule = new VFIxneBexUserSegmentationModule();
      }
      // The builder keeps the module, so repeated build() calls produce components that share it.
      return new DaggerVFIxneBexUserSegmentationServiceComponent(this);
    }

    public Builder vFIxneBexUserSegmentationModule(
        VFIxneBexUserSegmentationModule vFIxneBexUserSegmentationModule) {
      // checkNotNull throws NullPointerException on a null argument, and the setter returns this
      // so the call can chain into build().
      this.vFIxneBexUserSegmentationModule = Preconditions.checkNotNull(vFIxneBexUserSegmentationModule);
      return this;
    }
  }
}
