/*
 * Provides an Observable of VfTargetCampaign to Dagger by calling the low-campaign provider method
 * of MvfVOVServiceModule. A single module instance is fixed at construction, either directly or
 * through the static create method. Every get call goes back to that module, so repeated
 * injections may receive different Observable instances. Any Throwable raised in get or create is
 * passed to ExceptionHandler together with a join point naming the method, then rethrown as is, so
 * callers still see the original failure.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.home;

import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;

public final class MvfVOVServiceModule_ProvidesVfYoloLowCampaignModelObservableFactory implements Factory<Observable<VfTargetCampaign>> {
    /**
     * Descriptors for the get and create join points, built once during class initialization and
     * shared by all calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    private final MvfVOVServiceModule module;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MvfVOVServiceModule_ProvidesVfYoloLowCampaignModelObservableFactory.java", MvfVOVServiceModule_ProvidesVfYoloLowCampaignModelObservableFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule_ProvidesVfYoloLowCampaignModelObservableFactory", "", "", "", "io.reactivex.Observable"), 21);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule_ProvidesVfYoloLowCampaignModelObservableFactory", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule", "module", "", "dagger.internal.Factory"), 27);
    }

    public MvfVOVServiceModule_ProvidesVfYoloLowCampaignModelObservableFactory(MvfVOVServiceModule mvfVOVServiceModule) {
        this.module = mvfVOVServiceModule;
    }

    @Override
    public Observable<VfTargetCampaign> get() {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // A null result is rejected here: checkNotNull throws NullPointerException carrying
            // this message, which is logged and rethrown.
            return Preconditions.checkNotNull(this.module.providesVfYoloLowCampaignModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    public static Factory<Observable<VfTargetCampaign>> create(MvfVOVServiceModule mvfVOVServiceModule) {
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, mvfVOVServiceModule);
        try {
            return new MvfVOVServiceModule_ProvidesVfYoloLowCampaignModelObservableFactory(mvfVOVServiceModule);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
}
