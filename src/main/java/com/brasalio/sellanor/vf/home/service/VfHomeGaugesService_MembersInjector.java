/*
 * Fills an already constructed VfHomeGaugesService with its dependencies, each taken from a Dagger
 * Provider. The constructor and create only store the eight providers, and injectMembers does the
 * work on every call. The five base-service dependencies go first to BaseService_MembersInjector.
 * Four of them are then fetched again and passed to the service's own setters, and last the three
 * gauges-specific fields are assigned directly. Both create and injectMembers build an AspectJ
 * join point, hand any Throwable to the ExceptionHandler aspect and rethrow it, so a failure is
 * logged but not swallowed.
 */
package com.brasalio.sellanor.vf.home.service;

import android.content.Context;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.model.McyHomePackageFilterModel;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class VfHomeGaugesService_MembersInjector implements MembersInjector<VfHomeGaugesService> {
  /**
   * Static join-point description for create, set once in the static block when the class
   * initialises.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;

  /**
   * Static join-point description for injectMembers, set in the same static block.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * Providers are kept rather than their values, so get() runs again on every injectMembers call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Supplies a stream of package-filter models, so the service receives the Observable itself
   * rather than one emitted value.
   */
  private final Provider<Observable<McyHomePackageFilterModel>> mcyHomePackageFilterModelObservableProvider;

  private final Provider<MvfBookedPackagesService> mvfBookedPackagesServiceProvider;

  /**
   * Supplies the master-config model as an Observable, assigned directly to the service's field.
   */
  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  public VfHomeGaugesService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Observable<McyHomePackageFilterModel>> mcyHomePackageFilterModelObservableProvider,
      Provider<MvfBookedPackagesService> mvfBookedPackagesServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    // No provider is checked for null here; a null provider only shows up once injectMembers uses
    // it.
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.mcyHomePackageFilterModelObservableProvider = mcyHomePackageFilterModelObservableProvider;
    this.mvfBookedPackagesServiceProvider = mvfBookedPackagesServiceProvider;
    this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
  }

  public static MembersInjector<VfHomeGaugesService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Observable<McyHomePackageFilterModel>> mcyHomePackageFilterModelObservableProvider,
      Provider<MvfBookedPackagesService> mvfBookedPackagesServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    // The join point is built before the try so the catch block can pass it to the logger; it
    // carries all eight providers as the call's arguments.
    JoinPoint point = Factory.makeJP(ajc$tjp_0, (Object) null, (Object) null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, mcyHomePackageFilterModelObservableProvider, mvfBookedPackagesServiceProvider, vfMasterConfigModelObservableProvider});
    try {
      return new VfHomeGaugesService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, mcyHomePackageFilterModelObservableProvider, mvfBookedPackagesServiceProvider, vfMasterConfigModelObservableProvider);
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      // e is effectively final, so Java's precise rethrow allows rethrowing a Throwable without a
      // throws clause, since the try body throws only unchecked exceptions.
      throw e;
    }
  }

  @Override
  public void injectMembers(VfHomeGaugesService instance) {
    JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, instance);
    try {
      // Thrown inside the try, so a null instance is also logged by the aspect before it
      // propagates.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Base-class injection runs before the service's own setters below, so each setter call
      // comes after the base injector has run.
      BaseService_MembersInjector.injectContext(instance, this.contextProvider);
      BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider);
      BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider);
      BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider);
      BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider);
      // Shared preferences, request manager, context and cache manager are each fetched a second
      // time here, while the tracking manager is only given to the base injector.
      instance.setSharedPreferencesManager(this.sharedPreferencesManagerProvider.get());
      instance.setRequestManager(this.requestManagerProvider.get());
      instance.setContext(this.contextProvider.get());
      instance.setBaseCacheManager(this.baseCacheManagerProvider.get());
      // Direct field writes need these fields to be visible from this package, because no setter
      // is used.
      instance.mcyHomePackageFilterModelObservable = this.mcyHomePackageFilterModelObservableProvider.get();
      instance.mvfBookedPackagesService = this.mvfBookedPackagesServiceProvider.get();
      instance.vfMasterConfigModelObservable = this.vfMasterConfigModelObservableProvider.get();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  static {
    // Runs once at class initialisation, so both static parts exist before create or injectMembers
    // can run.
    Factory factory = new Factory("VfHomeGaugesService_MembersInjector.java", VfHomeGaugesService_MembersInjector.class);
    // Modifier string "9" is public (1) plus static (8), matching create's declaration.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.vf.home.service.VfHomeGaugesService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider:mcyHomePackageFilterModelObservableProvider:mvfBookedPackagesServiceProvider:vfMasterConfigModelObservableProvider", "", "dagger.MembersInjector"), 72);
    // Modifier string "1" is public only, matching the instance method injectMembers.
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.vf.home.service.VfHomeGaugesService_MembersInjector", "com.brasalio.sellanor.vf.home.service.VfHomeGaugesService", "instance", "", "void"), 85);
  }
}
