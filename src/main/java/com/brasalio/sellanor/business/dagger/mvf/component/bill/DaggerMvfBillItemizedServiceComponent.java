/*
 * Builds MvfBillItemizedService objects whose dependencies all come from one
 * MvfBillItemizedServiceModule that the caller must supply. builder() returns a Builder, whose
 * module setter stores the module, and build() checks that the module is present before making the
 * component. There is no create() shortcut. Each getMvfBillItemizedService call then creates and
 * injects a new service; every dependency is a new call to a module provider, so sharing between
 * services depends on the module.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillItemizedServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillItemizedServiceModule_ProvidesMvfBillDetailsDbModelFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.bill.service.MvfBillItemizedService;
import com.brasalio.sellanor.mvf.bill.service.MvfBillItemizedService_Factory;
import com.brasalio.sellanor.mvf.bill.service.MvfBillItemizedService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfBillItemizedServiceComponent implements MvfBillItemizedServiceComponent {
  /**
   * Copied from the builder in initialize; non-null for the life of the component because build()
   * refuses a missing module.
   */
  private MvfBillItemizedServiceModule mvfBillItemizedServiceModule;

  private DaggerMvfBillItemizedServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only copies the module; no provider is called until a service is requested.
   */
  private void initialize(final Builder builder) {

    this.mvfBillItemizedServiceModule = builder.mvfBillItemizedServiceModule;
  }

  @Override
  public MvfBillItemizedService getMvfBillItemizedService() {
    // A new instance on every call; nothing is cached by the component.
    return injectMvfBillItemizedService(MvfBillItemizedService_Factory.newMvfBillItemizedService());
  }

  /**
   * Injects the base-service values first, each of the five base dependencies twice through its
   * inject and injectSet method with a separate provider call per injection. Then it injects the
   * bill details observable that the itemized service receives through its own injector.
   */
  private MvfBillItemizedService injectMvfBillItemizedService(MvfBillItemizedService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfBillItemizedServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfBillItemizedServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfBillItemizedServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfBillItemizedServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfBillItemizedServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfBillItemizedServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfBillItemizedServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfBillItemizedServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfBillItemizedServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfBillItemizedServiceModule));
    MvfBillItemizedService_MembersInjector.injectBillDbModelObservable(
        instance, MvfBillItemizedServiceModule_ProvidesMvfBillDetailsDbModelFactory.proxyProvidesMvfBillDetailsDbModel(mvfBillItemizedServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfBillItemizedServiceModule mvfBillItemizedServiceModule;

    private Builder() {
    }

    /**
     * This builder creates no default module. checkBuilderRequirement throws IllegalStateException
     * if mvfBillItemizedServiceModule was never called, so that setter must run before build().
     */
    public MvfBillItemizedServiceComponent build() {
      Preconditions.checkBuilderRequirement(mvfBillItemizedServiceModule, MvfBillItemizedServiceModule.class);
      return new DaggerMvfBillItemizedServiceComponent(this);
    }

    /**
     * Rejects null at once via checkNotNull, so the failure shows at the call site rather than at
     * build time; returns this for chaining.
     */
    public Builder mvfBillItemizedServiceModule(MvfBillItemizedServiceModule mvfBillItemizedServiceModule) {
      this.mvfBillItemizedServiceModule = Preconditions.checkNotNull(mvfBillItemizedServiceModule);
      return this;
    }
  }
}
