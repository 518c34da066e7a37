/*
 * Builds a dependency graph that hands out VfGenesysStartHeadService instances, drawing every
 * dependency from one VfGenesysChatAndCallServiceModule. A caller gets a Builder, supplies the
 * module and calls build, which constructs the component and runs initialize. initialize wraps
 * seven module methods in provider objects, feeds them to a members injector, and wraps that
 * injector in the service provider that getVfGenesysStartHeadService asks. Each method here
 * catches any Throwable, passes it with a join point for the running method to ExceptionHandler
 * for logging, and rethrows it unchanged, so callers still see the original failure.
 */
package com.brasalio.sellanor.business.dagger.common.component.genesys;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService;
import com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService_Factory;
import com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService_MembersInjector;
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
 * Instances exist only through Builder.build, so the module is always set before initialize runs.
 */
public final class DaggerVfGenesysStartChatServiceComponent implements
        VfGenesysStartChatServiceComponent {
	/**
	 * One of seven dependency providers; none of them caches, so each get call invokes the
	 * matching module method again.
	 */
	private Provider<Context> providesContextProvider;
	private Provider<BaseCacheManager> providesCallYaCacheProvider;
	private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
	private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
	private Provider<Observable<GenesysStatus>> providesVfGenesysAvailablitiesServiceProvider;
	private Provider<Observable<VfMasterConfigModel>> providesMasterConfigObservableProvider;
	/**
	 * Receives all seven providers, so it is assigned only after each of them exists.
	 */
	private MembersInjector<VfGenesysStartHeadService> vfGenesysStartHeadServiceMembersInjector;
	/**
	 * Source of the service returned by getVfGenesysStartHeadService; it depends on the members
	 * injector above.
	 */
	private Provider<VfGenesysStartHeadService> vfGenesysStartHeadServiceProvider;


	private Provider<TrackingManager> providesTrackingManagerProvider;

	/**
	 * Static join point descriptors for builder, initialize and getVfGenesysStartHeadService.
	 * ajc$preClinit fills them when the class loads, so they are ready before any method builds a
	 * join point from them.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	static {
		ajc$preClinit();
	}

	/**
	 * Private so the Builder's null check on the module cannot be bypassed.
	 */
	private DaggerVfGenesysStartChatServiceComponent(Builder builder) {

		initialize(builder);
	}
	public static Builder builder() {
		// The join point gets the static descriptor with no target object because builder is
		// static. It is used only if the body throws.
		JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null);
		try {
			return new Builder();
		} catch (Throwable e) {
			// Logging happens before the rethrow, and the exception keeps propagating to the
			// caller.
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
		}
	}


	/**
	 * Order matters here. The seven providers must be assigned before the members injector is
	 * created, and the injector before the service provider, because each create call receives the
	 * field values as they are at that moment and would otherwise capture a null.
	 */
	private void initialize(final Builder builder) {
		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, builder);
		try {

			this.providesContextProvider = new dagger.internal.Factory<Context>() {
				// The module reference is copied from the builder when this provider is
				// constructed, and every later get uses that copy.
				private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = builder.vfGenesysChatAndCallServiceModule;

				private static JoinPoint.StaticPart ajc$tjp_0;
				static {
					ajc$preClinit();
				}

				@Override
				public Context get() {
					JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
					try {
						// checkNotNull turns a null from the module into an exception carrying
						// this message instead of passing null on to the service. The catch below
						// logs that exception and rethrows it.
						return Preconditions.checkNotNull(vfGenesysChatAndCallServiceModule.providesContext(), "Cannot return null from a non-@Nullable component method");
					} catch (Throwable e) {
						ExceptionHandler.aspectOf().ExceptionLogging(point, e);
						throw e;
					}
				}
				// Each anonymous provider keeps its own descriptor for its get method, built once
				// when that provider class is loaded.
				private static void ajc$preClinit() {
					Factory factory = new Factory("DaggerVfGenesysStartChatServiceComponent.java", MethodHandles.lookup().lookupClass());
					ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent$1", "", "", "", "android.content.Context"), 60);
				}

			};
			// Same pattern as the context provider: every get makes a fresh call to
			// providesCallYaCache and checks the result for null.
			this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
				private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = builder.vfGenesysChatAndCallServiceModule;

				private static JoinPoint.StaticPart ajc$tjp_0;
				static {
					ajc$preClinit();
				}

				@Override
				public BaseCacheManager get() {
					JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
					try {
						return Preconditions.checkNotNull(vfGenesysChatAndCallServiceModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
					} catch (Throwable e) {
						ExceptionHandler.aspectOf().ExceptionLogging(point, e);
						throw e;
					}
				}
				private static void ajc$preClinit() {
					Factory factory = new Factory("DaggerVfGenesysStartChatServiceComponent.java", MethodHandles.lookup().lookupClass());
					ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 73);
				}

			};
			// Like the providers above, every get delegates to the module and rejects null. These
			// providers differ only in the module method they call and the type they return.
			this.providesRequestManagerProvider =
					new dagger.internal.Factory<MCareBaseRequestManager>() {
						private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule =
								builder.vfGenesysChatAndCallServiceModule;

						private static JoinPoint.StaticPart ajc$tjp_0;
						static {
							ajc$preClinit();
						}

						@Override
						public MCareBaseRequestManager get() {
							JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
							try {
								return Preconditions.checkNotNull(
										vfGenesysChatAndCallServiceModule.providesRequestManager(),
										"Cannot return null from a non-@Nullable component method");
							} catch (Throwable e) {
								ExceptionHandler.aspectOf().ExceptionLogging(point, e);
								throw e;
							}
						}
						private static void ajc$preClinit() {
							Factory factory = new Factory("DaggerVfGenesysStartChatServiceComponent.java", MethodHandles.lookup().lookupClass());
							ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 86);
						}

					};
			this.providesPreferencesManagerProvider =
					new dagger.internal.Factory<SharedPreferencesManager>() {
						private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule =
								builder.vfGenesysChatAndCallServiceModule;

						private static JoinPoint.StaticPart ajc$tjp_0;
						static {
							ajc$preClinit();
						}

						@Override
						public SharedPreferencesManager get() {
							JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
							try {
								return Preconditions.checkNotNull(
										vfGenesysChatAndCallServiceModule.providesPreferencesManager(),
										"Cannot return null from a non-@Nullable component method");
							} catch (Throwable e) {
								ExceptionHandler.aspectOf().ExceptionLogging(point, e);
								throw e;
							}
						}
						private static void ajc$preClinit() {
							Factory factory = new Factory("DaggerVfGenesysStartChatServiceComponent.java", MethodHandles.lookup().lookupClass());
							ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 99);
						}

					};
			// Assigned after the preferences provider and passed fifth to the members injector.
			// The argument's position, not the order in which fields are declared, decides which
			// dependency each parameter receives.
			this.providesTrackingManagerProvider =
					new dagger.internal.Factory<TrackingManager>() {
						private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule =
								builder.vfGenesysChatAndCallServiceModule;

						private static JoinPoint.StaticPart ajc$tjp_0;
						static {
							ajc$preClinit();
						}

						@Override
						public TrackingManager get() {
							JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
							try {
								return Preconditions.checkNotNull(vfGenesysChatAndCallServiceModule.providesTrackingManager(),
										"Cannot return null from a non-@Nullable component method");
							} catch (Throwable e) {
								ExceptionHandler.aspectOf().ExceptionLogging(point, e);
								throw e;
							}
						}
						private static void ajc$preClinit() {
							Factory factory = new Factory("DaggerVfGenesysStartChatServiceComponent.java", MethodHandles.lookup().lookupClass());
							ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 112);
						}

					};
			// Returns the module's Observable itself. Nothing subscribes to it here, so whoever
			// receives it decides when it runs.
			this.providesMasterConfigObservableProvider =
					new dagger.internal.Factory<Observable<VfMasterConfigModel>>() {
						private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule =
								builder.vfGenesysChatAndCallServiceModule;

						private static JoinPoint.StaticPart ajc$tjp_0;
						static {
							ajc$preClinit();
						}

						@Override
						public Observable<VfMasterConfigModel> get() {
							JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
							try {
								return Preconditions.checkNotNull(
										vfGenesysChatAndCallServiceModule.providesMasterConfigObservable(),
										"Cannot return null from a non-@Nullable component method");
							} catch (Throwable e) {
								ExceptionHandler.aspectOf().ExceptionLogging(point, e);
								throw e;
							}
						}
						private static void ajc$preClinit() {
							Factory factory = new Factory("DaggerVfGenesysStartChatServiceComponent.java", MethodHandles.lookup().lookupClass());
							ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent$6", "", "", "", "io.reactivex.Observable"), 125);
						}

					};
			// The last of the seven providers. It must be assigned before the injector below reads
			// it.
			this.providesVfGenesysAvailablitiesServiceProvider =
					new dagger.internal.Factory<Observable<GenesysStatus>>() {
						private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule =
								builder.vfGenesysChatAndCallServiceModule;

						private static JoinPoint.StaticPart ajc$tjp_0;
						static {
							ajc$preClinit();
						}

						@Override
						public Observable<GenesysStatus> get() {
							JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
							try {
								return Preconditions
										.checkNotNull(
												vfGenesysChatAndCallServiceModule
														.providesVfGenesysAvailablitiesService(),
												"Cannot return null from a non-@Nullable component method");
							} catch (Throwable e) {
								ExceptionHandler.aspectOf().ExceptionLogging(point, e);
								throw e;
							}
						}
						private static void ajc$preClinit() {
							Factory factory = new Factory("DaggerVfGenesysStartChatServiceComponent.java", MethodHandles.lookup().lookupClass());
							ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent$7", "", "", "", "io.reactivex.Observable"), 138);
						}

					};
			// The argument order must follow the parameters of create. Here the tracking provider
			// is fifth and the two Observable providers come last, in that order.
			this.vfGenesysStartHeadServiceMembersInjector =

					VfGenesysStartHeadService_MembersInjector
							.create(providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider,
									providesMasterConfigObservableProvider, providesVfGenesysAvailablitiesServiceProvider);

			// The factory receives only the injector, so every dependency the service gets comes
			// through the seven providers above.
			this.vfGenesysStartHeadServiceProvider =

					VfGenesysStartHeadService_Factory.create(vfGenesysStartHeadServiceMembersInjector);
		} catch (Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
		}
	}

	@Override
	public VfGenesysStartHeadService getVfGenesysStartHeadService() {
		JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
		try {
			// Returns what the provider built in initialize yields. Any exception raised while
			// producing it is logged against this method's join point before it is rethrown.
			return vfGenesysStartHeadServiceProvider.get();
		} catch (Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
		}
	}

	/**
	 * Runs once from the static initializer and creates descriptors for the three methods. The
	 * string arguments give each method's name, declaring class, parameter types, parameter names
	 * and return type.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("DaggerVfGenesysStartChatServiceComponent.java", DaggerVfGenesysStartChatServiceComponent.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent$Builder"), 47);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent$Builder", "builder", "", "void"), 53);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVfGenesysStartHeadService", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent", "", "", "", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService"), 160);
	}

	/**
	 * Collects the single required module. vfGenesysChatAndCallServiceModule must be called before
	 * build.
	 */
	public static final class Builder {
		private VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule;

		private static JoinPoint.StaticPart ajc$tjp_0;
		private static JoinPoint.StaticPart ajc$tjp_1;
		static {
			ajc$preClinit();
		}

		/**
		 * Private, so callers start from DaggerVfGenesysStartChatServiceComponent.builder().
		 */
		private Builder() {}

		public VfGenesysStartChatServiceComponent build() {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
			try {
				// A missing module is caught here, with the module's class name in the message,
				// rather than later as a failure inside a provider.
				if(vfGenesysChatAndCallServiceModule == null) {
					throw new IllegalStateException(VfGenesysChatAndCallServiceModule.class.getCanonicalName() +" must be set");
				}
				// The new component reads the module from this builder while it is constructed.
				// Calling build twice yields two components that share the same module instance.
				return new DaggerVfGenesysStartChatServiceComponent(this);
			} catch (Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public Builder vfGenesysChatAndCallServiceModule(VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule) {
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, vfGenesysChatAndCallServiceModule);
			try {
				// Rejects null at once, so a later build cannot pass its check with a null module.
				// Calling this again replaces the earlier module, and returning this allows
				// chained calls.
				this.vfGenesysChatAndCallServiceModule = Preconditions.checkNotNull(vfGenesysChatAndCallServiceModule);
				return this;
			} catch (Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}
		/**
		 * Builds the descriptors that the join points in build and
		 * vfGenesysChatAndCallServiceModule use, once per load of the Builder class.
		 */
		private static void ajc$preClinit() {
			Factory factory = new Factory("DaggerVfGenesysStartChatServiceComponent.java", Builder.class);
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.genesys.VfGenesysStartChatServiceComponent"), 169);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "vfGenesysChatAndCallServiceModule", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule", "vfGenesysChatAndCallServiceModule", "", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent$Builder"), 178);
		}
	}
}
