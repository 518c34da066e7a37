/*
 * Supplies a VfSideMenuService to the dependency graph. Each call to the provide method creates a
 * new DaggerVfSideMenuServiceComponent and returns the service it exposes through
 * getVfNavigationService. Any Throwable raised along the way is passed to the ExceptionHandler
 * aspect with this method's join point, then rethrown unchanged.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.Provides;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@dagger.Module
public class BaseEligibilityServiceModule extends BaseModule {

    /**
     * Describes the providesVfSideMenuService execution. It is filled once by the static
     * initializer, and makeJP pairs it with the running instance for the exception logger.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseEligibilityServiceModule.java", BaseEligibilityServiceModule.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "providesVfSideMenuService", "com.brasalio.sellanor.business.dagger.common.module.BaseEligibilityServiceModule", "", "", "", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService"), 15);
    }

    @Provides
    public VfSideMenuService providesVfSideMenuService() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            return DaggerVfSideMenuServiceComponent.create().getVfNavigationService();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            // Precise rethrow lets this compile without a throws clause, because the try body can
            // only throw unchecked exceptions.
            throw e;
        }
    }
}
