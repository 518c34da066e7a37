/*
 * Fills the dependencies of an already constructed McyPacTileService from twelve stored providers.
 * injectMembers applies the same sequence as the factory's provideInstance: BaseService field and
 * setter injections, then the NilBaseService session-renewal service, then this class's five own
 * fields through the static inject methods below. McyPacTileService_Factory also calls those
 * static methods directly, so both paths share one assignment point per field. Because it works on
 * an existing object, it suits instances made outside the factory, such as those returned by
 * newMcyPacTileService.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call queries them afresh. Two injected
 * services share dependency objects only if the providers return the same object.
 */
public final class McyPacTileService_MembersInjector implements MembersInjector<McyPacTileService> {
  /**
   * The four providers starting here are each read twice per injection, once for a field and once
   * for a setter-style method.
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
   * This and the following four providers feed the static inject methods of this class.
   */
  private final Provider<VfConfigService> configServiceProvider;

  private final Provider<UCMAggregatedService> ucmAggregatedServiceProvider;

  private final Provider<McyCyccUserConsumptionService> cyccUserConsumptionServiceProvider;

  private final Provider<TariffStatusManager> tariffStatusManagerProvider;

  private final Provider<PacServiceManager> pacServiceManagerProvider;

  /**
   * Stores providers only; none is queried until injectMembers runs.
   */
  public McyPacTileService_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<McyPacTileService> create(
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
    return new McyPacTileService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, configServiceProvider, ucmAggregatedServiceProvider, cyccUserConsumptionServiceProvider, tariffStatusManagerProvider, pacServiceManagerProvider);
  }

  /**
   * Reassigns every member listed below, so a second call replaces earlier dependencies with new
   * provider results.
   */
  @Override
  public void injectMembers(McyPacTileService instance) {
    // Superclass fields come before superclass setters, and both come before subclass members,
    // following the JSR-330 rule of injecting supertypes first and fields before methods.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Second get() on the same providers; an unscoped provider can hand the setter a different
    // object than the field set above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The NilBaseService member sits between the BaseService layer and this class's own fields.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // Own members come last, after all superclass state is in place.
    injectConfigService(instance, configServiceProvider.get());
    injectUcmAggregatedService(instance, ucmAggregatedServiceProvider.get());
    injectCyccUserConsumptionService(instance, cyccUserConsumptionServiceProvider.get());
    injectTariffStatusManager(instance, tariffStatusManagerProvider.get());
    injectPacServiceManager(instance, pacServiceManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private and the service must stay in this
   * package. The four methods below follow the same pattern.
   */
  public static void injectConfigService(McyPacTileService instance,
      VfConfigService configService) {
    instance.configService = configService;
  }

  public static void injectUcmAggregatedService(McyPacTileService instance,
      UCMAggregatedService ucmAggregatedService) {
    instance.ucmAggregatedService = ucmAggregatedService;
  }

  public static void injectCyccUserConsumptionService(McyPacTileService instance,
      McyCyccUserConsumptionService cyccUserConsumptionService) {
    instance.cyccUserConsumptionService = cyccUserConsumptionService;
  }

  public static void injectTariffStatusManager(McyPacTileService instance,
      TariffStatusManager tariffStatusManager) {
    instance.tariffStatusManager = tariffStatusManager;
  }

  /**
   * Last of the five own members; both this injector and the factory end with this assignment.
   */
  public static void injectPacServiceManager(McyPacTileService instance,
      PacServiceManager pacServiceManager) {
    instance.pacServiceManager = pacServiceManager;
  }
}
