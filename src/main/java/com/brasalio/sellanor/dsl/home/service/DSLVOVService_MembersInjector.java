/*
 * Fills a freshly constructed DSLVOVService with dependencies taken from six providers held since
 * construction. injectMembers first rejects a null target, then hands the context, cache, request,
 * shared-preferences and tracking providers to BaseService_MembersInjector. It then sets four of
 * those dependencies again through the service's own setters, and finally injects the master
 * config Observable through VfVOVService_MembersInjector. DSLVOVService_Factory.get runs this on
 * each new instance. Failures in either method are logged through ExceptionHandler and rethrown.
 */
package com.brasalio.sellanor.dsl.home.service;

import android.content.Context;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.vov.service.VfVOVService_MembersInjector;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DSLVOVService_MembersInjector implements MembersInjector<DSLVOVService> {
  /**
   * Providers are kept rather than their values, so get is only called at injection time. Whether
   * each get returns a shared or a new object depends on how the provider was bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Supplies the master config Observable that is handed to the VfVOVService layer at the end of
   * injectMembers.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public DSLVOVService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(DSLVOVService instance) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, instance);
    try {
      // A null target fails fast with a NullPointerException, which the catch below still logs
      // before rethrowing.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // The BaseService helpers receive the providers themselves rather than resolved values.
      BaseService_MembersInjector.injectContext(instance, contextProvider);
      BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
      BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
      BaseService_MembersInjector.injectSharedPreferencesManager(
          instance, sharedPreferencesManagerProvider);
      BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
      // Four dependencies are set a second time through setters after the helper calls above. Each
      // provider is asked again here, so an unscoped provider can give the setters different
      // objects from the ones passed to the helpers.
      instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
      instance.setRequestManager(requestManagerProvider.get());
      instance.setContext(contextProvider.get());
      instance.setBaseCacheManager(baseCacheManagerProvider.get());
      // The only dependency specific to the VOV layer, resolved here with get; the BaseService
      // calls above take the provider instead.
      VfVOVService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    } catch (Throwable ex) {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, ex);
      throw ex;
    }
  }

  /**
   * Static factory used by the Dagger graph. It only stores the six providers and resolves none of
   * them, so a failing provider shows up later, in injectMembers.
   */
  public static MembersInjector<DSLVOVService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // All six providers go into the join point's argument array, so a logged failure records what
    // create was called with.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider});
    try {
      return new DSLVOVService_MembersInjector(
          contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider);
    } catch (Throwable ex) {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, ex);
      throw ex;
    }
  }

/**
 * Static descriptors for create and injectMembers, filled by the initializer below when the class
 * loads.
 */
private static JoinPoint.StaticPart ajc$tjp_0;
private static JoinPoint.StaticPart ajc$tjp_1;
static { ajc$preClinit(); }
private static void ajc$preClinit(){org.aspectj.runtime.reflect.Factory factory=new org.aspectj.runtime.reflect.Factory("DSLVOVService_MembersInjector.java",DSLVOVService_MembersInjector.class);ajc$tjp_0=factory.makeSJP("method-execution",factory.makeMethodSig("9","create","com.brasalio.sellanor.dsl.home.service.DSLVOVService_MembersInjector","javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider","contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider:masterConfigModelObservableProvider","","dagger.MembersInjector"),56);ajc$tjp_1=factory.makeSJP("method-execution",factory.makeMethodSig("1","injectMembers","com.brasalio.sellanor.dsl.home.service.DSLVOVService_MembersInjector","com.brasalio.sellanor.dsl.home.service.DSLVOVService","instance","","void"),67);}
}
