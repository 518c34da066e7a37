/*
 * Creates MVFYoloTutorialService objects and fills their members from one BaseModule that the
 * component keeps for its whole life. A caller gets the component from create() or
 * builder().build(), then calls getMvfYoloTutorialService(). That call constructs a fresh service
 * and runs it through injectMVFYoloTutorialService before returning it. Every member comes from a
 * provider method on the stored module, so what the service receives depends wholly on that
 * module.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.yolo.MVFYoloTutorialService;
import com.brasalio.sellanor.mvf.tariff.service.yolo.MVFYoloTutorialService_Factory;
import com.brasalio.sellanor.mvf.tariff.service.yolo.MVFYoloTutorialService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfYoloTutorialServiceComponent implements MvfYoloTutorialServiceComponent {
  /**
   * Assigned once in initialize and never replaced; every provider call in the injection method
   * reads this reference.
   */
  private BaseModule baseModule;

  private DaggerMvfYoloTutorialServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Works like builder().build() with no module supplied, so the component gets a new default
   * BaseModule.
   */
  public static MvfYoloTutorialServiceComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.baseModule = builder.baseModule;
  }

  @Override
  public MVFYoloTutorialService getMvfYoloTutorialService() {
    // Nothing is cached, so two calls return two distinct, separately injected service objects.
    return injectMVFYoloTutorialService(
        MVFYoloTutorialService_Factory.newMVFYoloTutorialService());
  }

  /**
   * Sets base-service members first and the tutorial-specific member last. Context, cache, request
   * manager and preferences manager are each set twice, by a field injector and by a setter
   * injector. The module's provider for each of them therefore runs twice per service; if a
   * provider returns a new object on each call, the field and the setter receive different
   * objects.
   */
  private MVFYoloTutorialService injectMVFYoloTutorialService(
      MVFYoloTutorialService instance) {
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
    MVFYoloTutorialService_MembersInjector.injectMasterConfigModelObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    /**
     * A missing module is replaced by a default that is stored in the builder itself, so two
     * build() calls on one builder give two components sharing that module.
     */
    public MvfYoloTutorialServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfYoloTutorialServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument fails here with a NullPointerException, so build() sees either a
      // caller-supplied module or its own default.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
