/*
 * Builds QuickCheckAggregatedService objects by creating a bare instance through its factory and
 * then filling in context, cache, request, preferences, tracking and secure preference
 * dependencies. Every one of these dependencies comes from a single
 * QuickCheckAggregatedServiceModule. The nested Builder supplies that module, or a fresh default
 * one if none is given. The module reference is the only state the component holds, and every
 * service it hands out draws from it.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.quickcheck;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.quickcheck.QuickCheckAggregatedServiceModule;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.quick_check.QuickCheckAggregatedService;
import com.brasalio.sellanor.vf.quick_check.QuickCheckAggregatedService_Factory;

import dagger.internal.Preconditions;

public final class DaggerQuickCheckAggregatedServiceComponent implements QuickCheckAggregatedServiceComponent {
  /**
   * Assigned once in initialize and never changed afterwards. It is non-null because Builder.build
   * fills it in before the constructor runs.
   */
  private QuickCheckAggregatedServiceModule quickCheckAggregatedServiceModule;

  /**
   * Private, so a component can only come from Builder.build, which has already made sure the
   * module is present.
   */
  private DaggerQuickCheckAggregatedServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for callers with no custom module; build() then creates a default
   * QuickCheckAggregatedServiceModule.
   */
  public static QuickCheckAggregatedServiceComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.quickCheckAggregatedServiceModule = builder.quickCheckAggregatedServiceModule;
  }

  @Override
  public QuickCheckAggregatedService getQuickCheckAggregatedService() {
    return injectQuickCheckAggregatedService(QuickCheckAggregatedService_Factory.newQuickCheckAggregatedService());
  }

  /**
   * Each dependency is injected twice, once through a field-style injector and once through a
   * setter-style one. Each of those injections makes its own proxy call to the module instead of
   * reusing the first result. If a dependency is added or renamed, both of its calls must change
   * together.
   */
  private QuickCheckAggregatedService injectQuickCheckAggregatedService(QuickCheckAggregatedService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(quickCheckAggregatedServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(quickCheckAggregatedServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(quickCheckAggregatedServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            quickCheckAggregatedServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(quickCheckAggregatedServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(quickCheckAggregatedServiceModule));
    // The setter-style injections all run after the field-style ones, so whatever the setters do
    // finds the fields already filled.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            quickCheckAggregatedServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(quickCheckAggregatedServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(quickCheckAggregatedServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(quickCheckAggregatedServiceModule));
    return instance;
  }

  public static final class Builder {
    private QuickCheckAggregatedServiceModule quickCheckAggregatedServiceModule;

    private Builder() {}

    /**
     * Falls back to a module built with its no-argument constructor. Calling build again on the
     * same Builder gives another component that shares this same module object.
     */
    public QuickCheckAggregatedServiceComponent build() {
      if (quickCheckAggregatedServiceModule == null) {
        this.quickCheckAggregatedServiceModule = new QuickCheckAggregatedServiceModule();
      }
      return new DaggerQuickCheckAggregatedServiceComponent(this);
    }

    public Builder quickCheckAggregatedServiceModule(QuickCheckAggregatedServiceModule quickCheckAggregatedServiceModule) {
      // A null module fails here at once with a NullPointerException from checkNotNull, rather
      // than later during injection.
      this.quickCheckAggregatedServiceModule = Preconditions.checkNotNull(quickCheckAggregatedServiceModule);
      return this;
    }
  }
}
