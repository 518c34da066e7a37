/*
 * Decides tile eligibility purely from whether the logged-in user is a DSL user, with no network
 * call. startService optionally copies the tile identity and positions from the argument array
 * into a reused model, sets the eligibility flag and reports the model through onSuccess within
 * the same call.
 */
package com.brasalio.sellanor.vf.tiles.services;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel;

import javax.inject.Inject;

public class UserTypeEligibilityService extends BaseService<BaseEligibilityServiceModel> {
    private static final byte TILE_ID_INDEX = 0;
    private static final byte SIDE_MENU_SERVICE_MODEL_INDEX = 1;
    private static final byte TILE_POSITION_INDEX = 2;
    private static final byte ITEM_POSITION_INDEX = 3;

    /**
     * One model is reused across calls, so when data is null the ID and positions from the
     * previous call are reported again.
     */
    BaseEligibilityServiceModel baseEligibilityServiceModel = new BaseEligibilityServiceModel();

    @Inject
    public UserTypeEligibilityService() {
        super();
    }

    /**
     * Expects at least four elements: a String at 0 and Integers at 2 and 3, with element 1 not
     * read. A shorter array or wrong element types throw before the model is touched.
     */
    public void initBaseEligibilityModel(Object[] data) {
        String identifier = (String) data[TILE_ID_INDEX];
        int tilePosition = (int) data[TILE_POSITION_INDEX];
        int itemPosition = (int) data[ITEM_POSITION_INDEX];
        baseEligibilityServiceModel.setID(identifier);
        baseEligibilityServiceModel.setTilePosition(tilePosition);
        baseEligibilityServiceModel.setItemPosition(itemPosition);
    }


    @Override
    public void startService(@Nullable Object data, boolean forceUpdate) {
        super.startService(data, forceUpdate);

        if (data != null) {
            initBaseEligibilityModel((Object[]) data);
        }

        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

        boolean eligible = VfLoggedUserModel.isDSLUser(VfLoggedUserManager.getLoggedUserModel());
        baseEligibilityServiceModel.setEligible(eligible);

        onSuccess(baseEligibilityServiceModel);
    }
}
