/*
 * Builds a VfTargetCookieService whose only injected dependencies are the five BaseService fields:
 * context, cache manager, request manager, preferences manager and tracking manager. Each comes
 * from an anonymous Factory that calls the matching BaseModule method on every get and refuses a
 * null result. The BaseService injector built from them is handed on unchanged to the cookie
 * service, so that service receives no other injected fields. A BaseModule may be supplied through
 * Builder; otherwise build creates a default one, and create is the shortcut for that case.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.service.common.target.VfTargetCookieService;
import com.brasalio.sellanor.business.service.common.target.VfTargetCookieService_Factory;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.business.storage.BaseCacheManager;
import com.brasalio.sellanor.view.tracking.TrackingManager;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Target cookie service component.
 */
public final class DaggerVfTargetCookieServiceComponent implements VfTargetCookieServiceComponent {
    private Provider<Context> providesContextProvider;
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;
    /**
     * Injects the BaseService fields with Boolean as the type argument; the cookie service
     * injector below delegates to it.
     */
    private MembersInjector<BaseService<Boolean>> baseServiceMembersInjector;
    private MembersInjector<VfTargetCookieService> vfTargetCookieServiceMembersInjector;
    private Provider<VfTargetCookieService> vfTargetCookieServiceProvider;

    private DaggerVfTargetCookieServiceComponent(Builder builder) {
        // Never null, since the only caller is build passing this; checked only when assertions
        // are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build() with nothing set, so it always uses a freshly made BaseModule.
     */
    public static VfTargetCookieServiceComponent create() {
        return builder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each anonymous Factory copies builder.baseModule into a final field when initialize
        // runs, so later builder changes don't reach it; get then calls the module again on each
        // request instead of keeping the first result.
        this.providesContextProvider = new Factory<Context>() {
            private final BaseModule baseModule = builder.baseModule;

            @Override
            public Context get() {
                Context provided = baseModule.providesContext();
                // A null from the module becomes a NullPointerException at lookup time rather than
                // a null field in the service; the other four factories follow the same rule.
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
        // Must come after the five factory assignments, because create receives whatever the
        // fields hold at this moment.
        this.baseServiceMembersInjector = BaseService_MembersInjector.create(providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider);
        // Delegating means injecting a cookie service sets exactly the base fields and nothing
        // else.
        this.vfTargetCookieServiceMembersInjector = MembersInjectors.delegatingTo(baseServiceMembersInjector);
        // The factory is given the finished injector, so it has to be assigned last.
        this.vfTargetCookieServiceProvider = VfTargetCookieService_Factory.create(vfTargetCookieServiceMembersInjector);
    }

    @Override
    public VfTargetCookieService getVfTargetCookieService() {
        // Each call goes through the factory that was given the injector above.
        return vfTargetCookieServiceProvider.get();
    }

    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }

        /**
         * An unset module is filled with new BaseModule() here, so build never fails for lack of a
         * module.
         */
        public VfTargetCookieServiceComponent build() {
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerVfTargetCookieServiceComponent(this);
        }

        /**
         * Rejects null with a NullPointerException naming the parameter; a later call replaces the
         * earlier module, and the builder is returned for chaining.
         */
        public Builder baseModule(BaseModule baseModule) {
            if (baseModule == null) {
                throw new NullPointerException("baseModule");
            }
            this.baseModule = baseModule;
            return this;
        }
    }
}
