/*
 * Assembles a DSLVOVService together with its six collaborators: context, cache manager, request
 * manager, preferences manager, tracking manager and master-config observable. All six come from a
 * single DSLVOVServiceModule. The Builder holds that module, making a default one if none was
 * supplied. Building runs initialize, which wraps each module method in a provider, feeds the
 * providers to a members injector, and hands the injector to the service factory. getDSLVOVService
 * then delegates to that factory.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.home;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.dsl.module.home.DSLVOVServiceModule;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.dsl.home.service.DSLVOVService;
import com.brasalio.sellanor.dsl.home.service.DSLVOVService_Factory;
import com.brasalio.sellanor.dsl.home.service.DSLVOVService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings({
"unchecked",
        "rawtypes"
})
public final class DaggerDSLVOVServiceComponent implements DSLVOVServiceComponent {
    // Assigned once in initialize. None of these providers keeps its result, so every get calls
    // the module method again.
    private Provider<Context> providesContextProvider;
  private Provider<BaseCacheManager> providesCallYaCacheProvider;
  private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
  private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
  private Provider<TrackingManager> providesTrackingManagerProvider;
  private Provider<Observable<VfMasterConfigModel>> providesMasterConfigObservableProvider;
  // Fills the members of a DSLVOVService from the six providers above.
  private MembersInjector<DSLVOVService> dSLVOVServiceMembersInjector;
  private Provider<DSLVOVService> dSLVOVServiceProvider;

  // Private, so only Builder.build creates instances, and build makes sure the module is non-null
  // first.
  private DaggerDSLVOVServiceComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  // Same as builder().build() with no module set, so it falls back to a default
  // DSLVOVServiceModule.
  public static DSLVOVServiceComponent create() {  
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The field initializer copies the builder's module into the anonymous factory when the
    // factory is created. Setting a different module on the builder afterwards therefore does not
    // affect this component.
    this.providesContextProvider = new Factory<Context>() {
      private final DSLVOVServiceModule dSLVOVServiceModule = builder.dSLVOVServiceModule;
      @Override
      public Context get() {  
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message instead of passing the null on.
        return Preconditions.checkNotNull(
            dSLVOVServiceModule.providesContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    
    this.providesCallYaCacheProvider = new Factory<BaseCacheManager>() {
      private final DSLVOVServiceModule dSLVOVServiceModule = builder.dSLVOVServiceModule;
      @Override
      public BaseCacheManager get() {  
        return Preconditions.checkNotNull(
            dSLVOVServiceModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    
    this.providesRequestManagerProvider = new Factory<MCareBaseRequestManager>() {
      private final DSLVOVServiceModule dSLVOVServiceModule = builder.dSLVOVServiceModule;
      @Override
      public MCareBaseRequestManager get() {  
        return Preconditions.checkNotNull(
            dSLVOVServiceModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    
    this.providesPreferencesManagerProvider = new Factory<SharedPreferencesManager>() {
      private final DSLVOVServiceModule dSLVOVServiceModule = builder.dSLVOVServiceModule;
      @Override
      public SharedPreferencesManager get() {  
        return Preconditions.checkNotNull(
            dSLVOVServiceModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    
    this.providesTrackingManagerProvider = new Factory<TrackingManager>() {
      private final DSLVOVServiceModule dSLVOVServiceModule = builder.dSLVOVServiceModule;
      @Override
      public TrackingManager get() {  
        return Preconditions.checkNotNull(
            dSLVOVServiceModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    
    this.providesMasterConfigObservableProvider = new Factory<Observable<VfMasterConfigModel>>() {
      private final DSLVOVServiceModule dSLVOVServiceModule = builder.dSLVOVServiceModule;
      @Override
      public Observable<VfMasterConfigModel> get() {  
        return Preconditions.checkNotNull(
            dSLVOVServiceModule.providesMasterConfigObservable(), "Cannot return null from a non-@Nullable component method");
      }
    };
    
    // Must follow the six assignments above, because create receives the provider references as
    // they stand at this point; moving it earlier would pass nulls.
    this.dSLVOVServiceMembersInjector = DSLVOVService_MembersInjector.create(
        providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider, providesMasterConfigObservableProvider);
    
    // Depends on the injector built on the previous step, so these two lines must stay in this
    // order.
    this.dSLVOVServiceProvider = DSLVOVService_Factory.create(dSLVOVServiceMembersInjector);
  }

  @Override
  @SuppressWarnings("unchecked") 
  public DSLVOVService getDSLVOVService() {  
    // Each call goes through the service factory; this class does not hold a service instance
    // itself.
    return dSLVOVServiceProvider.get();
  }

  public static final class Builder {
    /**
     * Stays null until the setter is called, or until build supplies a default.
     */
    private DSLVOVServiceModule dSLVOVServiceModule;
    
    private Builder() {  
    }
    
    public DSLVOVServiceComponent build() {  
      // Without a supplied module, the no-argument constructor provides one.
      if (dSLVOVServiceModule == null) {
        this.dSLVOVServiceModule = new DSLVOVServiceModule();
      }
      // The builder can be built again. A second build yields a separate component that shares the
      // same module instance.
      return new DaggerDSLVOVServiceComponent(this);
    }
    
    public Builder dSLVOVServiceModule(DSLVOVServiceModule dSLVOVServiceModule) {  
      // Passing null here throws at once rather than falling back to the default module.
      this.dSLVOVServiceModule = Preconditions.checkNotNull(dSLVOVServiceModule);
      return this;
    }
  }
}
