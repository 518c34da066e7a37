/*
 * Fills a VfHomeRefreshService with the five base-service dependencies, each drawn from a stored
 * Dagger Provider. The constructor and create only keep the providers, and injectMembers does the
 * work each time it is called. It first hands every provider to BaseService_MembersInjector, then
 * fetches four of them again and passes the values to the service's setters. Both public entry
 * points build an AspectJ join point and send any Throwable to the ExceptionHandler aspect before
 * rethrowing it.
 */
package com.brasalio.sellanor.vf.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class VfHomeRefreshService_MembersInjector implements MembersInjector<VfHomeRefreshService> {
  /**
   * Static join-point description for create, filled in by the static block.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;

  /**
   * Static join-point description for injectMembers, filled in by the static block.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * Kept as a Provider, so get() runs on every injectMembers call rather than once here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Used only for the base-class injection; no setter below takes the tracking manager.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  public VfHomeRefreshService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // The providers are stored without null checks, so a null one fails only when injectMembers
    // uses it.
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<VfHomeRefreshService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // The join point captures the five providers as arguments so that a failure in construction
    // can be logged with them.
    JoinPoint point = Factory.makeJP(ajc$tjp_0, (Object) null, (Object) null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider});
    try {
      return new VfHomeRefreshService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider);
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      // Rethrowing the same Throwable keeps the caller's view of the failure unchanged after
      // logging.
      throw e;
    }
  }

  @Override
  public void injectMembers(VfHomeRefreshService instance) {
    JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, instance);
    try {
      // The explicit check sits inside the try, so a null instance is logged by the aspect as well
      // as thrown.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Base injection comes first; the setters below run after it and fetch fresh values from the
      // same providers.
      BaseService_MembersInjector.injectContext(instance, this.contextProvider);
      BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider);
      BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider);
      BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider);
      BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider);
      // Each setter call triggers a second get() on its provider; if the provider builds new
      // objects, this value may differ from the one given to the base injector.
      instance.setSharedPreferencesManager(this.sharedPreferencesManagerProvider.get());
      instance.setRequestManager(this.requestManagerProvider.get());
      instance.setContext(this.contextProvider.get());
      instance.setBaseCacheManager(this.baseCacheManagerProvider.get());
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  static {
    // Runs once when the class initialises and builds the method signatures used by makeJP.
    Factory factory = new Factory("VfHomeRefreshService_MembersInjector.java", VfHomeRefreshService_MembersInjector.class);
    // "9" is public plus static for create; the type and name lists match its five Provider
    // parameters in order.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.vf.home.service.VfHomeRefreshService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider", "", "dagger.MembersInjector"), 49);
    // "1" is the public modifier for injectMembers, which takes a single instance argument.
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.vf.home.service.VfHomeRefreshService_MembersInjector", "com.brasalio.sellanor.vf.home.service.VfHomeRefreshService", "instance", "", "void"), 59);
  }
}
