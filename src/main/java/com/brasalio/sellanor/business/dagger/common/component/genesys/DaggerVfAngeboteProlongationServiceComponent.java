/*
 * Creates VfAngeboteProlongationService objects for the component interface. The Builder settles
 * on one BaseModule, or a new default one if none was supplied, and the component keeps that
 * module for its whole life. Each call to getVfAngeboteProlongationService asks the service
 * factory for an instance and then hands it the context, cache, request, preferences, tracking and
 * secure-preference values taken from that module. The component keeps no reference to the
 * services it returns, so every request goes through the factory and the injection steps again.
 */
package com.brasalio.sellanor.business.dagger.common.component.genesys;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.offers.details.service.VfAngeboteProlongationService;
import com.brasalio.sellanor.vf.offers.details.service.VfAngeboteProlongationService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfAngeboteProlongationServiceComponent implements VfAngeboteProlongationServiceComponent {
  /**
   * Set once from the Builder in the constructor; it is non-null after build, because build puts
   * in a default module when none was given.
   */
  private BaseModule baseModule;

  private DaggerVfAngeboteProlongationServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so the component runs on a freshly created
   * BaseModule.
   */
  public static VfAngeboteProlongationServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public VfAngeboteProlongationService getVfAngeboteProlongationService() {
    return injectVfAngeboteProlongationService(VfAngeboteProlongationService_Factory.newVfAngeboteProlongationService());
  }

  /**
   * The field-style injections run first, followed by the setter-style ones. Each line calls the
   * module's provider again rather than reusing a value fetched earlier in this method.
   */
  private VfAngeboteProlongationService injectVfAngeboteProlongationService(VfAngeboteProlongationService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // The setter-style injection points get the same four module providers as above, called once
    // more in this order.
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

    public VfAngeboteProlongationServiceComponent build() {
      // This default is what lets create() work without any module being supplied.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfAngeboteProlongationServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module fails here at once with a NullPointerException, so build only substitutes a
      // default when this method was never called; calling it twice keeps the last module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
