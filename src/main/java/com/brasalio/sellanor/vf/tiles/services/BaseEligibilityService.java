/*
 * Decides a tile's eligibility locally, without any request. It reads a parameter array, copies
 * the tile ID and positions into a model, and marks the model eligible when the dashboard's
 * eligible-module map has the tile ID as a key. It then reports the model through onSuccess.
 */
package com.brasalio.sellanor.vf.tiles.services;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.discovery.DashBoardUIModel;
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel;

import javax.inject.Inject;

public class BaseEligibilityService extends BaseService<BaseEligibilityServiceModel> {

    /**
     * Layout of the Object[] passed to startService: slot 0 is the tile ID String, slot 1 the
     * DashBoardUIModel, and slots 2 and 3 the Integer tile and item positions.
     */
    private static final byte TILE_ID_INDEX =0;
    private static final byte DASHBOARD_ELIGIBILITY_SERVICE_MODEL_INDEX = 1;
    private static final byte TILE_POSITION_INDEX = 2;
    private static final byte ITEM_POSITION_INDEX = 3;
    /**
     * One model is reused by every call, so each call overwrites the same instance that it hands
     * to onSuccess.
     */
    BaseEligibilityServiceModel baseEligibilityServiceModel = new BaseEligibilityServiceModel();

    @Inject
    public BaseEligibilityService() {
    }

    @Override
    public void startService(@Nullable Object params, boolean showEnableServiceIndicator) {
        // Requires a four-slot Object[]; a null, non-array or shorter argument ends in an
        // exception before onSuccess is reached.
        Object[] actualParams = (Object[])params;
        initBaseEligibilityModel(actualParams);
        DashBoardUIModel dashBoardUIModel = (DashBoardUIModel)actualParams[DASHBOARD_ELIGIBILITY_SERVICE_MODEL_INDEX];
        if(dashBoardUIModel.getEligibleModulesHashMap().containsKey(baseEligibilityServiceModel.getID())) {
            baseEligibilityServiceModel.setEligible(true);
        } else {
            baseEligibilityServiceModel.setEligible(false);
        }
        onSuccess(baseEligibilityServiceModel);

    }

    public void initBaseEligibilityModel(Object[] params) {
        String tileID = (String) params[TILE_ID_INDEX];
        int tilePosition = (int) params[TILE_POSITION_INDEX];
        int itemPosition = (int) params[ITEM_POSITION_INDEX];

        baseEligibilityServiceModel.setID(tileID);
        baseEligibilityServiceModel.setTilePosition(tilePosition);
        baseEligibilityServiceModel.setItemPosition(itemPosition);
    }
}
