/*
 * Fills the injectable members of a DslHomeMainService from nine javax.inject Providers, acting as
 * a Dagger MembersInjector. create builds an injector from the providers, and injectMembers later
 * resolves each provider and hands the value to an existing service through helper injectors,
 * setters or direct field writes. Both methods build a JoinPoint from a static part prepared once
 * in the static initializer. On any Throwable they pass that JoinPoint and the error to
 * ExceptionHandler's aspect for logging, then rethrow, so callers still see the original failure.
 */
package com.brasalio.sellanor.dsl.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DslHomeMainService_MembersInjector implements MembersInjector<DslHomeMainService> {
  /**
   * Static join point descriptions for create and injectMembers. They are assigned by
   * ajc$preClinit from the static block, so both are set before either method can run.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;

  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * Providers are stored unresolved and get() is only called inside injectMembers, so each
   * injection pulls its values at that time, not at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * DslTariffPlanService and DslBilledUsageService live in this same package, which is why they
   * need no import; their providers feed fields that injectMembers writes directly.
   */
  private final Provider<DslTariffPlanService> dslTariffPlanServiceProvider;

  private final Provider<DslBilledUsageService> dslBilledUsageServiceProvider;

  private final Provider<DslSubscriptionService> dslSubscriptionServiceProvider;

  static {
    // Runs on class load before any static method, so create always finds ajc$tjp_0 initialised.
    ajc$preClinit();
  }

  /**
   * Providers are kept exactly as given; create passes its arguments through in the same order, so
   * the two parameter lists must stay aligned.
   */
  public DslHomeMainService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<DslTariffPlanService> dslTariffPlanServiceProvider,
      Provider<DslBilledUsageService> dslBilledUsageServiceProvider,
      Provider<DslSubscriptionService> dslSubscriptionServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.dslTariffPlanServiceProvider = dslTariffPlanServiceProvider;
    this.dslBilledUsageServiceProvider = dslBilledUsageServiceProvider;
    this.dslSubscriptionServiceProvider = dslSubscriptionServiceProvider;
  }

  public static MembersInjector<DslHomeMainService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<DslTariffPlanService> dslTariffPlanServiceProvider,
      Provider<DslBilledUsageService> dslBilledUsageServiceProvider,
      Provider<DslSubscriptionService> dslSubscriptionServiceProvider) {
        // The join point records all nine provider arguments, so a logged failure shows what
        // create was called with.
        JoinPoint joinPoint = Factory.makeJP(DslHomeMainService_MembersInjector.ajc$tjp_0, null, null, new Object[]{contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, sessionRenewServiceProvider, dslTariffPlanServiceProvider, dslBilledUsageServiceProvider, dslSubscriptionServiceProvider});
        try {
        MembersInjector<DslHomeMainService> result =  new DslHomeMainService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        sessionRenewServiceProvider,
        dslTariffPlanServiceProvider,
        dslBilledUsageServiceProvider,
        dslSubscriptionServiceProvider);
        return result;
    } catch(java.lang.Throwable e) {
        // Logging does not swallow the error: the same Throwable is rethrown right after
        // ExceptionLogging returns.
        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
        throw e;
    }
  }

  @Override
  public void injectMembers(DslHomeMainService instance) {
        // Both this and target are the injector itself; the single recorded argument is the
        // service being injected.
        JoinPoint joinPoint = Factory.makeJP(DslHomeMainService_MembersInjector.ajc$tjp_1, this, this, instance);
        try {
    // A null instance is rejected before any provider is touched, so no get() runs and nothing is
    // partly injected; the NullPointerException is still logged by the catch below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members go first, and these helpers receive the providers themselves rather than
    // resolved values.
    BaseService_MembersInjector.injectContext(instance, contextProvider);
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider);
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
    // The same four dependencies are then resolved here and set again through the service's
    // setters, so each of these providers has get() called at this point as well.
    instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
    instance.setRequestManager(requestManagerProvider.get());
    instance.setContext(contextProvider.get());
    instance.setBaseCacheManager(baseCacheManagerProvider.get());
    // The session renew service is resolved first and passed to the NilBaseService helper as a
    // value, unlike the BaseService helpers above.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // The three DSL services are written straight into fields, which works only because the
    // injector shares the service's package; they are set last, after every inherited member.
    instance.dslTariffPlanService = dslTariffPlanServiceProvider.get();
    instance.dslBilledUsageService = dslBilledUsageServiceProvider.get();
    instance.dslSubscriptionService = dslSubscriptionServiceProvider.get();
    } catch(java.lang.Throwable e) {
        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
        throw e;
    }
  }

  private static void ajc$preClinit() {
        // Builds the static parts once per class load. The strings give the method name, declaring
        // type, parameter types and names, and return type that each logged join point reports.
        Factory factory = new Factory("DslHomeMainService_MembersInjector.java", DslHomeMainService_MembersInjector.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.dsl.home.service.DslHomeMainService_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "contextProvider:baseCacheManagerProvider:requestManagerProvider:sharedPreferencesManagerProvider:trackingManagerProvider:sessionRenewServiceProvider:dslTariffPlanServiceProvider:dslBilledUsageServiceProvider:dslSubscriptionServiceProvider", "", "dagger.MembersInjector"), 75);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.brasalio.sellanor.dsl.home.service.DslHomeMainService_MembersInjector", "com.brasalio.sellanor.dsl.home.service.DslHomeMainService", "instance", "", "void"), 89);
     }
}
