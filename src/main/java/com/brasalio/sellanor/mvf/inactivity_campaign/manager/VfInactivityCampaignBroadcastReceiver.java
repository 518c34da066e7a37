/*
 * Handles a broadcast by fetching the master config through a newly built config service. It
 * passes that config to the inactivity scheduler, which decides from it whether to reschedule the
 * campaign job.
 */
package com.brasalio.sellanor.mvf.inactivity_campaign.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfConfigServiceComponent;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;

public class VfInactivityCampaignBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        VfConfigService configService = DaggerVfConfigServiceComponent.create().getConfigService();

        // The false flag is passed unchanged to subscribePresenterSubscriber. Only onNext is
        // overridden, so every config emission triggers one scheduling attempt and one log line,
        // whether or not a job is actually enqueued.
        configService.subscribePresenterSubscriber(new BaseServiceSubscriber<VfMasterConfigModel>(new BaseService<VfMasterConfigModel>()) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                MvfInactivityCampaignWorkScheduler.getInstance().scheduleInactivityCampaign(vfMasterConfigModel);
                Log.i("Inactivity Campaign : ", "Rescheduling / Package Update");
            }
        }, false);

    }
}
