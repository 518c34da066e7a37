/*
 * Implements MvfTransferServiceComponent by creating a new MvfTransferService on each request and
 * filling its base-service dependencies from one BaseModule held by the component. The module
 * comes from the nested Builder, which substitutes a new BaseModule when none was set, and
 * create() is shorthand for builder().build(). Each dependency is fetched by calling the module's
 * provider method at injection time. The component keeps no instances of its own, so whether
 * services share a value depends only on what BaseModule returns.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.transfer;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.transfer.service.MvfTransferService;
import com.brasalio.sellanor.mvf.transfer.service.MvfTransferService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfTransferServiceComponent implements MvfTransferServiceComponent {
  /**
   * Assigned once in the constructor from the builder and never null afterwards, because build()
   * puts in a default module when none was given.
   */
  private BaseModule baseModule;

  private DaggerMvfTransferServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MvfTransferServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public MvfTransferService getMvfTransferService() {
    // Unscoped: every call builds and injects a separate MvfTransferService, so two calls never
    // return the same object.
    return injectMvfTransferService(MvfTransferService_Factory.newMvfTransferService());
  }

  /**
   * Injection runs in two rounds over the same kinds of dependency, first the inject* entry points
   * and then the injectSet* ones. The module's provider is called again in each round, so both
   * rounds receive whatever BaseModule returns on that particular call. Returns the instance it
   * was given, now injected.
   */
  private MvfTransferService injectMvfTransferService(MvfTransferService instance) {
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
    // Second round: preferences, request manager, context and cache are provided again here rather
    // than reusing the values from the first round.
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

  /**
   * Holds an optional BaseModule until build(); the private constructor means a Builder is only
   * obtained through builder() or create().
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public MvfTransferServiceComponent build() {
      // When no module was supplied, a default BaseModule is created, which is why create() needs
      // no arguments.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfTransferServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module fails here at once instead of later during injection; calling this more than
      // once keeps the last module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
