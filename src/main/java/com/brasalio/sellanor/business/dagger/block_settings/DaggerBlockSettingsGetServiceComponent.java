/*
 * Produces fully injected VFBlockSettingsGetService objects. Every request creates a new service,
 * sets its base dependencies from the component's BaseModule, and then attaches a freshly built
 * VfSessionRenewService that is given the same base dependencies. The Builder picks the
 * BaseModule, defaulting to a new one, and the component keeps it for its whole life. Nothing is
 * cached, so each call returns a distinct service.
 */
package com.brasalio.sellanor.business.dagger.block_settings;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.info.service.VFBlockSettingsGetService;
import com.brasalio.sellanor.vf.info.service.VFBlockSettingsGetService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerBlockSettingsGetServiceComponent implements BlockSettingsGetServiceComponent {
  /**
   * Supplies every injected value; it is assigned once at construction and is non-null, because
   * build() substitutes a default module.
   */
  private BaseModule baseModule;

  private DaggerBlockSettingsGetServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Equivalent to {@code builder().build()}. */
  public static BlockSettingsGetServiceComponent create() {
    return builder().build();
  }

  /**
   * A new service is created on every call, and all injection finishes before it is returned.
   */
  @Override
  public VFBlockSettingsGetService getVFBlockSettingsGetService() {
    return injectVFBlockSettingsGetService(VFBlockSettingsGetService_Factory.newVFBlockSettingsGetService());
  }

  /**
   * Called once per block settings service, so each one gets its own renew service rather than a
   * shared instance.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Performs the ten base injections only; this service receives no session renew service itself,
   * so the chain of renew services ends here.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // Preferences, request manager, context and cache manager are injected again through
    // setter-style injectors, each with a new call to the matching provider on baseModule.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  /**
   * Same base injections in the same order as injectVfSessionRenewService, followed by the session
   * renew dependency.
   */
  private VFBlockSettingsGetService injectVFBlockSettingsGetService(VFBlockSettingsGetService instance) {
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
    // Runs after all base fields are set, and builds the renew service only at this point.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Holds the optional BaseModule until build(); setting it again replaces the earlier module.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public BlockSettingsGetServiceComponent build() {
      // A missing module is replaced with a new BaseModule stored on the builder, so a second
      // build() from the same builder shares that module.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerBlockSettingsGetServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Null is rejected at once with a NullPointerException, so an explicit module can never fall
      // through to the default in build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
