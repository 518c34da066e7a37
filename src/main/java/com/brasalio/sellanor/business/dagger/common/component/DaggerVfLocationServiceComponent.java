/*
 * Creates VfLocationService instances and fills their base service dependencies from a
 * VfLocationServiceModule. Every BaseModule provider method here receives that module. A component
 * is made through create() or builder() and keeps the one module. For each getVfLocationService()
 * call it constructs a new service through its factory and injects context, cache, request,
 * preference, tracking and secure-preference objects into it.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfLocationServiceModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.utils.location.VfLocationService;
import com.brasalio.sellanor.utils.location.VfLocationService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfLocationServiceComponent implements VfLocationServiceComponent {
  /**
   * Passed to each BaseModule provider proxy, so it is the sole source of every value injected
   * into the service.
   */
  private VfLocationServiceModule vfLocationServiceModule;

  private DaggerVfLocationServiceComponent(Builder builder) {
    this.vfLocationServiceModule = builder.vfLocationServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfLocationServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfLocationService getVfLocationService() {
    // Not cached; every call yields a separately built and injected service.
    return injectVfLocationService(VfLocationService_Factory.newVfLocationService());
  }

  /**
   * Same sequence as the other service components, except that the module argument is
   * vfLocationServiceModule. Six direct injections run first, then four injectSet calls request
   * preferences manager, request manager, context and cache manager from the module again.
   */
  private VfLocationService injectVfLocationService(VfLocationService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfLocationServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfLocationServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfLocationServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfLocationServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfLocationServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfLocationServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfLocationServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfLocationServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfLocationServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfLocationServiceModule));
    return instance;
  }

  public static final class Builder {
    private VfLocationServiceModule vfLocationServiceModule;

    private Builder() {
    }

    public VfLocationServiceComponent build() {
      // With no module supplied, a plain VfLocationServiceModule is created, which is what
      // create() relies on.
      if (vfLocationServiceModule == null) {
        this.vfLocationServiceModule = new VfLocationServiceModule();
      }
      return new DaggerVfLocationServiceComponent(this);
    }

    public Builder vfLocationServiceModule(VfLocationServiceModule vfLocationServiceModule) {
      // Null is refused here with a NullPointerException, so build() never silently replaces an
      // explicitly passed null.
      this.vfLocationServiceModule = Preconditions.checkNotNull(vfLocationServiceModule);
      return this;
    }
  }
}
