/*
 * Turns the roaming configuration inside the master config into a list of region labels.
 * startService() runs the base start logic and then subscribes to the injected master config
 * observable. Each non-null config with a non-null roaming section is stored in roamingConfigModel
 * and passed to generateRegions(), which sorts the categories, collects their labels and delivers
 * them through onSuccess().
 */
package com.brasalio.sellanor.mvf.roaming.service;

import com.brasalio.sellanor.business.model.api.config.VfRoamingConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class MvfRoamingAdviserRegionsService extends BaseService<ArrayList<String>> {

    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;

    /**
     * Written by the subscriber before generateRegions() runs, which reads it without a null
     * check.
     */
    private VfRoamingConfigModel roamingConfigModel;

    @Inject
    public MvfRoamingAdviserRegionsService() {
    }

    @Override
    public void startService(Object obj, boolean refresh) {
        super.startService(obj, refresh);
        // masterConfigModelObservable must be injected before this call, or subscribing throws a
        // NullPointerException.
        subscribeMasterConfigModel();
    }

    private void subscribeMasterConfigModel() {
        BaseServiceSubscriber<VfMasterConfigModel> baseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                if (vfMasterConfigModel != null) {
                    roamingConfigModel = vfMasterConfigModel.getRoamingConfigModel();
                    if (roamingConfigModel != null) {
                        generateRegions();
                    }
                }
            }
        };

        masterConfigModelObservable.subscribe(baseServiceSubscriber);
    }

    private void generateRegions() {
        ArrayList<String> regions = new ArrayList<>();
        if (roamingConfigModel.getCategories() != null) {
            // Sorts the list returned by getCategories() in place, using the categories' natural
            // ordering, so labels come out in that order.
            Collections.sort (roamingConfigModel.getCategories());
            for (int i = 0; i < roamingConfigModel.getCategories().size(); i++){
                regions.add(roamingConfigModel.getCategories().get(i).getLabel());
            }
            // Delivered only when categories exist: a null list emits nothing, while an empty list
            // emits an empty regions list.
            onSuccess(regions);
        }
    }

}
