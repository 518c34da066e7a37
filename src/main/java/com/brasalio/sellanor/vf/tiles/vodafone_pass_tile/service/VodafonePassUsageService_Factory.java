/*
 * Builds VodafonePassUsageService instances for the Dagger graph. The eight providers given to the
 * constructor or to create are stored, and each get call passes them to provideInstance, which
 * constructs a new service and fills its fields. provideInstance first sets the fields inherited
 * from the base service through BaseService_MembersInjector, then the service's own two fields
 * through VodafonePassUsageService_MembersInjector. newVodafonePassUsageService returns a bare
 * instance with nothing injected.
 */
package com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodafonePassUsageService_Factory implements Factory<VodafonePassUsageService> {
  /**
   * Each provider field is read only in get, which hands it on to provideInstance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfConfigService> vfMasterConfigServiceProvider;

  private final Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageNilServiceProvider;

  public VodafonePassUsageService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfMasterConfigServiceProvider,
      Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageNilServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfMasterConfigServiceProvider = vfMasterConfigServiceProvider;
    this.mvfUnbilledUsageNilServiceProvider = mvfUnbilledUsageNilServiceProvider;
  }

  /**
   * Asks every provider for a value on each call, so whether two services share a dependency
   * depends on how that provider is scoped.
   */
  @Override
  public VodafonePassUsageService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        vfMasterConfigServiceProvider,
        mvfUnbilledUsageNilServiceProvider);
  }

  /**
   * Being static, it can be called with any set of providers without constructing a factory. The
   * config-service and unbilled-usage providers feed the service's own fields, and the other six
   * feed the base fields.
   */
  public static VodafonePassUsageService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfMasterConfigServiceProvider,
      Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageNilServiceProvider) {
    // Creates the object with its no-arg constructor. Every dependency is set afterwards, so none
    // of the injected fields is set while the constructor runs.
    VodafonePassUsageService instance = new VodafonePassUsageService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The four set-prefixed injections repeat context, cache manager, request manager and shared
    // preferences already injected above, calling each of those providers a second time. Tracking
    // manager and secure preferences are injected once.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Subclass fields are set only after all base fields, so the base part is complete before they
    // go in.
    VodafonePassUsageService_MembersInjector.injectVfMasterConfigService(instance, vfMasterConfigServiceProvider.get());
    VodafonePassUsageService_MembersInjector.injectMvfUnbilledUsageNilService(instance, mvfUnbilledUsageNilServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point for a component to wrap its providers. It only stores them and calls none
   * of them until get runs.
   */
  public static VodafonePassUsageService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfMasterConfigServiceProvider,
      Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageNilServiceProvider) {
    return new VodafonePassUsageService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        vfMasterConfigServiceProvider,
        mvfUnbilledUsageNilServiceProvider);
  }

  /**
   * Returns a service with none of the injections above applied. The members injector in this
   * package can fill it afterwards.
   */
  public static VodafonePassUsageService newVodafonePassUsageService() {
    return new VodafonePassUsageService();
  }
}
