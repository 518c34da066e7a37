package com.brasalio.sellanor.business.service.mvf.roaming;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRoamingConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * This class represents the service layer of the Roaming region
 */

public class MvfRoamingAdviserRegionsService extends BaseService<ArrayList<String>> {

    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;

    private VfRoamingConfigModel roamingConfigModel;

    /**
     * The public constructor
     */
    @Inject
    public MvfRoamingAdviserRegionsService() {

    }

    /**
     * Starts the service with data
     *
     * @param data extra data to subscribe the request
     * @param getCached If the server is called or you want to use the cache
     */
    @Override
    public void startService(Object data, boolean getCached) {
        // The base call runs first. The data argument is not used here; the region list comes only
        // from the master config emission.
        super.startService(data, getCached);
        subscribeMasterConfigModel();
    }

    /**
     * Subscribes the MASTER CONFIG MODEL to read the roaming regions
     */
    private void subscribeMasterConfigModel() {

        BaseServiceSubscriber<VfMasterConfigModel> serviceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                if (vfMasterConfigModel != null) {
                    // Kept in a field because generateRegions reads it. A null master config or
                    // roaming model emits nothing, so onSuccess is never called.
                    roamingConfigModel = vfMasterConfigModel.getRoamingConfigModel();
                    if (roamingConfigModel != null) {
                        generateRegions();
                    }
                }
            }
        };

        masterConfigModelObservable.subscribe(serviceSubscriber);

    }

    /**
     * Sorts the roaming categories and returns their labels as the region list
     */
    private void generateRegions() {

        ArrayList<String> regions = new ArrayList<>();

        if (roamingConfigModel.getCategories() != null) {

            // Sorts the list returned by getCategories in place, so categories must be Comparable.
            // Their natural order sets the region order.
            Collections.sort(roamingConfigModel.getCategories());

            for (int i = 0; i < roamingConfigModel.getCategories().size(); i++) {
                // One label per category, in sorted order, with duplicates kept.
                regions.add(roamingConfigModel.getCategories().get(i).getLabel());
            }

            // Reached only when categories is non-null. An empty category list still reports
            // success with an empty list.
            this.onSuccess(regions);
        }
    }
}
