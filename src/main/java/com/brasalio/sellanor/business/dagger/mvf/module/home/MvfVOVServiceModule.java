/*
 * Binds six observable data sources for dependency injection: a roaming configuration stream, a
 * subscriber details stream, and four offer campaign streams told apart by @Named qualifiers. Each
 * provider builds a fresh Dagger component, takes one service from it and returns that service's
 * Observable. This module keeps no reference to any component it builds. The static block prepares
 * one AspectJ join point descriptor per provider. Each provider wraps its work so that any
 * Throwable is logged through the ExceptionHandler aspect and then rethrown unchanged.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.home;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.common.module.VfVOVServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingConfigServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.Provides;

import io.reactivex.Observable;

import javax.inject.Named;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@dagger.Module
public class MvfVOVServiceModule extends VfVOVServiceModule {

    /**
     * One descriptor per provider method, in declaration order. The static block fills each one
     * before any provider can run, so makeJP never receives an unset static part.
     */
    private static JoinPoint.StaticPart joinPoint0;
    private static JoinPoint.StaticPart joinPoint1;
    private static JoinPoint.StaticPart joinPoint2;
    private static JoinPoint.StaticPart joinPoint3;
    private static JoinPoint.StaticPart joinPoint4;
    private static JoinPoint.StaticPart joinPoint5;

    static {
        Factory factory = new Factory("MvfVOVServiceModule.java", MvfVOVServiceModule.class);
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesMvfRoamingConfigServiceModelObservable", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule", "", "", "", "io.reactivex.Observable"), 34);
        joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesMvfQuickCheckModelObservable", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule", "", "", "", "io.reactivex.Observable"), 40);
        joinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesVfYoloHighCampaignModelObservable", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule", "", "", "", "io.reactivex.Observable"), 48);
        joinPoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesVfYoloLowCampaignModelObservable", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule", "", "", "", "io.reactivex.Observable"), 55);
        joinPoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesVfVoucherRedeemModelObservable", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule", "", "", "", "io.reactivex.Observable"), 63);
        joinPoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesMvfNewContractVvlObservable", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule", "", "", "", "io.reactivex.Observable"), 70);
    }

    @Provides
    public Observable<MvfRoamingConfigServiceModel> providesMvfRoamingConfigServiceModelObservable(){
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint0, this,this);
        try {
            // A new component is created on every call of this provider. The true argument is
            // passed through to getObservable as is.
            return DaggerMvfRoamingConfigServiceComponent.create().getMvfRoamingConfigService().getObservable(true);
        } catch (Throwable e) {
            // Logging happens before the rethrow, so the failure is recorded even though this
            // method does not handle it. The same Throwable object reaches the caller.
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Provides
    public Observable<MvfNilSubscriberDetailsModel> providesMvfQuickCheckModelObservable(){
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint1, this,this);
        try {
            // Follows the same path as the roaming provider, but goes through a separate
            // subscriber details component.
            return DaggerMvfNilSubscriberDetailsServiceComponent.create().getMvfNilSubscriberDetailsService().getObservable(true);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Provides
    @Named("yoloHighCampaignObservable")
    public Observable<VfTargetCampaign> providesVfYoloHighCampaignModelObservable(){
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint2, this,this);
        try {
            // The four campaign providers share one offer service path and differ only in the
            // TargetConstants key passed to getObservable.
            return DaggerVfOfferServiceComponent.create().getOfferService().getObservable(TargetConstants.VF_KEY_MBOX_MVF_YOLO_HIGH_OFFER);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Provides
    @Named("yoloLowCampaignObservable")
    public Observable<VfTargetCampaign> providesVfYoloLowCampaignModelObservable(){
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint3, this,this);
        try {
            return DaggerVfOfferServiceComponent.create().getOfferService().getObservable(TargetConstants.VF_KEY_MBOX_MVF_YOLO_LOW_OFFER);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Provides
    @Named("voucherredeemObservable")
    public Observable<VfTargetCampaign> providesVfVoucherRedeemModelObservable(){
        // The qualifier string is written in lowercase as voucherredeem. An injection site spelled
        // with any other casing will not match this binding.
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint4, this,this);
        try {
            return DaggerVfOfferServiceComponent.create().getOfferService().getObservable(TargetConstants.VF_KEY_MBOX_MV_VOUCHER_REDEEM);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Provides
    @Named("newContractVvlObservable")
    public Observable<VfTargetCampaign> providesMvfNewContractVvlObservable(){
        JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint5, this,this);
        try {
            // Unlike the other campaign providers, this one calls the two-argument getObservable
            // and passes false after the key.
            return DaggerVfOfferServiceComponent.create().getOfferService().getObservable(TargetConstants.VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL, false);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
