/*
 * Decides whether the logged-in user counts as eligible for prepaid consumption and reports the
 * answer through onSuccess as a BaseEligibilityServiceModel. startService may first record tile
 * details or a caller type from its argument. Non-prepaid users then get an immediate negative
 * result; prepaid users are checked by one or two child consumption services chosen by the user's
 * flags. One model object is held in a field and mutated on every call, so values set earlier stay
 * until overwritten.
 */
package com.brasalio.sellanor.vf.tiles.services;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mcy.component.consumption.DaggerUCMConsumptionServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerMcyCyccUserConsumptionServiceComponent;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.tiles.base.BaseUserConsumptionModel;
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel;

import javax.inject.Inject;

public class PrepaidConsumptionEligibilityService extends BaseService<BaseEligibilityServiceModel> {

    /**
     * Slots read from the Object[] argument: slot 0 holds the tile identifier, slot 2 the tile
     * position and slot 3 the item position; slot 1 is not read.
     */
    private final static byte TILE_ID_INDEX = 0;
    private final static byte TILE_POSITION_INDEX =2;
    private final static byte ITEM_POSITION_INDEX=3;
    /**
     * Defaults to TILE, so a call that passes an Object[] or null keeps tile-style error handling
     * unless an earlier call set another type.
     */
    private EligibilityServiceCallerType eligibilityServiceCallerType=EligibilityServiceCallerType.TILE;
    private BaseEligibilityServiceModel baseEligibilityServiceModel=new BaseEligibilityServiceModel();

    @Inject
    public PrepaidConsumptionEligibilityService() {

    }

    @Override
    public void startService(@Nullable Object o, boolean addCaching) {
        super.startService(o, addCaching);
        if (o instanceof Object[]) {
            Object[] objects = (Object[]) o;
            initBaseEligibilityModel(objects);
        }else  if(o instanceof EligibilityServiceCallerType){
            eligibilityServiceCallerType=(EligibilityServiceCallerType)o;
        }

        // This instanceof check is the precondition for the casts in callConsumptionService; any
        // other user type gets a not-eligible result without contacting a consumption service.
        if(VfLoggedUserManager.getLoggedUserModel() instanceof VfPrepaidUserModel) {
            callConsumptionService();
        }else{
            baseEligibilityServiceModel.setEligible(false);
            onSuccess(baseEligibilityServiceModel);
        }
    }

    public void initBaseEligibilityModel(Object[] o){

        if(o!=null) {
            // The array needs at least four elements, a String at slot 0 and Integer values at
            // slots 2 and 3. For example, {"id", x, 2, 5} sets ID id, tile position 2 and item
            // position 5.
            String tileIdentifier =( String) (o[TILE_ID_INDEX]);
            int mTilePosition=(int)(o[TILE_POSITION_INDEX]);
            int mItemPosition=(int)(o[ITEM_POSITION_INDEX]);
            baseEligibilityServiceModel.setID(tileIdentifier);
            baseEligibilityServiceModel.setTilePosition(mTilePosition);
            baseEligibilityServiceModel.setItemPosition(mItemPosition);
        }

    }

    private void callConsumptionService() {

        BaseServiceSubscriber consumptionSubscriber = new BaseServiceSubscriber<BaseUserConsumptionModel>(this) {

            @Override
            public void onNext(BaseUserConsumptionModel baseConsumptionModel) {

                // A null model, a null package list and an empty package list all count as not
                // eligible; one or more packages count as eligible.
                if (baseConsumptionModel != null && baseConsumptionModel.getPackages() != null && baseConsumptionModel.getPackages().size() > 0){
                    baseEligibilityServiceModel.setEligible(true);
                    PrepaidConsumptionEligibilityService.this.onSuccess(baseEligibilityServiceModel);
                }else{
                    baseEligibilityServiceModel.setEligible(false);
                    PrepaidConsumptionEligibilityService.this.onSuccess(baseEligibilityServiceModel);
                }
            }

            @Override
            public void _onError(Throwable e) {

                // For TILE callers an authentication error is stored on the model and any other
                // error marks the user eligible; both cases still report through onSuccess rather
                // than the error path.
                if (eligibilityServiceCallerType == EligibilityServiceCallerType.TILE) {
                    if(PrepaidConsumptionEligibilityService.this.isAuthenticationErrorReturn(e)) {
                        baseEligibilityServiceModel.setError(e);
                    }else{
                        baseEligibilityServiceModel.setEligible(true);
                    }
                    PrepaidConsumptionEligibilityService.this.onSuccess(baseEligibilityServiceModel);
                } else {
                    super._onError(e);
                }
            }
        };

        // Both flags are checked independently. If both are true, the shared subscriber is
        // attached to two services and onSuccess can fire twice; if neither is true, no result is
        // emitted.
        if (((VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isUcmUser()) {
            BaseService ucmUserConsumptionService = DaggerUCMConsumptionServiceComponent.create().getPrepaidUCMUserConsumptionService();
            addChild(ucmUserConsumptionService);
            ucmUserConsumptionService.getObservable().subscribe(consumptionSubscriber);
        }

        if (((VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isCyCCUser()) {
            BaseService mcyCyccUserConsumptionService = DaggerMcyCyccUserConsumptionServiceComponent.create().getMcyCyccUserConsumptionService();
            addChild(mcyCyccUserConsumptionService);
            mcyCyccUserConsumptionService.getObservable().subscribe(consumptionSubscriber);
        }
    }

}
