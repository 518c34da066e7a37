/*
 * Decides whether a postpaid consumption tile is eligible. startService first records either tile
 * details from an Object[] or a caller type. For a logged-in postpaid user it then subscribes to
 * the unbilled-usage service and marks the tile eligible when the first usage account's first
 * usage group lists any usage; any other user is reported ineligible at once. Every outcome
 * reaches onSuccess except errors for non-TILE callers, which go to the subscriber's own error
 * handling.
 */
package com.brasalio.sellanor.vf.tiles.services;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilUnbilledUsageModel;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel;

import javax.inject.Inject;

public class PostpaidConsumptionEligibilityService extends BaseService<BaseEligibilityServiceModel> {

    /**
     * Same slots as the base service's parameter array; slot 1 is not read here.
     */
    private static final byte TILE_ID_INDEX =0;
    private static final byte TILE_POSITION_INDEX = 2;
    private static final byte ITEM_POSITION_INDEX = 3;
    @Inject
    MvfUnbilledUsageNilService mvfNilUnbilledUsageNilService;

    /**
     * One model and one caller type are shared across calls. A call that passes an Object[] keeps
     * the caller type from any earlier call, and eligible or error values stay until they are
     * overwritten.
     */
    private BaseEligibilityServiceModel baseEligibilityServiceModel = new BaseEligibilityServiceModel();
    private EligibilityServiceCallerType eligibilityServiceCallerType = EligibilityServiceCallerType.TILE;

    @Inject
    public PostpaidConsumptionEligibilityService() {
    }

    public void initBaseEligibilityModel(Object[] params) {
        // A null array leaves the model's ID and positions as they were.
        if(params!=null) {
            String tileID = (String) params[TILE_ID_INDEX];
            int tilePosition = (int) params[TILE_POSITION_INDEX];
            int itemPosition = (int) params[ITEM_POSITION_INDEX];

            baseEligibilityServiceModel.setID(tileID);
            baseEligibilityServiceModel.setTilePosition(tilePosition);
            baseEligibilityServiceModel.setItemPosition(itemPosition);
        }
    }

    @Override
    public void startService(@Nullable Object requestParams, boolean showEnableServiceIndicator) {
        // Runs the base service's start before any parameter handling.
        super.startService(requestParams, showEnableServiceIndicator);

        if(requestParams instanceof Object[])
            initBaseEligibilityModel((Object[]) requestParams);
        else if (requestParams instanceof EligibilityServiceCallerType){
            eligibilityServiceCallerType = (EligibilityServiceCallerType) requestParams;
        }

        // Only a VfPostpaidUserModel triggers a request; any other logged-in model, including
        // null, gives an immediate ineligible result.
        if(VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            callUnbilledUsageService();
        }
        else {
            baseEligibilityServiceModel.setEligible(false);
            onSuccess(baseEligibilityServiceModel);
        }
    }

    private void callUnbilledUsageService() {
        BaseServiceSubscriber<MvfNilUnbilledUsageModel> observable = new BaseServiceSubscriber<MvfNilUnbilledUsageModel>(this) {
            @Override
            public void onNext(MvfNilUnbilledUsageModel serviceModel) {

                // Eligible only if usageAccounts[0].usageGroup[0].usage is a non-empty list, with
                // each level checked for null and size first. For example, one account whose first
                // group holds two usage entries is eligible, while an empty usage list or no
                // accounts at all is not.
                if (serviceModel != null && serviceModel.getServiceUsageVBO() != null && serviceModel.getServiceUsageVBO().getUsageAccounts() != null && serviceModel.getServiceUsageVBO().getUsageAccounts().size() > 0 && serviceModel.getServiceUsageVBO().getUsageAccounts().get(0)
                        != null && serviceModel.getServiceUsageVBO().getUsageAccounts().get(0).getUsageGroup() != null && serviceModel.getServiceUsageVBO().getUsageAccounts().get(0).getUsageGroup().size() > 0 &&
                        serviceModel.getServiceUsageVBO().getUsageAccounts().get(0).getUsageGroup().get(0) != null && serviceModel.getServiceUsageVBO().getUsageAccounts().get(0).getUsageGroup().get(0).getUsage() != null && serviceModel.getServiceUsageVBO().getUsageAccounts().get(0).getUsageGroup().get(0).getUsage().size() > 0) {

                    baseEligibilityServiceModel.setEligible(true);
                    PostpaidConsumptionEligibilityService.this.onSuccess(baseEligibilityServiceModel);
                } else {
                    baseEligibilityServiceModel.setEligible(false);
                    PostpaidConsumptionEligibilityService.this.onSuccess(baseEligibilityServiceModel);
                }
            }

            @Override
            public void _onError(Throwable e) {
                // A TILE caller always gets onSuccess. An authentication error is stored on the
                // model and leaves eligible as it was; any other error counts as eligible.
                if(eligibilityServiceCallerType == EligibilityServiceCallerType.TILE) {
                    if(PostpaidConsumptionEligibilityService.this.isAuthenticationErrorReturn(e))
                        baseEligibilityServiceModel.setError(e);
                    else
                        baseEligibilityServiceModel.setEligible(true);

                    PostpaidConsumptionEligibilityService.this.onSuccess(baseEligibilityServiceModel);
                } else
                    super._onError(e);

            }
        };

        // Registers the usage service as a child of this one before subscribing to its observable.
        addChild(mvfNilUnbilledUsageNilService);
        mvfNilUnbilledUsageNilService.getObservable().subscribe(observable);
    }
}
