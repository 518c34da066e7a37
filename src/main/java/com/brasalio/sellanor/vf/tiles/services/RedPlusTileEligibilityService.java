/*
 * Decides whether the Red Plus tile, or another caller, should see the logged-in user as eligible.
 * startService records tile identifiers or the caller type, then subscribes to the master-config
 * observable. Each config emission triggers a subscriber-details request. That response first
 * rewrites the Red Plus owner/member flags on the shared logged-user model, and only then do the
 * multi-SIM and offer checks read them. The outcome goes into one BaseEligibilityServiceModel that
 * the service reuses and passes to onSuccess; details errors become a result for TILE callers and
 * go to the base class otherwise.
 */
package com.brasalio.sellanor.vf.tiles.services;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfServicesModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionModel;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public class RedPlusTileEligibilityService extends BaseService<BaseEligibilityServiceModel> {

    /**
     * Positions inside the Object[] argument of startService: element 0 holds the tile id, 2 the
     * tile position and 3 the item position.
     */
    private final static byte TILE_ID_INDEX = 0;
    private final static byte SIDE_MENU_SERVICE_MODEL_INDEX = 1;
    private final static byte TILE_POSITION_INDEX = 2;
    private final static byte ITEM_POSITION_INDEX = 3;

    @Inject
    MvfNilSubscriberDetailsService mvfNilSubscriberDetailsService;

    @Inject
    Observable<VfMasterConfigModel> vfMasterConfigModelObservable;

    /**
     * A single result object is reused for every emission, so a flag set by an earlier run, such
     * as an error or the eligible value, stays unless a later run overwrites it.
     */
    BaseEligibilityServiceModel baseEligibilityServiceModel;

    /**
     * Defaults to TILE. Only an EligibilityServiceCallerType passed to startService changes it,
     * and it is never reset between calls.
     */
    private EligibilityServiceCallerType eligibilityServiceCallerType = EligibilityServiceCallerType.TILE;

    @Inject
    public RedPlusTileEligibilityService() {
        baseEligibilityServiceModel = new BaseEligibilityServiceModel();
    }

    /**
     * Needs at least four elements, with a String or null at 0 and Integer values at 2 and 3. A
     * shorter array throws ArrayIndexOutOfBoundsException, and a null or non-Integer position
     * fails on the cast or unboxing. Example: {"tileA", x, 5, 2} gives id "tileA", tile position 5
     * and item position 2.
     */
    public void initBaseEligibilityModel(Object[] objects) {
        String id = (String) objects[TILE_ID_INDEX];
        int itemPosition = (int) objects[ITEM_POSITION_INDEX];
        int tilePosition = (int) objects[TILE_POSITION_INDEX];
        baseEligibilityServiceModel.setID(id);
        baseEligibilityServiceModel.setTilePosition(tilePosition);
        baseEligibilityServiceModel.setItemPosition(itemPosition);
    }

    @Override
    public void startService(@Nullable Object o, boolean b) {
        // The base start runs before the argument is inspected. Any other argument type, including
        // null, leaves both the model and the caller type unchanged.
        super.startService(o, b);
        if (o instanceof Object[])
            initBaseEligibilityModel((Object[]) o);
        else if (o instanceof EligibilityServiceCallerType)
            eligibilityServiceCallerType = (EligibilityServiceCallerType) o;
        callMasterConfigService();
    }

    private void callMasterConfigService() {
        // Only onNext is overridden; errors and completion of the config stream are left to
        // BaseServiceSubscriber.
        BaseServiceSubscriber<VfMasterConfigModel> mMasterConfigSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                callSubscriberDetailsService(vfMasterConfigModel);
            }
        };
        // Each config emission starts a new subscriber-details request, so a stream that emits
        // twice produces two onSuccess calls on the same model.
        vfMasterConfigModelObservable.subscribe(mMasterConfigSubscriber);

    }

    private void callSubscriberDetailsService(VfMasterConfigModel vfMasterConfigModel) {
        BaseServiceSubscriber<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelSubscriber = new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {
            @Override
            public void onNext(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
                // Must run first, because it updates the owner/member flags that isRedPlusOwner
                // reads in the next lines.
                handleRedPlusOwnerAndMemberChange(mvfNilSubscriberDetailsModel);
                boolean isEligibleToMultiSim = isEligibleToMultiSim(mvfNilSubscriberDetailsModel);
                // Offer eligibility already requires not-owner and not-multi-SIM, so this term can
                // only be true when the other two are false.
                boolean isEligibleToRedPlusOffers = isEligibleToRedPlusOffer(vfMasterConfigModel, mvfNilSubscriberDetailsModel);
                saveRedPlusScreenConfigsToLoggedUser(isEligibleToMultiSim, isEligibleToRedPlusOffers);

                // Example: a member with a multi-SIM SOC is eligible through the second term,
                // while an individual non-owner without those SOCs is eligible only if the offer
                // check passes.
                boolean eligibility = isRedPlusOwner() || isEligibleToMultiSim || isEligibleToRedPlusOffers;

                baseEligibilityServiceModel.setEligible(eligibility);
                onSuccess(baseEligibilityServiceModel);
            }

            @Override
            public void _onError(Throwable throwable) {
                // Only TILE callers get a result instead of an error. An authentication failure is
                // attached with setError, and any other failure marks the model ineligible; both
                // still report through onSuccess. On the authentication branch the eligible flag
                // keeps its previous value.
                if (eligibilityServiceCallerType == EligibilityServiceCallerType.TILE) {
                    if (isAuthenticationErrorReturn(throwable)) {
                        baseEligibilityServiceModel.setError(throwable);
                    }
                    else {
                        baseEligibilityServiceModel.setEligible(false);
                    }
                    onSuccess(baseEligibilityServiceModel);
                }
                else {
                    // Non-tile callers get the base error handling, and this subscriber makes no
                    // onSuccess call.
                    super._onError(throwable);
                }
            }
        };
        // The details service is registered with addChild before its observable is subscribed to.
        addChild(mvfNilSubscriberDetailsService);
        mvfNilSubscriberDetailsService.getObservable()
                .subscribe(mvfNilSubscriberDetailsModelSubscriber);
    }

    /**
     * Only postpaid users store these flags; any other logged-user model is left untouched.
     */
    private void saveRedPlusScreenConfigsToLoggedUser(boolean isEligibleToMultiSim, boolean isEligibleToRedPlusOffers) {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (vfLoggedUserModel instanceof VfPostpaidUserModel) {
            VfPostpaidUserModel postpaidUserModel = (VfPostpaidUserModel) vfLoggedUserModel;
            postpaidUserModel.setEligibleToMultiSim(isEligibleToMultiSim);
            postpaidUserModel.setEligibleToRedPlusOffer(isEligibleToRedPlusOffers);
        }
    }

    /**
     * All five conditions must hold. Because && short-circuits, the blacklist scan over the config
     * runs only once the earlier checks have passed.
     */
    private boolean isEligibleToRedPlusOffer(VfMasterConfigModel vfMasterConfigModel, MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
        return isTargetOffersPermissionEnabled() && isIndividualUser()
                && !isRedPlusOwner() && !isEligibleToMultiSim(mvfNilSubscriberDetailsModel)
                && !isBlackListedUser(vfMasterConfigModel, mvfNilSubscriberDetailsModel);
    }

    /**
     * In this file setRedPlusUserIdentifier is only called with true plus a type, or false plus
     * null, so after handleRedPlusOwnerAndMemberChange the equals call has a non-null receiver
     * whenever isRedPlusUser is true.
     */
    private boolean isRedPlusOwner() {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (vfLoggedUserModel instanceof VfPostpaidUserModel) {
            VfPostpaidUserModel postpaidUserModel = (VfPostpaidUserModel) vfLoggedUserModel;
            return postpaidUserModel.isRedPlusUser() && postpaidUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner);
        }
        return false;
    }

    /**
     * Casts the logged user to VfMobileUserModel, so any other user model type throws
     * ClassCastException, and only the first subscription's services are inspected. Owner is
     * tested before member, so services with both flags set yield Owner. Missing data, or neither
     * flag, clears Red Plus status.
     */
    public static void handleRedPlusOwnerAndMemberChange(MvfNilSubscriberDetailsModel mMvfNilSubscriberDetailsModel) {
        VfMobileUserModel vfLoggedUserModel = (VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel();
        if (servicesNotNullOrEmpty(mMvfNilSubscriberDetailsModel)) {
            MvfServicesModel services = mMvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0).getServices();
            if (services.isIsSharingGroupOwner()) {
                setRedPlusUserIdentifier(vfLoggedUserModel, true, VfPostpaidUserModel.RedPlusUserType.Owner);

            } else if (services.isIsSharingGroupMember()) {
                setRedPlusUserIdentifier(vfLoggedUserModel, true, VfPostpaidUserModel.RedPlusUserType.Member);
            }
            else {
                setRedPlusUserIdentifier(vfLoggedUserModel, false, null);
            }
        }
        else {
            setRedPlusUserIdentifier(vfLoggedUserModel, false, null);
        }
    }

    /**
     * Has no effect for non-postpaid users, including a null user.
     */
    private static void setRedPlusUserIdentifier(VfMobileUserModel vfLoggedUserModel, boolean value, VfPostpaidUserModel.RedPlusUserType redPlusUserTypeOwner) {
        if (vfLoggedUserModel instanceof VfPostpaidUserModel) {
            VfPostpaidUserModel postpaidUserModel = (VfPostpaidUserModel) vfLoggedUserModel;
            postpaidUserModel.setRedPlusUser(value);
            postpaidUserModel.setRedPlusUserType(redPlusUserTypeOwner);
        }
    }

    /**
     * Any status other than Enabled, including a null result, counts as disabled.
     */
    private boolean isTargetOffersPermissionEnabled() {
        BusinessConstants.permissionStatus isAdobeTargetOffersPermission = LibrariesManager.getInstance().isAdobeOffersEnabled();
        return isAdobeTargetOffersPermission == BusinessConstants.permissionStatus.Enabled;
    }


    /**
     * Checks only the first subscription's SOC list and returns true at the first entry equal to
     * the text of MULTISIM1 or MULTISIM2; a missing or empty list gives false.
     */
    private boolean isEligibleToMultiSim(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
        if (socListNotNullOrEmpty(mvfNilSubscriberDetailsModel)) {
            ArrayList<String> socList = mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0).getServices().getSocList();
            for (String soc : socList) {
                if (soc.equals(BusinessConstants.multiSimSOCS.MULTISIM1.toString()) ||
                        soc.equals(BusinessConstants.multiSimSOCS.MULTISIM2.toString()))
                    return true;
            }
        }
        return false;
    }

    /**
     * The blacklist comes from the master config's Red Plus section, and a null list or missing
     * SOCs means not blacklisted. Empty strings on either side are skipped, so they never match
     * each other. Example: blacklist ["", "B"] and SOCs ["A", "B"] return true at the pair ("B",
     * "B").
     */
    private boolean isBlackListedUser(VfMasterConfigModel vfMasterConfigModel, MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
        ArrayList<String> list = vfMasterConfigModel.getRedPlusConfigModel().getRedPlusTabOfferBlackList();

        if (socListNotNullOrEmpty(mvfNilSubscriberDetailsModel)) {
            ArrayList<String> soc = mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0).getServices().getSocList();
            if (list != null) {
                for (String blackListedOffers : list) {
                    if (StringUtils.isEmpty(blackListedOffers))
                        continue;
                    for (String userSoc : soc) {
                        if (StringUtils.isEmpty(userSoc))
                            continue;
                        if (userSoc.equals(blackListedOffers))
                            return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when the first subscription has services with at least one SOC entry. It guards
     * the get(0).getServices().getSocList() chains used elsewhere in this class.
     */
    private boolean socListNotNullOrEmpty(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
        return servicesNotNullOrEmpty(mvfNilSubscriberDetailsModel)
                && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0).getServices().getSocList() != null
                && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0).getServices().getSocList().size() > 0
                && !mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0).getServices().getSocList().isEmpty();
    }

    /**
     * Each && step guards the next, so evaluation stops at the first null or empty level.
     * getSubscriptions() itself must return a non-null list.
     */
    private static boolean servicesNotNullOrEmpty(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
        return mvfNilSubscriberDetailsModel != null
                && mvfNilSubscriberDetailsModel.getSubscriptionVBO() != null
                && !mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().isEmpty()
                && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().size() > 0
                && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0) != null
                && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0).getServices() != null;
    }

    /**
     * False for a null user, a non-mobile user or a null user type; true only for the Individual
     * type.
     */
    private boolean isIndividualUser() {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        boolean isEligible = false;
        if (vfLoggedUserModel instanceof VfMobileUserModel) {
            VfMobileUserModel mobileUserModel = (VfMobileUserModel) vfLoggedUserModel;
            isEligible = mobileUserModel.getUserType() != null && mobileUserModel.getUserType().equals(VfMobileUserModel.UserType.Individual);
        }
        return isEligible;
    }

}
