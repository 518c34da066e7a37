/*
 * Decides tile eligibility from the logged-in user's type. For postpaid non-business users, it
 * first fetches subscriber details and then reads the user's isEligibleToEnjoyMore flag.
 * startService resets the reused model's error, answers immediately for other user types, and
 * otherwise subscribes to the injected details service. The subscriber reports back through
 * onSuccess on both success and failure.
 */
package com.brasalio.sellanor.vf.tiles.services;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel;

import javax.inject.Inject;

public class VodafonePassTileEligibilityService extends BaseService<BaseEligibilityServiceModel> {
  private static final byte TILE_ID_INDEX = 0;
  private static final byte SIDE_MENU_SERVICE_MODEL_INDEX = 1;
  private static final byte TILE_POSITION_INDEX = 2;
  private static final byte ITEM_POSITION_INDEX = 3;

  @Inject
  MvfNilSubscriberDetailsService mvfNilSubscriberDetailsService;
  /**
   * Reused across calls; with null data the previous ID and positions are kept, and eligibility
   * and error values stay until overwritten.
   */
  BaseEligibilityServiceModel baseEligibilityServiceModel = new BaseEligibilityServiceModel();

  @Inject
  public VodafonePassTileEligibilityService() {
    super();
  }

  private void initBaseEligibilityModel(Object[] data) {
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

    // Clears an authentication error left from an earlier run, since the error path sets it and
    // nothing else here resets it.
    baseEligibilityServiceModel.setError(null);
    VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

    // Non-postpaid users are ineligible at once, and so is any business user whatever else it is;
    // only the remaining postpaid users trigger the fetch.
    if (!(vfLoggedUserModel instanceof VfPostpaidUserModel) ||
        (vfLoggedUserModel instanceof VfBusinessUserModel)) {
      baseEligibilityServiceModel.setEligible(false);
      onSuccess(baseEligibilityServiceModel);
    }
    else {
      callSubscriberDetailsService();
    }
  }

  private void callSubscriberDetailsService() {
    BaseServiceSubscriber mvfNilSubscriberDetailsSubscriber =
        new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {
          @Override
          public void onNext(MvfNilSubscriberDetailsModel responseModel) {
            // The logged user is read again after the response arrives rather than reused from
            // startService, and only a postpaid user reaches the cast to VfMobileUserModel.
            VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

            if (vfLoggedUserModel instanceof VfPostpaidUserModel) {
              boolean isEligible = ((VfMobileUserModel)vfLoggedUserModel).isEligibleToEnjoyMore();
              baseEligibilityServiceModel.setEligible(isEligible);
              VodafonePassTileEligibilityService.this.onSuccess(baseEligibilityServiceModel);
            } else {
              baseEligibilityServiceModel.setEligible(false);
              VodafonePassTileEligibilityService.this.onSuccess(baseEligibilityServiceModel);
            }
          }

          @Override
          public void _onError(Throwable error) {
            // Errors never reach onError. An authentication error is stored on the model with
            // eligibility left as before, while any other error marks the tile ineligible.
            if(VodafonePassTileEligibilityService.this.isAuthenticationErrorReturn(error)) {
              baseEligibilityServiceModel.setError(error);
            }else{
              baseEligibilityServiceModel.setEligible(false);
            }
            VodafonePassTileEligibilityService.this.onSuccess(baseEligibilityServiceModel);
          }
        };

    // Registers the details service as a child before subscribing to its observable.
    addChild(mvfNilSubscriberDetailsService);
    mvfNilSubscriberDetailsService.getObservable().subscribe(mvfNilSubscriberDetailsSubscriber);
  }
}
