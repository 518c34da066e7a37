/*
 * Dagger module that supplies McyTariffExtrasService, McyTariffPlansService and
 * McyUnbilledUsageService. Each provider builds a new generated component with create() and
 * returns the service that component exposes, so the module holds no state between calls. The
 * three static join point descriptors are set once when the class loads, one per provider in
 * declaration order. On any Throwable a method passes its join point and the throwable to
 * ExceptionHandler and rethrows, so the failure still reaches the calling factory, such as
 * McyUCMPacServiceModule_ProvideMcyTariffPlansServiceFactory.get.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.pac;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyUnbilledUsageServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffExtrasServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffPlansServiceComponent;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.Provides;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@dagger.Module
public class McyUCMPacServiceModule extends BaseModule {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    private static void ajc$preClinit() {
        Factory factory = new Factory("McyUCMPacServiceModule.java", McyUCMPacServiceModule.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "provideMcyTarrifExtrasService", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService"), 22);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "provideMcyTariffPlansService", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule", "", "", "", "com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService"), 28);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "provideMcyUnbilledUsageService", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService"), 34);
    }

    static {
        ajc$preClinit();
    }

    @Provides
    public McyTariffExtrasService provideMcyTarrifExtrasService() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // The tariff extras service comes from a component in the tariff component package,
            // while the unbilled usage service below comes from the home package; every call
            // creates its own component.
            return DaggerMcyTariffExtrasServiceComponent.create().getMcyTariffExtrasService();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            // Rethrown after logging, so a failed component build or lookup is not hidden from the
            // caller.
            throw throwable;
        }
    }

    @Provides
    public McyTariffPlansService provideMcyTariffPlansService() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            return DaggerMcyTariffPlansServiceComponent.create().getMcyTariffPlansService();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    @Provides
    public McyUnbilledUsageService provideMcyUnbilledUsageService() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            // Same pattern: a new component per call, whose McyUnbilledUsageService is returned
            // directly.
            return DaggerMcyUnbilledUsageServiceComponent.create().getMcyUnbilledUsageService();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
