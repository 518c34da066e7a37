/*
 * Base Dagger module that supplies an Observable<Boolean> from the identify-user service and a new
 * TargetCampaignMapper; subclasses inherit both bindings. The service is fetched once and kept in
 * a static field shared by every instance and subclass.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfIdentifyUserServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.VfIdentifyUserServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService;
import com.brasalio.sellanor.vf.offers.overview.service.TargetCampaignMapper;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class VfTargetModule extends BaseModule {



    private static VfIdentifyUserService cookieService;
    /**
     * Created when the class is initialized, so all instances share one component.
     */
    private static VfIdentifyUserServiceComponent vfTargetCookieServiceComponent =  DaggerVfIdentifyUserServiceComponent.create();

    private VfIdentifyUserService getCookieService() {
        // The first call fills the static field from the component; later calls return the same
        // service.
        if (null == cookieService) cookieService = vfTargetCookieServiceComponent.getVfIdentityUserService();
        return cookieService;
    }

    @Provides
    public Observable<Boolean> providesTargetCookieServiceObservable() {
        return getCookieService().getObservable(true);
    }

    @Provides
    public TargetCampaignMapper providesCampaignMapper(){
        return new TargetCampaignMapper();
    }


}
