/*
 * Builds MvfRedPlusTasksService instances from a Dagger component whose bindings all come from one
 * BaseModule. The Builder supplies that module, or a default one, and the private constructor runs
 * initialize once. initialize wraps each BaseModule provides method in a Factory, passes those
 * factories to the BaseService members injector, and hands that injector to the service factory.
 * The wrapped module methods run only when a provider's get is called, not while the component is
 * built.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.red_plus.tasks;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.task.MvfRedPlusTasksServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.business.service.mvf.red_plus.tasks.MvfRedPlusTasksService;
import com.brasalio.sellanor.business.service.mvf.red_plus.tasks.MvfRedPlusTasksService_Factory;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMvfRedPlusTasksServiceComponent implements MvfRedPlusTasksServiceComponent {
    /**
     * Injector for the fields declared on BaseService; the service's own injector only delegates
     * to this one.
     */
    private MembersInjector<BaseService<MvfRedPlusTasksServiceModel>> baseServiceMembersInjector;
    private MembersInjector<MvfRedPlusTasksService> mvfRedPlusTasksServiceMembersInjector;
    private Provider<MvfRedPlusTasksService> mvfRedPlusTasksServiceProvider;
    /**
     * Each of these five providers calls the matching BaseModule method on every get, caches
     * nothing, and rejects a null result.
     */
    private Provider<Context> providesContextProvider;
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;

    private DaggerMvfRedPlusTasksServiceComponent(Builder builder) {
        // The assert fires only when assertions are enabled. Otherwise a null builder fails with a
        // NullPointerException as soon as initialize reads builder.baseModule.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for a component backed by a freshly constructed default BaseModule, because build
     * fills one in when none was set.
     */
    public static MvfRedPlusTasksServiceComponent create() {
        return builder().build();
    }

    private void initialize(final Builder builder) {
        this.providesContextProvider = new Factory<Context>() {
            // The module reference is copied when initialize runs, so later changes to the builder
            // do not reach this factory.
            private final BaseModule baseModule = builder.baseModule;

            @Override
            public Context get() {
                Context provided = baseModule.providesContext();
                // A null from the module fails here with a NullPointerException instead of being
                // injected into the service.
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.providesCallYaCacheProvider = new Factory<BaseCacheManager>() {
            private final BaseModule baseModule = builder.baseModule;

            @Override
            public BaseCacheManager get() {
                BaseCacheManager provided = baseModule.providesCallYaCache();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.providesRequestManagerProvider = new Factory<MCareBaseRequestManager>() {
            private final BaseModule baseModule = builder.baseModule;

            @Override
            public MCareBaseRequestManager get() {
                MCareBaseRequestManager provided = baseModule.providesRequestManager();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.providesPreferencesManagerProvider = new Factory<SharedPreferencesManager>() {
            private final BaseModule baseModule = builder.baseModule;

            @Override
            public SharedPreferencesManager get() {
                SharedPreferencesManager provided = baseModule.providesPreferencesManager();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.providesTrackingManagerProvider = new Factory<TrackingManager>() {
            private final BaseModule baseModule = builder.baseModule;

            @Override
            public TrackingManager get() {
                TrackingManager provided = baseModule.providesTrackingManager();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Arguments follow the injector's parameter order: context, cache, request manager,
        // preferences, tracking, then secure preferences. Unlike the factories above, the last
        // lambda reads builder.baseModule on every call instead of holding its own copy of the
        // module.
        this.baseServiceMembersInjector = BaseService_MembersInjector.create(providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider,
                () -> builder.baseModule.securePreferences());

        // MvfRedPlusTasksService gets no injection of its own here; its injector just runs the
        // BaseService one.
        this.mvfRedPlusTasksServiceMembersInjector = MembersInjectors.delegatingTo(baseServiceMembersInjector);
        // Assigned last because it needs the injector chain assigned just above.
        this.mvfRedPlusTasksServiceProvider = MvfRedPlusTasksService_Factory.create(mvfRedPlusTasksServiceMembersInjector);
    }

    @Override
    public MvfRedPlusTasksService getMvfRedPlusTasksService() {
        // This component adds no caching of its own; the service factory decides what each call
        // returns.
        return mvfRedPlusTasksServiceProvider.get();
    }

    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }

        public MvfRedPlusTasksServiceComponent build() {
            // The default module is created only when none was set, so a module passed in earlier
            // is kept.
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerMvfRedPlusTasksServiceComponent(this);
        }

        public Builder baseModule(BaseModule baseModule) {
            // Null is refused here, so the default module is used only when this setter is never
            // called.
            if (baseModule == null) {
                throw new NullPointerException("baseModule");
            }
            this.baseModule = baseModule;
            return this;
        }
    }
}
