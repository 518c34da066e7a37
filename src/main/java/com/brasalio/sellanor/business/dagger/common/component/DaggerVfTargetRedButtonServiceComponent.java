/*
 * Builds a VfTargetRedButtonService from one VfTargetRedButtonServiceModule, which supplies both
 * the five BaseService dependencies and the Boolean observable returned by
 * providesTargetCookieServiceObservable. Injection is layered: a BaseService injector is wrapped
 * by a VfTargetService injector that adds the observable, and the red button service injector
 * delegates to that layer. Every provider is an anonymous Factory that asks the module on each get
 * and throws on a null result. If no module is given, build creates a default one, and create does
 * exactly that.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.common.module.VfTargetRedButtonServiceModule;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.service.common.chat_red_button.VfTargetRedButtonService;
import com.brasalio.sellanor.business.service.common.chat_red_button.VfTargetRedButtonService_Factory;
import com.brasalio.sellanor.business.service.common.target.VfTargetService;
import com.brasalio.sellanor.business.service.common.target.VfTargetService_MembersInjector;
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

import io.reactivex.Observable;

/**
 * Target red button service component.
 */
public final class DaggerVfTargetRedButtonServiceComponent implements VfTargetRedButtonServiceComponent {
    private Provider<Context> providesContextProvider;
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;
    /**
     * Injector for the BaseService layer, using VfTargetCampaign as the type argument shared with
     * the VfTargetService layer above it.
     */
    private MembersInjector<BaseService<VfTargetCampaign>> baseServiceMembersInjector;
    /**
     * Source of the Boolean observable that vfTargetServiceMembersInjector sets; it is the only
     * dependency beyond the base five.
     */
    private Provider<Observable<Boolean>> providesTargetCookieServiceObservableProvider;
    private MembersInjector<VfTargetService<VfTargetCampaign>> vfTargetServiceMembersInjector;
    /**
     * Delegates wholly to vfTargetServiceMembersInjector, so the red button service gets no fields
     * beyond those of VfTargetService and BaseService.
     */
    private MembersInjector<VfTargetRedButtonService> vfTargetRedButtonServiceMembersInjector;
    private Provider<VfTargetRedButtonService> vfTargetRedButtonServiceProvider;

    private DaggerVfTargetRedButtonServiceComponent(Builder builder) {
        // Never null, since only build calls this constructor, passing itself; the check runs only
        // with assertions enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Equivalent to builder().build() with nothing set, so a new default module is always used.
     */
    public static VfTargetRedButtonServiceComponent create() {
        return builder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The module reference is copied into a final field when the factory is created, so
        // replacing the builder's module afterwards has no effect; get asks the module anew on
        // every call.
        this.providesContextProvider = new Factory<Context>() {
            private final VfTargetRedButtonServiceModule vfTargetRedButtonServiceModule = builder.vfTargetRedButtonServiceModule;

            @Override
            public Context get() {
                Context provided = vfTargetRedButtonServiceModule.providesContext();
                // A null from the module fails here with a NullPointerException instead of
                // reaching the service; the other factories in this method apply the same check.
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.providesCallYaCacheProvider = new Factory<BaseCacheManager>() {
            private final VfTargetRedButtonServiceModule vfTargetRedButtonServiceModule = builder.vfTargetRedButtonServiceModule;

            @Override
            public BaseCacheManager get() {
                BaseCacheManager provided = vfTargetRedButtonServiceModule.providesCallYaCache();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.providesRequestManagerProvider = new Factory<MCareBaseRequestManager>() {
            private final VfTargetRedButtonServiceModule vfTargetRedButtonServiceModule = builder.vfTargetRedButtonServiceModule;

            @Override
            public MCareBaseRequestManager get() {
                MCareBaseRequestManager provided = vfTargetRedButtonServiceModule.providesRequestManager();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.providesPreferencesManagerProvider = new Factory<SharedPreferencesManager>() {
            private final VfTargetRedButtonServiceModule vfTargetRedButtonServiceModule = builder.vfTargetRedButtonServiceModule;

            @Override
            public SharedPreferencesManager get() {
                SharedPreferencesManager provided = vfTargetRedButtonServiceModule.providesPreferencesManager();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.providesTrackingManagerProvider = new Factory<TrackingManager>() {
            private final VfTargetRedButtonServiceModule vfTargetRedButtonServiceModule = builder.vfTargetRedButtonServiceModule;

            @Override
            public TrackingManager get() {
                TrackingManager provided = vfTargetRedButtonServiceModule.providesTrackingManager();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Placed after the five factories because create takes the field values as they are now;
        // reordering would pass null providers into the injector.
        this.baseServiceMembersInjector = BaseService_MembersInjector.create(providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider);
        // Must exist before vfTargetServiceMembersInjector, which takes it as its second argument;
        // since get calls the module each time, each injection may see a different Observable
        // unless the module returns a shared one.
        this.providesTargetCookieServiceObservableProvider = new Factory<Observable<Boolean>>() {
            private final VfTargetRedButtonServiceModule vfTargetRedButtonServiceModule = builder.vfTargetRedButtonServiceModule;

            @Override
            public Observable<Boolean> get() {
                Observable<Boolean> provided = vfTargetRedButtonServiceModule.providesTargetCookieServiceObservable();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Combines the base injector with the cookie observable provider, so an injected target
        // service first gets the base fields and then the observable.
        this.vfTargetServiceMembersInjector = VfTargetService_MembersInjector.create(baseServiceMembersInjector, providesTargetCookieServiceObservableProvider);
        // Delegation adds nothing for the red button service itself; it receives exactly what the
        // VfTargetService layer sets.
        this.vfTargetRedButtonServiceMembersInjector = MembersInjectors.delegatingTo(vfTargetServiceMembersInjector);
        // The factory takes the finished injector chain, so this assignment has to come last.
        this.vfTargetRedButtonServiceProvider = VfTargetRedButtonService_Factory.create(vfTargetRedButtonServiceMembersInjector);
    }

    @Override
    public VfTargetRedButtonService getTargetRedButtonService() {
        // Each call goes through the factory set up in initialize; whether instances are shared
        // depends on that factory.
        return vfTargetRedButtonServiceProvider.get();
    }

    public static final class Builder {
        private VfTargetRedButtonServiceModule vfTargetRedButtonServiceModule;

        private Builder() {
        }

        /**
         * An unset module is replaced by new VfTargetRedButtonServiceModule(), so build never
         * fails for lack of one.
         */
        public VfTargetRedButtonServiceComponent build() {
            if (vfTargetRedButtonServiceModule == null) {
                this.vfTargetRedButtonServiceModule = new VfTargetRedButtonServiceModule();
            }
            return new DaggerVfTargetRedButtonServiceComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException naming the parameter; a later call
         * overwrites the module, and the builder is returned for chaining.
         */
        public Builder vfTargetRedButtonServiceModule(VfTargetRedButtonServiceModule vfTargetRedButtonServiceModule) {
            if (vfTargetRedButtonServiceModule == null) {
                throw new NullPointerException("vfTargetRedButtonServiceModule");
            }
            this.vfTargetRedButtonServiceModule = vfTargetRedButtonServiceModule;
            return this;
        }
    }
}
