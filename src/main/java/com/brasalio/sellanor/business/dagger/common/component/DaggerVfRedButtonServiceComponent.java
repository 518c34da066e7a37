/*
 * Builds a VfRedButtonService by chaining providers and members injectors that all read from one
 * VfRedButtonServiceModule held by Builder. initialize first makes the five providers that
 * BaseService fields need and combines them into a BaseService injector. It then adds the location
 * and target campaign observable providers to form the red button service injector, which the
 * service factory receives. Callers must set the module on Builder before build, or build throws.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.common.module.VfRedButtonServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfRedButtonServiceModule_ProvidesLocationServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfRedButtonServiceModule_ProvidesTargetChatTeaserServiceComponentFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.service.common.chat_red_button.VfRedButtonService;
import com.brasalio.sellanor.business.service.common.chat_red_button.VfRedButtonService_Factory;
import com.brasalio.sellanor.business.service.common.chat_red_button.VfRedButtonService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.business.storage.BaseCacheManager;
import com.brasalio.sellanor.view.tracking.TrackingManager;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

/**
 * Red button service component.
 */
public final class DaggerVfRedButtonServiceComponent implements VfRedButtonServiceComponent {
    /**
     * Providers for the shared BaseService dependencies, each created from the builder's module
     * and fed into baseServiceMembersInjector.
     */
    private Provider<Context> providesContextProvider;
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;
    /**
     * Injects the BaseService fields with Object as the type argument;
     * vfRedButtonServiceMembersInjector reuses it so the red button service also gets the base
     * fields.
     */
    private MembersInjector<BaseService<Object>> baseServiceMembersInjector;
    /**
     * These two observables, of location models and target campaigns, go only to the red button
     * service injector, on top of the base fields.
     */
    private Provider<Observable<VfLocationServiceModel>> providesLocationServiceObservableProvider;
    private Provider<Observable<VfTargetCampaign>> providesTargetChatTeaserServiceComponentProvider;
    private MembersInjector<VfRedButtonService> vfRedButtonServiceMembersInjector;
    private Provider<VfRedButtonService> vfRedButtonServiceProvider;

    private DaggerVfRedButtonServiceComponent(Builder builder) {
        // The constructor is private and build passes this, so builder is never null here; the
        // check runs only when Java assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the fields as they stand at that moment, so moving
     * an injector above the providers it takes would hand it null references.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.providesContextProvider = BaseModule_ProvidesContextFactory.create(builder.vfRedButtonServiceModule);
        this.providesCallYaCacheProvider = BaseModule_ProvidesCallYaCacheFactory.create(builder.vfRedButtonServiceModule);
        this.providesRequestManagerProvider = BaseModule_ProvidesRequestManagerFactory.create(builder.vfRedButtonServiceModule);
        this.providesPreferencesManagerProvider = BaseModule_ProvidesPreferencesManagerFactory.create(builder.vfRedButtonServiceModule);
        this.providesTrackingManagerProvider = BaseModule_ProvidesTrackingManagerFactory.create(builder.vfRedButtonServiceModule);
        this.baseServiceMembersInjector = BaseService_MembersInjector.create(providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider);
        this.providesLocationServiceObservableProvider = VfRedButtonServiceModule_ProvidesLocationServiceObservableFactory.create(builder.vfRedButtonServiceModule);
        this.providesTargetChatTeaserServiceComponentProvider = VfRedButtonServiceModule_ProvidesTargetChatTeaserServiceComponentFactory.create(builder.vfRedButtonServiceModule);
        this.vfRedButtonServiceMembersInjector = VfRedButtonService_MembersInjector.create(baseServiceMembersInjector, providesLocationServiceObservableProvider, providesTargetChatTeaserServiceComponentProvider);
        // The factory takes the finished injector, so it has to be assigned last.
        this.vfRedButtonServiceProvider = VfRedButtonService_Factory.create(vfRedButtonServiceMembersInjector);
    }

    @Override
    public VfRedButtonService getRedButtonService() {
        // Each call asks the factory built in initialize for a service; whether the same instance
        // comes back is up to that factory.
        return vfRedButtonServiceProvider.get();
    }

    public static final class Builder {
        private VfRedButtonServiceModule vfRedButtonServiceModule;

        private Builder() {
        }

        /**
         * There is no default module here: build throws IllegalStateException when it was never
         * set, so vfRedButtonServiceModule must be called first.
         */
        public VfRedButtonServiceComponent build() {
            if (vfRedButtonServiceModule == null) {
                throw new IllegalStateException("vfRedButtonServiceModule must be set");
            }
            return new DaggerVfRedButtonServiceComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException naming the parameter and returns the
         * builder for chaining; a second call replaces the earlier module.
         */
        public Builder vfRedButtonServiceModule(VfRedButtonServiceModule vfRedButtonServiceModule) {
            if (vfRedButtonServiceModule == null) {
                throw new NullPointerException("vfRedButtonServiceModule");
            }
            this.vfRedButtonServiceModule = vfRedButtonServiceModule;
            return this;
        }
    }
}
