/*
 * Builds McyCustomerAddressSubscriptionLevelNilService objects whose dependencies all come from
 * one BaseModule. The Builder takes a module or creates a default one, and the constructor keeps
 * it. Each getMcyCustomerAddressSubscriptionLevelNilService call creates a new service and fills
 * its base service fields from module providers. It then attaches a new VfSessionRenewService that
 * has been filled from the same module. Nothing is cached, so no two calls share a service or
 * session renew instance.
 */
package com.brasalio.sellanor.mcy.sim.service;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyCustomerAddressSubscriptionLevelNilServiceComponent implements McyCustomerAddressSubscriptionLevelNilServiceComponent {
	/**
	 * The only source of dependencies. It is never null after construction, because build
	 * substitutes a default module when none was given.
	 */
	private BaseModule baseModule;

	private DaggerMcyCustomerAddressSubscriptionLevelNilServiceComponent(Builder builder) {
		this.baseModule = builder.baseModule;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Same as builder().build() with nothing set, so the component uses a freshly created
	 * BaseModule.
	 */
	public static McyCustomerAddressSubscriptionLevelNilServiceComponent create() {
		return new Builder().build();
	}

	/**
	 * Creates a new session renew service on every call, so each nil service receives its own
	 * instance rather than a shared one.
	 */
	private VfSessionRenewService getVfSessionRenewService() {
		return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
	}

	@Override
	public McyCustomerAddressSubscriptionLevelNilService getMcyCustomerAddressSubscriptionLevelNilService() {
		// Not scoped, so each call returns a new, fully injected service.
		return injectMcyCustomerAddressSubscriptionLevelNilService(McyCustomerAddressSubscriptionLevelNilService_Factory.newMcyCustomerAddressSubscriptionLevelNilService());
	}

	private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
		// The base fields are injected in two passes, first the plain injectors, then the
		// injectSet ones below. Each provider method is called again for each pass, so whether
		// both passes receive the same object depends on the module.
		BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext
				(baseModule));
		BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache
				(baseModule));
		BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager
				(baseModule));
		BaseService_MembersInjector.injectSharedPreferencesManager(instance,
				BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
		BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager
				(baseModule));
		BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory
				.proxySecurePreferences(baseModule));
		// The setter-style injections repeat the preferences, request, context and cache
		// dependencies with fresh provider calls. Tracking and secure preferences have no second
		// pass.
		BaseService_MembersInjector.injectSetSharedPreferencesManager(instance,
				BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
		BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager
				(baseModule));
		BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext
				(baseModule));
		BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory
				.proxyProvidesCallYaCache(baseModule));
		return instance;
	}

	/**
	 * Follows the same base injection sequence as injectVfSessionRenewService, then adds the
	 * session renew service at the end.
	 */
	private McyCustomerAddressSubscriptionLevelNilService injectMcyCustomerAddressSubscriptionLevelNilService(McyCustomerAddressSubscriptionLevelNilService instance) {
		BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext
				(baseModule));
		BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache
				(baseModule));
		BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager
				(baseModule));
		BaseService_MembersInjector.injectSharedPreferencesManager(instance,
				BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
		BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager
				(baseModule));
		BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory
				.proxySecurePreferences(baseModule));
		BaseService_MembersInjector.injectSetSharedPreferencesManager(instance,
				BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
		BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager
				(baseModule));
		BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext
				(baseModule));
		BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory
				.proxyProvidesCallYaCache(baseModule));
		// The session renew service is injected last, after all base fields. It is built through
		// getVfSessionRenewService, so it has its own base fields from the same module.
		NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
		return instance;
	}

	public static final class Builder {
		private BaseModule baseModule;

		private Builder() {
		}

		public McyCustomerAddressSubscriptionLevelNilServiceComponent build() {
			// Without an explicit module, a default BaseModule is created here at build time.
			if (baseModule == null) {
				this.baseModule = new BaseModule();
			}
			return new DaggerMcyCustomerAddressSubscriptionLevelNilServiceComponent(this);
		}

		public Builder baseModule(BaseModule baseModule) {
			// Passing null throws a NullPointerException immediately instead of falling back to
			// the default module in build.
			this.baseModule = Preconditions.checkNotNull(baseModule);
			return this;
		}
	}
}
