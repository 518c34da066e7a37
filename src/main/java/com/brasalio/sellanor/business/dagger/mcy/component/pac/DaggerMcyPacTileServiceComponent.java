/*
 * Builds a McyPacTileService with all of its collaborators wired in, drawing every shared base
 * dependency from the single BaseModule the component holds. getMcyPacTileService creates the
 * service through its factory and hands it to an inject method. That method fills the base-service
 * members, the session renewal service and the tile's own collaborators. Each collaborator is in
 * turn created and filled by its own matching get and inject pair. The component keeps no
 * instances besides the module, so every request builds a fresh object graph and no collaborator
 * object is shared between two consumers.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.pac;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.config.VfConfigService_Factory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.manager.PacServiceManager;
import com.brasalio.sellanor.mcy.home.manager.TariffStatusManager;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService_Factory;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService_Factory;
import com.brasalio.sellanor.mcy.pac.service.McyPacTileService;
import com.brasalio.sellanor.mcy.pac.service.McyPacTileService_Factory;
import com.brasalio.sellanor.mcy.pac.service.McyPacTileService_MembersInjector;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService_Factory;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService_MembersInjector;
import com.brasalio.sellanor.mcy.ucmConsumption.service.UCMAggregatedService;
import com.brasalio.sellanor.mcy.ucmConsumption.service.UCMAggregatedService_Factory;
import com.brasalio.sellanor.mcy.ucmConsumption.service.UCMAggregatedService_MembersInjector;
import com.brasalio.sellanor.vf.consumption.service.McyCyccUserConsumptionService;
import com.brasalio.sellanor.vf.consumption.service.McyCyccUserConsumptionService_Factory;
import com.brasalio.sellanor.vf.consumption.service.McyCyccUserConsumptionService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

/**
 * The module is the only state, and every inject method reads it, so it must be non-null before
 * any provision method runs; the private constructor and Builder.build together guarantee that.
 */
public final class DaggerMcyPacTileServiceComponent implements McyPacTileServiceComponent {
  private BaseModule baseModule;

  /**
   * Copies the module reference from the builder; the builder keeps its own reference, so
   * components built from the same builder share one module.
   */
  private DaggerMcyPacTileServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  /**
   * Returns an empty builder; calling build on it without setting a module gives the same result
   * as create.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shorthand for a component backed by a freshly constructed default BaseModule.
   */
  public static McyPacTileServiceComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private VfSessionRenewService getVfSessionRenewService() {
    // Creates and fills a new renewal service on every call; it receives only the base members, so
    // building one never recurses into further services.
    return injectVfSessionRenewService(
        VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @SuppressWarnings("unchecked")
  private VfConfigService getVfConfigService() {
    // Like the renewal service, the config service gets only the base members and nothing specific
    // to its own class.
    return injectVfConfigService(VfConfigService_Factory.newVfConfigService());
  }

  @SuppressWarnings("unchecked")
  private McyUnbilledUsageService getMcyUnbilledUsageService() {
    // Called only while building UCMAggregatedService, so each aggregated service owns a separate
    // unbilled-usage service.
    return injectMcyUnbilledUsageService(McyUnbilledUsageService_Factory.newMcyUnbilledUsageService());
  }

  @SuppressWarnings("unchecked")
  private McyTariffExtrasService getMcyTariffExtrasService() {
    // Each call yields a new extras service carrying its own TariffStatusManager and its own
    // renewal service.
    return injectMcyTariffExtrasService(McyTariffExtrasService_Factory.newMcyTariffExtrasService());
  }

  @SuppressWarnings("unchecked")
  private McyTariffPlansService getMcyTariffPlansService() {
    // Mirrors the extras service: a new instance with its own TariffStatusManager and renewal
    // service on each call.
    return injectMcyTariffPlansService(McyTariffPlansService_Factory.newMcyTariffPlansService());
  }

  @SuppressWarnings("unchecked")
  private UCMAggregatedService getUCMAggregatedService() {
    // Building this service recursively builds three further services (unbilled usage, tariff
    // extras, tariff plans), each created and filled before being handed over.
    return injectUCMAggregatedService(UCMAggregatedService_Factory.newUCMAggregatedService());
  }

  @SuppressWarnings("unchecked")
  private McyCyccUserConsumptionService getMcyCyccUserConsumptionService() {
    // Created for the tile service only, and filled with the master config observable rather than
    // a renewal service.
    return injectMcyCyccUserConsumptionService(
        McyCyccUserConsumptionService_Factory.newMcyCyccUserConsumptionService());
  }

  @SuppressWarnings("unchecked")
  @Override
  public McyPacTileService getMcyPacTileService() {
    // One call builds the whole tree anew; for example it creates five VfSessionRenewService
    // instances (tile, aggregated, unbilled usage, extras, plans) and three TariffStatusManager
    // instances (tile, extras, plans), none shared with an earlier call.
    return injectMcyPacTileService(McyPacTileService_Factory.newMcyPacTileService());
  }

  @SuppressWarnings("unchecked")
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    // The six base members go in first through the plain injectors, then four of them
    // (preferences, request manager, context, cache) again through the set-prefixed injectors;
    // every call asks the module anew, and whether it returns the same object each time depends on
    // the module.
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    // Tracking manager and secure preferences have no set-prefixed counterpart below, so each
    // reaches the instance through one call only.
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // The set-prefixed calls repeat dependencies already injected above, so the module provider
    // for each of these four runs twice per instance.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // Returns the same object it received, now filled, so callers can chain factory creation and
    // injection in one expression.
    return instance;
  }

  @SuppressWarnings("unchecked")
  private VfConfigService injectVfConfigService(VfConfigService instance) {
    // Same base sequence as the renewal service, with no renewal service or other class-specific
    // member added afterwards.
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  @SuppressWarnings("unchecked")
  private McyUnbilledUsageService injectMcyUnbilledUsageService(McyUnbilledUsageService instance) {
    // Base members come first for every service, before any member declared further down its class
    // hierarchy.
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // Injected after the base members; getVfSessionRenewService builds a separate renewal service
    // for this instance only.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private McyTariffExtrasService injectMcyTariffExtrasService(McyTariffExtrasService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // Each extras service gets its own renewal service, distinct from the one held by the
    // aggregated service that owns it.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    // A new TariffStatusManager with no module involvement, so state kept in it is not seen by the
    // tile service's own manager.
    McyTariffExtrasService_MembersInjector.injectTariffStatusManager(instance, new TariffStatusManager());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private McyTariffPlansService injectMcyTariffPlansService(McyTariffPlansService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // Same renewal-service step as the extras service, again producing an instance used by this
    // service alone.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    // Another separate TariffStatusManager, so the extras and plans services never share one.
    McyTariffPlansService_MembersInjector.injectTariffStatusManager(instance, new TariffStatusManager());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private UCMAggregatedService injectUCMAggregatedService(UCMAggregatedService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // The aggregated service's own renewal service, separate from those of the three child
    // services injected next.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    // Each of these three getters builds and fully injects its service before passing it in, so
    // the aggregated service receives ready-to-use collaborators.
    UCMAggregatedService_MembersInjector.injectMcyUnbilledUsageService(
        instance, getMcyUnbilledUsageService());
    UCMAggregatedService_MembersInjector.injectMcyTariffExtrasService(
        instance, getMcyTariffExtrasService());
    // Plans service last; the order here only fixes when each child is built, since each child is
    // built independently of the others.
    UCMAggregatedService_MembersInjector.injectMcyTariffPlansService(
        instance, getMcyTariffPlansService());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private McyCyccUserConsumptionService injectMcyCyccUserConsumptionService(
      McyCyccUserConsumptionService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // This service skips the renewal-service step and instead takes the master config observable,
    // read from the module like the base members.
    McyCyccUserConsumptionService_MembersInjector.injectMasterConfigObservable(
        instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            baseModule));
    return instance;
  }

  @SuppressWarnings("unchecked")
  private McyPacTileService injectMcyPacTileService(McyPacTileService instance) {
    // Same base sequence as every other service, applied before any tile-specific member is set.
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // The tile service's own renewal service, one of five built per getMcyPacTileService call.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    // Each tile service gets its own config service built here, not shared with other consumers.
    McyPacTileService_MembersInjector.injectConfigService(instance, getVfConfigService());
    // Pulls in the whole aggregated subtree, the deepest branch of the graph, with four renewal
    // services and two TariffStatusManager instances of its own.
    McyPacTileService_MembersInjector.injectUcmAggregatedService(
        instance, getUCMAggregatedService());
    // Consumption service built fresh, carrying the module's master config observable.
    McyPacTileService_MembersInjector.injectCyccUserConsumptionService(
        instance, getMcyCyccUserConsumptionService());
    // The tile's own TariffStatusManager, distinct from the ones inside the aggregated service's
    // extras and plans services.
    McyPacTileService_MembersInjector.injectTariffStatusManager(
        instance, new TariffStatusManager());
    // Created directly with no dependencies, so each tile service has a PacServiceManager of its
    // own.
    McyPacTileService_MembersInjector.injectPacServiceManager(instance, new PacServiceManager());
    return instance;
  }

  /**
   * Collects the module before the component is created; the only setting is the module, and it
   * may be left unset.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public McyPacTileServiceComponent build() {
      // Falls back to a default BaseModule when none was given, so create and a bare
      // builder().build() always yield a usable component.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      // The builder keeps its module after this call, so calling build again returns another
      // component backed by the same module.
      return new DaggerMcyPacTileServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Passing null throws a NullPointerException immediately, so a missing module surfaces here
      // rather than later during injection; calling it twice keeps the last module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
