/*
 * Assembles a VfGenesysCallBackService from one VfGenesysChatAndCallServiceModule, which callers
 * hand to a Builder. Builder.build refuses to run until that module is set, then the private
 * constructor calls initialize. initialize wraps seven module methods in providers, feeds them to
 * the service's members injector, and wraps that injector in the factory that
 * getVfGenesysCallBackService asks for each service. Every method body creates an AspectJ
 * JoinPoint first, passes any Throwable to ExceptionHandler.aspectOf().ExceptionLogging, and then
 * rethrows it, so failures are logged and still reach the caller.
 */
package com.brasalio.sellanor.business.dagger.common.component.genesys;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.brasalio.sellanor.utils.genesys.VfGenesysCallBackService;
import com.brasalio.sellanor.utils.genesys.VfGenesysCallBackService_Factory;
import com.brasalio.sellanor.utils.genesys.VfGenesysCallBackService_MembersInjector;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.lang.invoke.MethodHandles;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps no service instance of its own; every request for the service goes through
 * vfGenesysCallBackServiceProvider.
 */
public final class DaggerVfGenesysCallBackServiceComponent implements VfGenesysCallBackServiceComponent {
	/**
	 * The provider fields below are assigned once, inside initialize, and never reassigned
	 * afterwards.
	 */
	private Provider<TrackingManager> providesTrackingManagerProvider;
	private Provider<Context> providesContextProvider;
	private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
	private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
	private Provider<BaseCacheManager> providesCallYaCacheProvider;
	private Provider<Observable<VfMasterConfigModel>> providesMasterConfigObservableProvider;
	/**
	 * Receives all seven module-backed providers; it is built from the providers and in turn feeds
	 * the service factory.
	 */
	private MembersInjector<VfGenesysCallBackService> vfGenesysCallBackServiceMembersInjector;
	private Provider<VfGenesysCallBackService> vfGenesysCallBackServiceProvider;
	private Provider<Observable<GenesysStatus>> providesVfGenesysAvailablitiesServiceProvider;
	/**
	 * These join point descriptors are filled by the static block near the end of the class, so
	 * they are ready before builder() or any instance method can run.
	 */
	private static JoinPoint.StaticPart builderStaticPart;
	private static JoinPoint.StaticPart initializeStaticPart;
	private static JoinPoint.StaticPart getServiceStaticPart;
	
	/**
	 * Only Builder.build calls this, and only after it has checked that the module is set, so
	 * initialize never sees a builder without one.
	 */
	private DaggerVfGenesysCallBackServiceComponent(Builder builder) {
		initialize(builder);
	}
	
	/**
	 * Makes an empty Builder; a module must be set on it before build can succeed.
	 */
	public static Builder builder() {
		JoinPoint point = Factory.makeJP(builderStaticPart, null, null);
		try {
			return new Builder();
		} catch(Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
		}
		
	}
	
	/**
	 * Order matters here: the seven provider fields are assigned first, and only then are they
	 * handed to the members injector and the factory.
	 */
	private void initialize(final Builder builder) {
		JoinPoint point = Factory.makeJP(initializeStaticPart, this, this, builder);
        try {
		// Each anonymous provider below follows one pattern: it copies the builder's module into a
		// field when it is created, and each get call delegates to one module method.
		this.providesContextProvider = new dagger.internal.Factory<Context>() {
			private static JoinPoint.StaticPart getStaticPart;

			// Read once, while initialize runs, so setting a different module on the same builder
			// later does not change this component.
			private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = Builder.access$100(builder);

			static {
				initStaticParts();
			}

			private static void initStaticParts() {
				// lookupClass names the anonymous provider class itself, so the join point
				// describes its own get method rather than the outer component.
				Factory factory = new Factory("DaggerVfGenesysCallBackServiceComponent.java", MethodHandles.lookup().lookupClass());
				getStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$1", "", "", "", "android.content.Context"), 60);
			}

			@Override
			public Context get() {
				JoinPoint point = Factory.makeJP(getStaticPart, this, this);

				try {
					// The module is asked again on every call, with no caching here; a null result
					// makes checkNotNull throw, and that exception is logged by the catch below
					// and then rethrown.
					return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesContext(), "Cannot return null from a non-@Nullable component method");
				} catch(Throwable e) {
					ExceptionHandler.aspectOf().ExceptionLogging(point, e);
					throw e;
				}
			}
		};
		// Supplies the BaseCacheManager by calling providesCallYaCache on the module each time get
		// runs.
		this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
			private static JoinPoint.StaticPart getStaticPart;

			private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = Builder.access$100(builder);

			static {
				initStaticParts();
			}

			private static void initStaticParts() {
				Factory factory = new Factory("DaggerVfGenesysCallBackServiceComponent.java", MethodHandles.lookup().lookupClass());
				getStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 73);
			}

			@Override
			public BaseCacheManager get() {
				JoinPoint point = Factory.makeJP(getStaticPart, this, this);

				try {
					return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
				} catch(Throwable e) {
					ExceptionHandler.aspectOf().ExceptionLogging(point, e);
					throw e;
				}
			}
		};
		// Supplies the request manager from providesRequestManager on every get, with the same
		// null check.
		this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
			private static JoinPoint.StaticPart getStaticPart;

			private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = Builder.access$100(builder);

			static {
				initStaticParts();
			}

			private static void initStaticParts() {
				Factory factory = new Factory("DaggerVfGenesysCallBackServiceComponent.java", MethodHandles.lookup().lookupClass());
				getStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 86);
			}

			@Override
			public MCareBaseRequestManager get() {
				JoinPoint point = Factory.makeJP(getStaticPart, this, this);

				try {
					return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
				} catch(Throwable e) {
					ExceptionHandler.aspectOf().ExceptionLogging(point, e);
					throw e;
				}
			}
		};
		// Supplies the SharedPreferencesManager from providesPreferencesManager; a null result
		// fails in get, not during initialize.
		this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
			private static JoinPoint.StaticPart getStaticPart;

			private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = Builder.access$100(builder);

			static {
				initStaticParts();
			}

			private static void initStaticParts() {
				Factory factory = new Factory("DaggerVfGenesysCallBackServiceComponent.java", MethodHandles.lookup().lookupClass());
				getStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 99);
			}

			@Override
			public SharedPreferencesManager get() {
				JoinPoint point = Factory.makeJP(getStaticPart, this, this);

				try {
					return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
				} catch(Throwable e) {
					ExceptionHandler.aspectOf().ExceptionLogging(point, e);
					throw e;
				}
			}
		};
		// Supplies the TrackingManager from providesTrackingManager, again with no caching between
		// calls.
		this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
			private static JoinPoint.StaticPart getStaticPart;

			private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = Builder.access$100(builder);

			static {
				initStaticParts();
			}

			private static void initStaticParts() {
				Factory factory = new Factory("DaggerVfGenesysCallBackServiceComponent.java", MethodHandles.lookup().lookupClass());
				getStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 112);
			}

			@Override
			public TrackingManager get() {
				JoinPoint point = Factory.makeJP(getStaticPart, this, this);

				try {
					return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
				} catch(Throwable e) {
					ExceptionHandler.aspectOf().ExceptionLogging(point, e);
					throw e;
				}
			}
		};
		// Returns the module's master config Observable as it is; this provider neither subscribes
		// to it nor shares it.
		this.providesMasterConfigObservableProvider = new dagger.internal.Factory<Observable<VfMasterConfigModel>>() {
			private static JoinPoint.StaticPart getStaticPart;

			private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = Builder.access$100(builder);

			static {
				initStaticParts();
			}

			private static void initStaticParts() {
				Factory factory = new Factory("DaggerVfGenesysCallBackServiceComponent.java", MethodHandles.lookup().lookupClass());
				getStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$6", "", "", "", "io.reactivex.Observable"), 125);
			}

			@Override
			public Observable<VfMasterConfigModel> get() {
				JoinPoint point = Factory.makeJP(getStaticPart, this, this);

				try {
					return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesMasterConfigObservable(), "Cannot return null from a non-@Nullable component method");
				} catch(Throwable e) {
					ExceptionHandler.aspectOf().ExceptionLogging(point, e);
					throw e;
				}
			}
		};
		// Returns the Genesys status Observable from providesVfGenesysAvailablitiesService each
		// time get is called.
		this.providesVfGenesysAvailablitiesServiceProvider = new dagger.internal.Factory<Observable<GenesysStatus>>() {
			private static JoinPoint.StaticPart getStaticPart;

			private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = Builder.access$100(builder);

			static {
				initStaticParts();
			}

			private static void initStaticParts() {
				Factory factory = new Factory("DaggerVfGenesysCallBackServiceComponent.java", MethodHandles.lookup().lookupClass());
				getStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$7", "", "", "", "io.reactivex.Observable"), 138);
			}

			@Override
			public Observable<GenesysStatus> get() {
				JoinPoint point = Factory.makeJP(getStaticPart, this, this);

				try {
					return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesVfGenesysAvailablitiesService(), "Cannot return null from a non-@Nullable component method");
				} catch(Throwable e) {
					ExceptionHandler.aspectOf().ExceptionLogging(point, e);
					throw e;
				}
			}
		};
		// create receives the current field values, so this line must come after all seven
		// assignments above; if it were moved earlier, the injector would get null providers. The
		// argument order has to match the parameter order of create.
		this.vfGenesysCallBackServiceMembersInjector = VfGenesysCallBackService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.providesMasterConfigObservableProvider, this.providesVfGenesysAvailablitiesServiceProvider);
		// The service factory depends only on the members injector, so every service it supplies
		// is filled from the same seven providers.
		this.vfGenesysCallBackServiceProvider = VfGenesysCallBackService_Factory.create(this.vfGenesysCallBackServiceMembersInjector);
    } catch(Throwable e) {
    ExceptionHandler.aspectOf().ExceptionLogging(point, e);
    throw e;
  }
	}
	
	/**
	 * Each call goes to the factory provider; this class adds no scoping or caching, so whether
	 * callers share an instance depends on that factory.
	 */
	@Override
	public VfGenesysCallBackService getVfGenesysCallBackService() {
		JoinPoint point = Factory.makeJP(getServiceStaticPart, this, this);
        try {
		// A failure inside any module method shows up here, after it has already been logged once
		// by that provider's own catch block.
		return (vfGenesysCallBackServiceProvider.get());
        } catch(Throwable e) {
ExceptionHandler.aspectOf().ExceptionLogging(point, e);
throw e;
}
	}
	
	/**
	 * Collects the one required module; the private constructor means instances come only from
	 * builder().
	 */
	public static final class Builder {
		/**
		 * Stays null until the setter is called; build checks it, and access$100 reads it.
		 */
		private VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule;
		private static JoinPoint.StaticPart buildStaticPart;
		private static JoinPoint.StaticPart moduleStaticPart;
		private static JoinPoint.StaticPart moduleAccessStaticPart;
		
		private Builder() {
		}
		
		/**
		 * The same builder can be built more than once, and every component built from it uses the
		 * same module object.
		 */
		public VfGenesysCallBackServiceComponent build() {
			JoinPoint point = Factory.makeJP(buildStaticPart, this, this);
			try {
				// Fails fast with an IllegalStateException that names the module class, before any
				// providers are created.
				if (vfGenesysChatAndCallServiceModule == null) {
					throw new IllegalStateException(VfGenesysChatAndCallServiceModule.class.getCanonicalName() + " must be set");
				}
				return new DaggerVfGenesysCallBackServiceComponent(this);
			} catch(Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
			}
			
			
		}
		
		/**
		 * A second call replaces the module set earlier; it returns this so calls can be chained
		 * before build.
		 */
		public Builder vfGenesysChatAndCallServiceModule(VfGenesysChatAndCallServiceModule vfChatAndCallServiceModule) {
			JoinPoint point = Factory.makeJP(moduleStaticPart, this, this, vfChatAndCallServiceModule);
			try {
				// A null module is rejected here with a NullPointerException instead of being
				// stored and failing later in build.
				this.vfGenesysChatAndCallServiceModule = Preconditions.checkNotNull(vfChatAndCallServiceModule);
				return this;
			} catch(Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
			}
			
			
		}
		/**
		 * Static read of the builder's module, used by every provider in initialize; a null
		 * builder throws NullPointerException, which is logged and rethrown.
		 */
		static VfGenesysChatAndCallServiceModule access$100(Builder builder) {
			JoinPoint point = Factory.makeJP(moduleAccessStaticPart, null, null, builder);
			try {
				return (builder.vfGenesysChatAndCallServiceModule);
			} catch(Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
			}
			
			
		}
		
		static  {
			// Fills the builder's three join point descriptors when the Builder class is
			// initialised, before any of its methods can run.
			DaggerVfGenesysCallBackServiceComponent.Builder.initStaticParts();
		}
		
		/**
		 * Records the name, declaring type, parameters and return type of each Builder method that
		 * is wrapped, for use in the logged join points.
		 */
		private static void initStaticParts() {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DaggerVfGenesysCallBackServiceComponent.java",Builder.class);
			buildStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","build","com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$Builder","","","","com.brasalio.sellanor.business.dagger.common.component.genesys.VfGenesysCallBackServiceComponent"),169);
			moduleStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","vfGenesysChatAndCallServiceModule","com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$Builder","com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule","vfGenesysChatAndCallServiceModule","","com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$Builder"),178);
			moduleAccessStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1008","access$100","com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$Builder","com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$Builder","x0","","com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule"),163);
		}
		
	}
	
	static  {
		// Runs once per class load and sets the three outer descriptors that builder, initialize
		// and getVfGenesysCallBackService use.
		DaggerVfGenesysCallBackServiceComponent.initStaticParts();
	}
	
	/**
	 * Builds one shared Factory tied to this class and uses it to describe the three outer
	 * methods; the nested classes create their own Factory instances.
	 */
	private static void initStaticParts() {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DaggerVfGenesysCallBackServiceComponent.java",DaggerVfGenesysCallBackServiceComponent.class);
		builderStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("9","builder","com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent","","","","com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$Builder"),47);
		initializeStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("2","initialize","com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent","com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent$Builder","builder","","void"),53);
		getServiceStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","getVfGenesysCallBackService","com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent","","","","com.brasalio.sellanor.utils.genesys.VfGenesysCallBackService"),160);
	}
	
}
