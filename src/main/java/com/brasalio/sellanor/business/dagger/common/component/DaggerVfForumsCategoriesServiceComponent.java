/*
 * Builds VfForumsCategoriesService objects and fills them with dependencies from one BaseModule,
 * chosen once through the Builder or created by default. Each getVfForumsCategoriesService call
 * creates a fresh service and hands it to injectVfForumsCategoriesService. That method sets the
 * base service members as fields first and then sets four of them again through setters. Every
 * injection calls the module's provider method anew, so whether two services share an object
 * depends on the module.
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
import com.brasalio.sellanor.vf.forum.service.VfForumsCategoriesService;
import com.brasalio.sellanor.vf.forum.service.VfForumsCategoriesService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfForumsCategoriesServiceComponent implements VfForumsCategoriesServiceComponent {
  /**
   * Every value injected here comes from this module; it is copied from the builder in the
   * constructor and not changed afterwards.
   */
  private BaseModule baseModule;

  private DaggerVfForumsCategoriesServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfForumsCategoriesServiceComponent create() {
    // Same as builder().build() without a module, which makes build() create a new BaseModule.
    return new Builder().build();
  }

  @Override
  public VfForumsCategoriesService getVfForumsCategoriesService() {
    // A new categories service is created and injected on each call, and the component keeps no
    // reference to it.
    return injectVfForumsCategoriesService(VfForumsCategoriesService_Factory.newVfForumsCategoriesService());
  }

  private VfForumsCategoriesService injectVfForumsCategoriesService(VfForumsCategoriesService instance) {
    // The six field injections come first, with one provider call for each member.
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));

    // The setter injections run after the fields and call the providers again, so a field and its
    // setter receive the same object only if the module returns the same one; tracking manager and
    // secure preferences are set only as fields.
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

    public VfForumsCategoriesServiceComponent build() {
      // When no module was supplied, a new one is created and kept in the builder, so a later
      // build() on the same builder reuses it.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfForumsCategoriesServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument is rejected here by checkNotNull with a NullPointerException; it does not
      // fall back to the default module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
