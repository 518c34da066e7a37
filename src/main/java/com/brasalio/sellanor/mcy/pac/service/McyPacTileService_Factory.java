/*
 * Builds fully wired McyPacTileService objects from twelve injected providers. The constructor or
 * create() only stores the providers. Each get() forwards them to provideInstance, which calls the
 * no-argument constructor and then fills dependencies layer by layer: the BaseService members,
 * then the session-renewal service of the NilBaseService layer, and finally the five fields that
 * belong to McyPacTileService itself. No instance is cached, so every get() yields a new service.
 * newMcyPacTileService is the one path that skips injection entirely.
 */
package com.brasalio.sellanor.mcy.pac.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.manager.PacServiceManager;
import com.brasalio.sellanor.mcy.home.manager.TariffStatusManager;
import com.brasalio.sellanor.mcy.ucmConsumption.service.UCMAggregatedService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.consumption.service.McyCyccUserConsumptionService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyPacTileService_Factory implements Factory<McyPacTileService> {
  /**
   * The four providers starting here are each read twice per built service, once for a field and
   * once for a setter-style injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Consumed by the NilBaseService layer rather than by BaseService or this class.
   */
  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * This and the four providers after it fill McyPacTileService's own fields.
   */
  private final Provider<VfConfigService> configServiceProvider;

  private final Provider<UCMAggregatedService> ucmAggregatedServiceProvider;

  private final Provider<McyCyccUserConsumptionService> cyccUserConsumptionServiceProvider;

  private final Provider<TariffStatusManager> tariffStatusManagerProvider;

  private final Provider<PacServiceManager> pacServiceManagerProvider;

  /**
   * Only stores the providers; none is queried here, so dependencies are resolved on each get()
   * rather than at construction.
   */
  public McyPacTileService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfConfigService> configServiceProvider,
      Provider<UCMAggregatedService> ucmAggregatedServiceProvider,
      Provider<McyCyccUserConsumptionService> cyccUserConsumptionServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider,
      Provider<PacServiceManager> pacServiceManagerProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.ucmAggregatedServiceProvider = ucmAggregatedServiceProvider;
    this.cyccUserConsumptionServiceProvider = cyccUserConsumptionServiceProvider;
    this.tariffStatusManagerProvider = tariffStatusManagerProvider;
    this.pacServiceManagerProvider = pacServiceManagerProvider;
  }

  /**
   * Each call constructs and injects a new McyPacTileService, and nothing is kept between calls.
   */
  @Override public McyPacTileService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, configServiceProvider, ucmAggregatedServiceProvider, cyccUserConsumptionServiceProvider, tariffStatusManagerProvider, pacServiceManagerProvider);
  }

  /**
   * Construction comes first, then injection in a fixed order: BaseService members, then
   * NilBaseService, then this class's fields, so superclass state is set before subclass state.
   */
  public static McyPacTileService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfConfigService> configServiceProvider,
      Provider<UCMAggregatedService> ucmAggregatedServiceProvider,
      Provider<McyCyccUserConsumptionService> cyccUserConsumptionServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider,
      Provider<PacServiceManager> pacServiceManagerProvider) {
    // Created through the no-argument constructor while every dependency is still unset, so that
    // constructor cannot rely on any injected member.
    McyPacTileService instance = new McyPacTileService();
    // Field-style injections of the BaseService layer come first.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Setter-style injections follow and call get() a second time. With an unscoped provider, a
    // setter can receive a different object than the field set just above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // Own fields come last, and they are assigned through the shared static methods of
    // McyPacTileService_MembersInjector.
    McyPacTileService_MembersInjector.injectConfigService(instance, configServiceProvider.get());
    McyPacTileService_MembersInjector.injectUcmAggregatedService(instance, ucmAggregatedServiceProvider.get());
    McyPacTileService_MembersInjector.injectCyccUserConsumptionService(instance, cyccUserConsumptionServiceProvider.get());
    McyPacTileService_MembersInjector.injectTariffStatusManager(instance, tariffStatusManagerProvider.get());
    McyPacTileService_MembersInjector.injectPacServiceManager(instance, pacServiceManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory; no provider is queried until get() is called.
   */
  public static McyPacTileService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfConfigService> configServiceProvider,
      Provider<UCMAggregatedService> ucmAggregatedServiceProvider,
      Provider<McyCyccUserConsumptionService> cyccUserConsumptionServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider,
      Provider<PacServiceManager> pacServiceManagerProvider) {
    return new McyPacTileService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, configServiceProvider, ucmAggregatedServiceProvider, cyccUserConsumptionServiceProvider, tariffStatusManagerProvider, pacServiceManagerProvider);
  }

  /**
   * Returns a bare instance with every injected member left unset, so the caller must inject it
   * separately, for example through McyPacTileService_MembersInjector.injectMembers.
   */
  public static McyPacTileService newMcyPacTileService() {
    return new McyPacTileService();
  }
}
