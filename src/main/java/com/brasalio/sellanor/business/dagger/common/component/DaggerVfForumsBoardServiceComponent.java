/*
 * Builds VfForumsBoardService objects whose dependencies all come from one BaseModule, which the
 * Builder either receives or creates. Each getvVfForumsBoardService call creates a new service and
 * passes it to injectVfForumsBoardService. That method sets six base members as fields, then four
 * of them again through setters, calling the module's provider methods each time. Apart from the
 * module, the component keeps no state between calls.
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
import com.brasalio.sellanor.vf.forum.service.VfForumsBoardService;
import com.brasalio.sellanor.vf.forum.service.VfForumsBoardService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfForumsBoardServiceComponent implements VfForumsBoardServiceComponent {
  /**
   * This is the single source for all providers; it is taken from the builder in the constructor
   * and left unchanged afterwards.
   */
  private BaseModule baseModule;

  private DaggerVfForumsBoardServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfForumsBoardServiceComponent create() {
    // Equivalent to builder().build() with no module set, so a default BaseModule is created.
    return new Builder().build();
  }

  @Override
  public VfForumsBoardService getvVfForumsBoardService() {
    // Returns a separate newly injected board service on every call; nothing is reused between
    // calls.
    return injectVfForumsBoardService(VfForumsBoardService_Factory.newVfForumsBoardService());
  }

  private VfForumsBoardService injectVfForumsBoardService(VfForumsBoardService instance) {
    // The field injections run first, each calling the module's provider method once.
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));

    // The setters follow the fields and make new provider calls, so a setter and its field share
    // an object only if the module returns the same instance; tracking manager and secure
    // preferences get no setter.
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

    public VfForumsBoardServiceComponent build() {
      // The default module is written back into the builder, so building twice from one builder
      // shares it.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfForumsBoardServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module fails immediately through checkNotNull instead of being replaced by the
      // default in build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
