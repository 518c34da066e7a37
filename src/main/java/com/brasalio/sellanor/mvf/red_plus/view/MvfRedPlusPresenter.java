/*
 * Loads and arranges the data behind the red plus screen, reporting loading, content and error
 * states to the attached fragment. init shows loading, asks red plus owners for a permission
 * group, then fetches subscriber details; from the first subscription's SOC list it draws the
 * multi SIM section and decides whether the extra school links show. Owners then go through a
 * chain of calls, first the data sharing service and then the members mapping service, before the
 * owner view is drawn, while other users see the content straight away with the owner section
 * hidden. getEligibilityState is a separate entry that checks eligibility and either draws the
 * screen layout or shows an error.
 */
package com.brasalio.sellanor.mvf.red_plus.view;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.red_plus.DaggerMvfRedPlusDataSharingServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.red_plus.DaggerVfRedPlusMembersMappingServiceComponent;
import com.brasalio.sellanor.business.dagger.tiles.components.DaggerRedPlusTileEligibilityServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel;
import com.brasalio.sellanor.vf.tiles.services.EligibilityServiceCallerType;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MvfRedPlusPresenter extends BaseScreenPresenter<MvfRedPlusFragment> {

    /**
     * Does nothing, not even show loading, when no view is attached.
     */
    public void init() {
        if (isViewAttached()) {
            getView().showLoading();
            // The same runnable is used for granted and denied below, so the subscriber request
            // starts whatever the user answers; the permission result does not change the screen
            // flow.
            PRunnable successRunnable = new PRunnable() {
                @Override
                public void run() {
                    startSubscriberRequest(false);
                }
            };

            // Only owners are asked for the permission group; everyone else goes straight to the
            // request.
            if (isRedPlusOwner()) {
                new PermissionRequestBuilder()
                        .setActivity((BaseActivity) getView().getActivity())
                        .setOnGrantedPRunnable(successRunnable)
                        .setOnDeniedPRunnable(successRunnable)
                        .setPermissionGroupId("PermissionGroupRedMember")
                        .build()
                        .ask();
            } else {
                startSubscriberRequest(false);
            }
        }
    }

    /**
     * Left empty; loading starts from init and getEligibilityState instead.
     */
    @Override
    public void loadViewData() {

    }

    /**
     * Calls the red plus members mapping service, then shows the owner view with the logged user's red members
     */
    public void startVfRedPlusMembersMappingService() {
        BasePresenterSubscriber<ArrayList<MvfRedMemberModel>> basePresenterSubscriber = new BasePresenterSubscriber<ArrayList<MvfRedMemberModel>>(this) {
            @Override
            public void onNext(ArrayList<MvfRedMemberModel> mvfRedMemberModels) {
                // The emitted list is not used here; members are read from the logged-in user
                // model, and an empty list is passed when that model has none, so handleOwnerView
                // never receives null.
                if (isViewAttached()) {
                    getView().showContent();
                    ArrayList<MvfRedMemberModel> resultMembers = new ArrayList<>();
                    // The cast requires the logged-in user to be a VfPostpaidUserModel, otherwise
                    // it throws ClassCastException.
                    VfPostpaidUserModel loggedUser = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
                    ArrayList<MvfRedMemberModel> mvfRedMemberModelsTmp = loggedUser.getRedMembers();
                    if (mvfRedMemberModelsTmp != null) {
                        resultMembers = mvfRedMemberModelsTmp;
                    }
                    getView().handleOwnerView(resultMembers);
                }
            }
        };

        DaggerVfRedPlusMembersMappingServiceComponent
                .create()
                .getVfRedPlusMembersMappingService()
                .subscribePresenterSubscriber(basePresenterSubscriber);
    }

    /**
     * Calls the data sharing service, then the red plus members mapping service
     */
    private void startRedPlusDateSharingService() {
        // The Boolean result is ignored, so the mapping service is started whether data sharing
        // reports success or not, and the loading state stays until the mapping result arrives.
        BasePresenterSubscriber<Boolean> basePresenterSubscriber = new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean isSuccess) {
                startVfRedPlusMembersMappingService();
            }
        };
        DaggerMvfRedPlusDataSharingServiceComponent
                .create()
                .getMvfRedPlusDateSharingService()
                .subscribePresenterSubscriber(basePresenterSubscriber);
    }


    /**
     * Call the NIL subscriber details service to get multi sim subscribers
     */
    public void startSubscriberRequest(final boolean shouldLogsPageViewActionLog) {
        BasePresenterSubscriber<MvfNilSubscriberDetailsModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfNilSubscriberDetailsModel>(this) {
            @Override
            public void onNext(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
                if (!isViewAttached()) {
                    return;
                }

                // If the model, its subscription container, the subscription list or its first
                // entry is missing or empty, loading is only replaced by content and neither the
                // multi SIM section nor the school links are drawn.
                if (mvfNilSubscriberDetailsModel != null && mvfNilSubscriberDetailsModel.getSubscriptionVBO() != null
                        && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions() != null
                        && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().size() > 0) {
                    // Only the first subscription in the list is used; any further subscriptions
                    // are ignored.
                    MvfSubscriptionModel currentSelectedMsisdnSubscription = mvfNilSubscriberDetailsModel
                            .getSubscriptionVBO().getSubscriptions().get(0);
                    if (currentSelectedMsisdnSubscription != null && currentSelectedMsisdnSubscription.getServices() != null && currentSelectedMsisdnSubscription.getServices().getSocList() != null) {
                        VfMasterConfigModel masterConfigModel = getView().getMasterConfig();
                        getView().handleMultiSims(currentSelectedMsisdnSubscription.getServices().getSocList());

                        ArrayList<String> redPlusSchoolWhiteList = masterConfigModel.getRedPlusConfigModel().getRedPlusSchoolWhiteList();

                        // For example a whitelist of [A, B] and a SOC list of [C, B] gives true
                        // because B is in both; [A] against [C] gives false.
                        boolean redPlusSchoolWhiteListed = isRedPlusSchoolWhiteListed(redPlusSchoolWhiteList, currentSelectedMsisdnSubscription.getServices().getSocList());

                        getView().showAdditionalButtonLinks(redPlusSchoolWhiteListed);

                        // Non-owners end here with content shown; for owners the loading state
                        // remains until the data sharing and mapping calls complete.
                        if (!isRedPlusOwner()) {
                            getView().showContent();
                            getView().hideOwnerSectionView();
                        } else {
                            startRedPlusDateSharingService();
                        }
                    } else {
                        getView().showContent();
                    }
                } else {
                    getView().showContent();
                }
            }
        };

        // The flag is passed to the subscriber details service alongside the subscriber.
        HashMap<String, Boolean> map = new HashMap<>();
        map.put("RED_PLUS_FLOW", true);
        DaggerMvfNilSubscriberDetailsServiceComponent
                .create()
                .getMvfNilSubscriberDetailsService()
                .subscribePresenterSubscriber(basePresenterSubscriber, map);
    }

    /**
     * check if any SOC of the subscription is in the school white list
     *
     * @param redPlusSchoolWhiteList A list fetched from master config that contains the schoolWhiteListed.
     * @param socList                The SOC list of the current subscription.
     */
    private boolean isRedPlusSchoolWhiteListed(ArrayList<String> redPlusSchoolWhiteList, ArrayList<String> socList) {
        // Returns false when either list is null; empty or null-like entries on either side are
        // skipped, and matching is exact, case-sensitive string equality, returning on the first
        // hit.
        if (redPlusSchoolWhiteList != null && socList != null) {
            for (String schoolSoc : redPlusSchoolWhiteList) {
                if (!StringUtils.isEmpty(schoolSoc)) {
                    for (String soc : socList) {
                        if (!StringUtils.isEmpty(soc) && soc.equals(schoolSoc)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * check the logged in user is OWNER, and RED Plus user,
     */
    public boolean isRedPlusOwner() {
        // Both conditions must hold; when isRedPlusUser is false the user type is never read
        // because of the short-circuit. The logged-in user must be a VfPostpaidUserModel or the
        // cast throws.
        return ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isRedPlusUser() && ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner);
    }

    /**
     * Checks the red plus eligibility and draws the screen layout, or shows an error if not eligible
     */
    public void getEligibilityState() {
        // Without an attached view nothing happens and no request is made.
        if (isViewAttached()) {
            getView().showLoading();
            BasePresenterSubscriber<BaseEligibilityServiceModel> subscriber = new BasePresenterSubscriber<BaseEligibilityServiceModel>(this) {
                @Override
                public void onNext(BaseEligibilityServiceModel baseEligibilityServiceModel) {
                    // Re-checked because the view may have been detached while the request was
                    // running.
                    if (isViewAttached()) {
                        if (baseEligibilityServiceModel.getEligible()) {
                            getView().drawRedPlusScreenLayout();
                        } else {
                            // The error text is read from the fragment's activity resources, so
                            // the view must still be attached, which the check above ensures.
                            getView().showErrorView(getView().getActivity().getString(R.string.mvf_eligibility_error), false);
                        }
                    }
                }
            };
            // The eligibility request is made with caller type SCREEN, distinguishing it from
            // other callers of the same eligibility service.
            DaggerRedPlusTileEligibilityServiceComponent
                    .create()
                    .getRedPlusEligibilityService()
                    .subscribePresenterSubscriber(subscriber, EligibilityServiceCallerType.SCREEN, true);
        }
    }

}
