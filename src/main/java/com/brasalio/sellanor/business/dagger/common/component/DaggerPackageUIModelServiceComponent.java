/*
 * Supplies PackageUIModelService objects through PackageUIModelServiceComponent and draws all
 * values from one BaseModule. Each getPackageUiModelService call creates a new service and fills
 * the base service members. It then sets the service's own context and master config observable.
 * Builder.build supplies a default BaseModule when none was given.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.tiles.base.PackageUIModelService;
import com.brasalio.sellanor.vf.tiles.base.PackageUIModelService_Factory;
import com.brasalio.sellanor.vf.tiles.base.PackageUIModelService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPackageUIModelServiceComponent implements PackageUIModelServiceComponent {
  /**
   * Copied from the builder in initialize. Because of the default in build, it is never null when
   * the getter runs.
   */
  private BaseModule baseModule;

  private DaggerPackageUIModelServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PackageUIModelServiceComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.baseModule = builder.baseModule;
  }

  @Override
  public PackageUIModelService getPackageUiModelService() {
    // No reuse: every call yields a freshly created and injected service.
    return injectPackageUIModelService(PackageUIModelService_Factory.newPackageUIModelService());
  }

  /**
   * The base members are injected first, each twice (field-style, then injectSet). After that come
   * the two PackageUIModelService members, all taken from the same module.
   */
  private PackageUIModelService injectPackageUIModelService(PackageUIModelService instance) {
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
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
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
    // PackageUIModelService has its own context member in addition to the base ones, so the
    // context provider is asked a third time here for this instance.
    PackageUIModelService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    // Master config observable from the same module, set last.
    PackageUIModelService_MembersInjector.injectVfMasterConfigModelObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public PackageUIModelServiceComponent build() {
      // A default BaseModule is created when none was supplied, so create() and builder().build()
      // match.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerPackageUIModelServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // checkNotNull throws on null, and a later call overrides an earlier module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
