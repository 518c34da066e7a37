/*
 * Drives the phone home screen: loadViewData fetches the quick-check model and, on phones, chains
 * into the VOV service. The VOV service's items fill a view pager and decide an auto-scroll to the
 * top-priority card. The quick-check result is stored in the view, and creatingTabs later reads it
 * back through getView(), together with the logged user, to pick which tabs to build. vovItems and
 * mvfVOVService are shared by the VOV subscriber, handleError and the priority lookup, and
 * startVOVService replaces the service on each call. Authentication and RxJava errors go to the
 * base presenter; any other error stops loading and shows an error tab.
 */
package com.brasalio.sellanor.mvf.home.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfQuickCheckServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.hundred_mb_offer.DaggerMvfHundredMBOfferComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule;
import com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer.MvfHundredMBOfferResponseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.mvf.home.service.MvfQuickCheckService;
import com.brasalio.sellanor.mvf.home.service.MvfVOVService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.view.custom.view.mvf.home.MvfHomePhoneView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfHomePhoneViewPresenter extends BasePresenter<MvfHomePhoneView> {
    /**
     * Null until the first startVOVService call, which handleError checks before asking whether
     * the service has finished; each later call unsubscribes and replaces it.
     */
    MvfVOVService mvfVOVService;
    MvfQuickCheckService mvfQuickCheckService = DaggerMvfQuickCheckServiceComponent.create().getMvfQuickCheckService();
    /**
     * Read once when the presenter is built; the user-type and eligibility checks below test this
     * reference rather than fetching the logged user again.
     */
    VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
    /**
     * Last list delivered by the VOV service, null until its first onNext; read after completion
     * or error to find the card to scroll to.
     */
    ArrayList<VfVOVServiceModel> vovItems;

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            // Loading is only switched off in the VOV onNext or in handleError, not when the
            // quick-check data arrives.
            getView().setHomeLoading(true);
        }
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfHomeModel>(this) {
            @Override
            public void onNext(MvfHomeModel mvfQuickCheckModel) {
                if (isViewAttached()) {
                    getView().setQuickCheckModel(mvfQuickCheckModel);
                    getView().setActualCostHeaderData(mvfQuickCheckModel);
                    // Phones chain the full, not welcome-only, VOV request here; tablets do not
                    // start it from this presenter.
                    if (!getView().isTablet()) {
                        startVOVService(false);
                    }
                    getView().createHomeGauge();
                    getView().notifyFragmentQuickCheckLoaded();
                }
            }
        };
        mvfQuickCheckService.subscribePresenterSubscriber(basePresenterSubscriber, null, true);
    }


    public void startVOVService(boolean welcomeMessageOnly) {

        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<ArrayList<VfVOVServiceModel>>(this) {
            @Override
            public void onNext(ArrayList<VfVOVServiceModel> vfVOVServiceModels) {

                if (isViewAttached()) {
                    vovItems = vfVOVServiceModels;
                    getView().updateVOVViewPager(vfVOVServiceModels);
                    getView().setHomeLoading(false);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Runs even if the view detached, so vovItems may still be null;
                // getHighestPriority then returns 0 and no scroll happens. Index 0 also means the
                // first card is already the top one.
                int index = getHighestPriority(vovItems);
                if (isViewAttached() && index != 0) {
                    getView().autoScroll(index);
                }
            }

        };
        // Unsubscribing the previous service first keeps a still-running earlier request from
        // later overwriting vovItems or the pager.
        if (mvfVOVService != null) {
            mvfVOVService.unSubscribeAll();
        }
        mvfVOVService = DaggerMvfVOVServiceComponent.builder().mvfVOVServiceModule(new MvfVOVServiceModule()).build().getMvfVOVService();
        mvfVOVService.subscribePresenterSubscriber(basePresenterSubscriber, welcomeMessageOnly);
    }


    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Authentication and RxJava errors keep the base presenter's handling; every other error
        // is shown on the home screen itself.
        if (isAuthenticationError(baseErrorModel) || isRXJavaError(baseErrorModel)) {
            super.handleError(baseErrorModel);
        } else {
            getView().setHomeLoading(false);
            // Repeats the auto-scroll from onComplete, but only once the VOV service reports it
            // has finished.
            if (mvfVOVService != null && mvfVOVService.isServiceFinished()) {
                int index = getHighestPriority(vovItems);
                if (isViewAttached() && index != 0) {
                    getView().autoScroll(index);
                }
            }
            getView().showHomeErrorTab();
        }

    }

    // Index of the item with the smallest priority value, 0 if there are none.
    private int getHighestPriority(ArrayList<VfVOVServiceModel> vovItems) {
        // Example: priorities 3, 1, 1 give index 1, because the strict less-than keeps the first
        // of equal minima; an empty or null list gives 0.
        int index = 0;
        if (vovItems != null && vovItems.size() > 0) {
            for (int i = 0; i < vovItems.size(); i++) {
                if (vovItems.get(i).getConfigModel().getPriority() < vovItems.get(index).getConfigModel().getPriority()) {
                    index = i;
                }
            }
        }
        return index;
    }

    private boolean isTargetOffersPermissionEnabled() {
        return LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled;
    }

    private boolean isEligibleForRedPlusTab() {
        // True for a Red Plus owner or for a line carrying either multi-SIM SOC; the owner check
        // runs first and short-circuits the SOC scan.
        return (RedPlusUserType((VfPostpaidUserModel) loggedUserModel) || eligibleToMultiSim());
    }

    private boolean RedPlusUserType(VfPostpaidUserModel vfPostpaidUserModel) {
        // Both isRedPlusUser and an Owner type are required; a null model gives false.
        return (vfPostpaidUserModel != null && (vfPostpaidUserModel.isRedPlusUser() && vfPostpaidUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner)));
    }

    private boolean eligibleToMultiSim() {
        boolean eligibleToMultiSim = false;

        // False when the view has no quick-check model yet or it has no LDAP SOC list; the scan
        // stops at the first SOC equal to either multi-SIM code.
        if (getView().getQuickCheckModel() != null && getView().getQuickCheckModel().getLdapSocs() != null) {
            for (String userSOCSItem : getView().getQuickCheckModel().getLdapSocs()) {
                if (userSOCSItem.equals(BusinessConstants.multiSimSOCS.MULTISIM1.toString())
                        || (userSOCSItem.equals(BusinessConstants.multiSimSOCS.MULTISIM2.toString()))) {
                    eligibleToMultiSim = true;
                    break;

                }
            }
        }
        return eligibleToMultiSim;
    }

    private boolean isBlackListedUser() {
        boolean isBlacklisted = false;
        // Only a non-empty SOC list is compared against the master-config blacklist; otherwise the
        // user counts as not blacklisted.
        if (getView().getQuickCheckModel() != null
                && getView().getQuickCheckModel().getLdapSocs() != null
                && getView().getQuickCheckModel().getLdapSocs().size() > 0) {
            isBlacklisted = isRedPlusTabOfferBlackList(getView().getMasterConfig().getRedPlusConfigModel().getRedPlusTabOfferBlackList(), getView().getQuickCheckModel().getLdapSocs());
        }
        return isBlacklisted;
    }


    private boolean isRedPlusTabOfferBlackList(ArrayList<String> redPlusTabOfferBlackList, ArrayList<String> ldapSocs) {
        // Empty entries on either side are skipped, and the first exact, case-sensitive match
        // returns true; for example, blacklist ["X", ""] and SOCs ["Y", "X"] give true.
        if (redPlusTabOfferBlackList != null && ldapSocs != null) {
            for (String redPlusTabOfferBlackListItem : redPlusTabOfferBlackList) {
                if (!StringUtils.isEmpty(redPlusTabOfferBlackListItem)) {
                    for (String ldapSocsItem : ldapSocs) {
                        if (!StringUtils.isEmpty(ldapSocsItem)) {
                            if (ldapSocsItem.equals(redPlusTabOfferBlackListItem)) {
                                return true;
                            }
                        }

                    }
                }
            }
        }
        return false;
    }


    private boolean isNonBusinessUser() {
        // A user that is not a mobile user, or has a null user type, counts as neither
        // non-business nor individual.
        return (loggedUserModel instanceof VfMobileUserModel &&
                ((VfMobileUserModel) loggedUserModel).getUserType() != null && !((VfMobileUserModel) loggedUserModel).getUserType().equals(VfMobileUserModel.UserType.Business));
    }

    private boolean isIndividualUser() {
        return (loggedUserModel instanceof VfMobileUserModel &&
                ((VfMobileUserModel) loggedUserModel).getUserType() != null && ((VfMobileUserModel) loggedUserModel).getUserType().equals(VfMobileUserModel.UserType.Individual));
    }


    public boolean isEligibletoEnjoyMore() {
        return (loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isEligibleToEnjoyMore());
    }

    public boolean isEligibletoBigBangOffer() {
        return (loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isEligibleToBigBang());
    }

    /**
     * Books the offer and tells the view only when the response has no error flag and its action
     * is "set" in any letter case. _onError is overridden with an empty body, so this subscriber
     * takes no action of its own on failure.
     */
    public void startHundredMBOfferService() {
        DaggerMvfHundredMBOfferComponent.create().getMvfHudredMBOfferBookingService().subscribePresenterSubscriber(new BasePresenterSubscriber<MvfHundredMBOfferResponseModel>(MvfHomePhoneViewPresenter.this) {

            @Override
            public void onNext(MvfHundredMBOfferResponseModel mvfHundredMBOfferResponseModel) {
                if (isViewAttached() && mvfHundredMBOfferResponseModel != null)
                    if (!mvfHundredMBOfferResponseModel.isError() && (mvfHundredMBOfferResponseModel.getAction() != null && mvfHundredMBOfferResponseModel.getAction().equalsIgnoreCase("set"))) {
                        getView().handleHundredMBSuccessfulBooking(mvfHundredMBOfferResponseModel);
                    }
            }

            @Override
            public void _onError(Throwable error) {
            }
        });
    }

    public void creatingTabs() {

        // Non-business users get the actual-cost sliding header; every other user gets the plain
        // sliding-header visibility setup.
        if (isNonBusinessUser()) {
            getView().prepareActualCostSlidingView();
        } else {
            getView().setVisibilityForSlidingHeader();
        }


        getView().prepareQuickCheckView();


        if (isEligibletoEnjoyMore() || isEligibletoBigBangOffer()) {
            getView().prepareEnjoyMoreView();
        }

        // The three branches are exclusive. The Red Plus owner tab comes first. Next comes the
        // whitelisted offers view, when the offers permission is enabled and the user is an
        // individual who is not blacklisted. Otherwise the favorites tab opens and all tabs are
        // marked loaded at once.
        if (isEligibleForRedPlusTab()) {
            getView().prepareRedPlusOwnerView();
        } else if (isTargetOffersPermissionEnabled() && !isEligibleForRedPlusTab() && !isBlackListedUser() && isIndividualUser()) {
            getView().PrepareWhitListedView();
        } else {
            getView().navigateToHomeGaugeFavoritesTab();
            getView().showTabsContent();
            getView().setAllTabsDidLoad(true);
        }

        // When the pager and gauges view already exist, this step picks the final tab. A pending
        // Red Plus refresh opens that tab and clears the flag, so later calls go to favorites.
        if (getView().getViewPagerContent() != null && getView().vfHomeGaugesPhoneView != null) {

            if (getView().isRedPlusRefresh()) {
                getView().navigateToRedPlusOwnerTab();
                getView().setRedPlusRefresh(false);
            } else {
                getView().navigateToHomeGaugeFavoritesTab();
            }
            getView().showTabsContent();
            getView().setAllTabsDidLoad(true);

        }


    }


}
