/*
 * Adapts VfGenesysChatAndCallServiceModule to Dagger's Factory contract for
 * Observable<GenesysStatus>. The create method binds one module instance, and get calls that
 * module's providesVfGenesysAvailablitiesService every time. The Bundle the module was built with
 * therefore drives every Observable this factory returns. A null result is rejected through
 * Preconditions.checkNotNull. Both methods log any Throwable to the ExceptionHandler aspect with a
 * join point made from their static descriptor, and then rethrow it.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class VfGenesysChatAndCallServiceModule_ProvidesVfGenesysAvailablitiesServiceFactory implements Factory<Observable<GenesysStatus>> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * This is the module whose stored Bundle shapes each Observable. It is final, set once and not
     * null-checked.
     */
    private final VfGenesysChatAndCallServiceModule module;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfGenesysChatAndCallServiceModule_ProvidesVfGenesysAvailablitiesServiceFactory.java", VfGenesysChatAndCallServiceModule_ProvidesVfGenesysAvailablitiesServiceFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule_ProvidesVfGenesysAvailablitiesServiceFactory", "", "", "", "io.reactivex.Observable"), 21);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule_ProvidesVfGenesysAvailablitiesServiceFactory", "com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule", "module", "", "dagger.internal.Factory"), 28);
    }

    public VfGenesysChatAndCallServiceModule_ProvidesVfGenesysAvailablitiesServiceFactory(VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule) {
        this.module = vfGenesysChatAndCallServiceModule;
    }

    @Override // javax.inject.Provider
    public Observable<GenesysStatus> get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Each get repeats the module's full path, creating a component, then the service,
            // then getObservable, so repeated gets do not share work here. A null result becomes a
            // NullPointerException that is logged and rethrown.
            return Preconditions.checkNotNull(this.module.providesVfGenesysAvailablitiesService(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    public static Factory<Observable<GenesysStatus>> create(VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule) {
        // A static method has no this or target, hence the two nulls. The module argument is
        // recorded so a logged failure shows which module create received.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, vfGenesysChatAndCallServiceModule);
        try {
            return new VfGenesysChatAndCallServiceModule_ProvidesVfGenesysAvailablitiesServiceFactory(vfGenesysChatAndCallServiceModule);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
