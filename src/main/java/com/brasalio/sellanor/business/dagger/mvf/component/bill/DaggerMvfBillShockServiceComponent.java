/*
 * Builds MvfBillShockService objects and fills their dependencies from one
 * MvfBillShockServiceModule that the caller must hand to the builder. After build(), each
 * getMvfBillShockService call creates a new service and injects the common base-service values. It
 * then injects three observables: one for the current bill, one for the previous bill and one for
 * the bill shock message. All values come from new provider calls on the stored module, so whether
 * they are shared between services depends on the module.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillShockServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillShockServiceModule_ProvidesBillShockMessageObservableFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillShockServiceModule_ProvidesCurrentBillObservableFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillShockServiceModule_ProvidesPrevBillObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.bill.service.MvfBillShockService;
import com.brasalio.sellanor.mvf.bill.service.MvfBillShockService_Factory;
import com.brasalio.sellanor.mvf.bill.service.MvfBillShockService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfBillShockServiceComponent implements MvfBillShockServiceComponent {
  /**
   * Set once from the builder and read by every provider call below; build() ensures it is not
   * null.
   */
  private MvfBillShockServiceModule mvfBillShockServiceModule;

  /**
   * Only Builder.build() can reach this, and only after its module check.
   */
  private DaggerMvfBillShockServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.mvfBillShockServiceModule = builder.mvfBillShockServiceModule;
  }

  @Override
  public MvfBillShockService getMvfBillShockService() {
    // No caching: each call returns a distinct service with its own set of injected values.
    return injectMvfBillShockService(MvfBillShockService_Factory.newMvfBillShockService());
  }

  /**
   * Base-service values go in first, each of the five through both its inject and injectSet method
   * with a separate provider call, before the bill-shock fields are set.
   */
  private MvfBillShockService injectMvfBillShockService(MvfBillShockService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfBillShockServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfBillShockServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfBillShockServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfBillShockServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfBillShockServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfBillShockServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfBillShockServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfBillShockServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfBillShockServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfBillShockServiceModule));
    // The three bill observables are obtained independently from the module, in the order current
    // bill, previous bill, shock message, and the service receives them as separate fields.
    MvfBillShockService_MembersInjector.injectCurrentBillObservable(
        instance, MvfBillShockServiceModule_ProvidesCurrentBillObservableFactory.proxyProvidesCurrentBillObservable(mvfBillShockServiceModule));
    MvfBillShockService_MembersInjector.injectPrevBillObservable(
        instance, MvfBillShockServiceModule_ProvidesPrevBillObservableFactory.proxyProvidesPrevBillObservable(mvfBillShockServiceModule));
    MvfBillShockService_MembersInjector.injectBillShockMessageObservable(
        instance, MvfBillShockServiceModule_ProvidesBillShockMessageObservableFactory.proxyProvidesBillShockMessageObservable(mvfBillShockServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfBillShockServiceModule mvfBillShockServiceModule;

    private Builder() {
    }

    public MvfBillShockServiceComponent build() {
      // Throws IllegalStateException when mvfBillShockServiceModule was not called first; this
      // builder creates no default module.
      Preconditions.checkBuilderRequirement(mvfBillShockServiceModule, MvfBillShockServiceModule.class);
      return new DaggerMvfBillShockServiceComponent(this);
    }

    /**
     * Null is rejected immediately with checkNotNull; returns the builder so the setter and
     * build() can be chained.
     */
    public Builder mvfBillShockServiceModule(MvfBillShockServiceModule mvfBillShockServiceModule) {
      this.mvfBillShockServiceModule = Preconditions.checkNotNull(mvfBillShockServiceModule);
      return this;
    }
  }
}
