/*
 * Builds McySimSwapAggregatedService objects whose dependencies all come from one
 * McySimSwapAggregatedServiceModule. Each getMcySimSwapAggregatedService call creates a new
 * service. It fills the service's base fields through BaseModule provider methods called with this
 * module, then adds the new SIM price service and the user address service from the module's own
 * providers. This component injects no session renew service, and nothing is cached between calls.
 */
package com.brasalio.sellanor.mcy.sim.service;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMcySimSwapAggregatedServiceComponent implements McySimSwapAggregatedServiceComponent {
	/**
	 * Serves both the BaseModule provider methods and this module's own SIM price and user address
	 * providers, so it is the only source of dependencies here.
	 */
	private McySimSwapAggregatedServiceModule mcySimSwapAggregatedServiceModule;

	private DaggerMcySimSwapAggregatedServiceComponent(Builder builder) {
		this.mcySimSwapAggregatedServiceModule = builder.mcySimSwapAggregatedServiceModule;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static McySimSwapAggregatedServiceComponent create() {
		return new Builder().build();
	}

	@Override
	public McySimSwapAggregatedService getMcySimSwapAggregatedService() {
		// Not scoped, so each call returns a newly created and injected service.
		return injectMcySimSwapAggregatedService(McySimSwapAggregatedService_Factory.newMcySimSwapAggregatedService());
	}

	private McySimSwapAggregatedService injectMcySimSwapAggregatedService(McySimSwapAggregatedService instance) {
		// As in the other service components, the base fields are injected in two passes: the
		// plain injectors first, then the injectSet ones. Each pass makes its own provider call.
		BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext
				(mcySimSwapAggregatedServiceModule));
		BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache
				(mcySimSwapAggregatedServiceModule));
		BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory
				.proxyProvidesRequestManager(mcySimSwapAggregatedServiceModule));
		BaseService_MembersInjector.injectSharedPreferencesManager(instance,
				BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcySimSwapAggregatedServiceModule));
		BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager
				(mcySimSwapAggregatedServiceModule));
		BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory
				.proxySecurePreferences(mcySimSwapAggregatedServiceModule));
		BaseService_MembersInjector.injectSetSharedPreferencesManager(instance,
				BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcySimSwapAggregatedServiceModule));
		BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory
				.proxyProvidesRequestManager(mcySimSwapAggregatedServiceModule));
		BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext
				(mcySimSwapAggregatedServiceModule));
		BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory
				.proxyProvidesCallYaCache(mcySimSwapAggregatedServiceModule));
		// The module-specific dependencies are injected only after every base field has been set.
		McySimSwapAggregatedService_MembersInjector.injectNewSimPriceService(instance, McySimSwapAggregatedServiceModule_GetSimPriceServiceFactory
				.proxyGetSimPriceService(mcySimSwapAggregatedServiceModule));
		// The user address service comes from this module's provider and is not built by a
		// component, so this method adds no injection to it.
		McySimSwapAggregatedService_MembersInjector.injectUserAddressSubscriptionLevelService(instance,
				McySimSwapAggregatedServiceModule_GetUserAddressServiceFactory.proxyGetUserAddressService
						(mcySimSwapAggregatedServiceModule));
		return instance;
	}

	public static final class Builder {
		private McySimSwapAggregatedServiceModule mcySimSwapAggregatedServiceModule;

		private Builder() {
		}

		public McySimSwapAggregatedServiceComponent build() {
			// Without an explicit module, a default McySimSwapAggregatedServiceModule is created
			// at build time.
			if (mcySimSwapAggregatedServiceModule == null) {
				this.mcySimSwapAggregatedServiceModule = new McySimSwapAggregatedServiceModule();
			}
			return new DaggerMcySimSwapAggregatedServiceComponent(this);
		}

		public Builder mcySimSwapAggregatedServiceModule(McySimSwapAggregatedServiceModule mcySimSwapAggregatedServiceModule) {
			// Passing null throws a NullPointerException immediately rather than falling back to
			// the default.
			this.mcySimSwapAggregatedServiceModule = Preconditions.checkNotNull(mcySimSwapAggregatedServiceModule);
			return this;
		}
	}
}
