/*
 * Creates VfInfoTermsAndConditionsService instances and injects them with the dependencies every
 * BaseService receives, all taken from one BaseModule. The Builder decides which module is used,
 * and the component keeps it. For every request, getVfInfoTermsAndConditionsService() runs factory
 * construction and then injectVfInfoTermsAndConditionsService.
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
import com.brasalio.sellanor.vf.info.service.VfInfoTermsAndConditionsService;
import com.brasalio.sellanor.vf.info.service.VfInfoTermsAndConditionsService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfInfoTermsAndConditionsServiceComponent implements VfInfoTermsAndConditionsServiceComponent {
  /**
   * Set once in the constructor and afterwards only read, by each provider call during injection.
   */
  private BaseModule baseModule;

  private DaggerVfInfoTermsAndConditionsServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  /**
   * Starts a builder with no module; leaving it unset means build() makes a default one.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static VfInfoTermsAndConditionsServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfInfoTermsAndConditionsService getVfInfoTermsAndConditionsService() {
    // A new object per call: construction goes through the factory, then all ten injections run
    // before the caller sees it.
    return injectVfInfoTermsAndConditionsService(VfInfoTermsAndConditionsService_Factory.newVfInfoTermsAndConditionsService());
  }

  /**
   * Context, cache manager, request manager and preferences manager each reach the instance twice:
   * first in the block of six direct injections, and again in the closing injectSet block.
   * Tracking manager and secure preferences appear only in the first block. The instance is
   * returned fully injected.
   */
  private VfInfoTermsAndConditionsService injectVfInfoTermsAndConditionsService(VfInfoTermsAndConditionsService instance) {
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

  public static final class Builder {
    private BaseModule baseModule;

    /**
     * Private, so a builder can only be obtained through builder().
     */
    private Builder() {
    }

    public VfInfoTermsAndConditionsServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      // The builder itself is passed so the constructor can read its module field.
      return new DaggerVfInfoTermsAndConditionsServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Rejects null immediately instead of deferring to the default in build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
