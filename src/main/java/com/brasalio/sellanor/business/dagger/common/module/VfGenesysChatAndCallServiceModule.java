/*
 * Provides an Observable of GenesysStatus built from a Bundle handed to the module's constructor.
 * On each provide call it creates a DaggerVfGenesysAgentAvailablityServiceComponent, takes its
 * availability service and asks that service for an Observable using the stored Bundle. Failures
 * are reported through the ExceptionHandler aspect and rethrown.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.Provides;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@dagger.Module
public class VfGenesysChatAndCallServiceModule extends BaseModule {

    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * The Bundle is captured at construction and passed unchanged to getObservable on every
     * provide call. The constructor accepts null without checking.
     */
    private Bundle parameters;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VfGenesysChatAndCallServiceModule.java", VfGenesysChatAndCallServiceModule.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesVfGenesysAvailablitiesService", "com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule", "", "", "", "io.reactivex.Observable"), 28);
    }

    public VfGenesysChatAndCallServiceModule(Bundle bundle) {
        this.parameters = bundle;
    }

    @Provides
    public Observable<GenesysStatus> providesVfGenesysAvailablitiesService() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // The component is created inside the method, so each provide call builds a new
            // component before reaching the service.
            return DaggerVfGenesysAgentAvailablityServiceComponent.create().getVfGenesysAvailablitiesService().getObservable(this.parameters);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
