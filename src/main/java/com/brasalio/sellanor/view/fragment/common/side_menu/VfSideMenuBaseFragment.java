/*
 * Abstract drawer fragment that loads side-menu data through its presenter, keeps the drawer
 * locked while loading, and turns item taps into screen navigation. The host must call setUp with
 * the drawer and its toggle before the drawer methods can act. loadData locks the drawer and asks
 * the presenter to load. setData takes a menu model, fills the adapter, lets the subclass unlock
 * the drawer, and runs avatar setup. menuNavigation maps an item id to a navigation call and
 * stores it in prevClickedItemId, which setSelectedItem also writes so that the highlighted row
 * and the last destination stay in step.
 */
package com.brasalio.sellanor.view.fragment.common.side_menu;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.side_menu.VfSideMenuServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.presenter.common.side_menu.VfSideMenuBasePresenter;
import com.brasalio.sellanor.view.activity.main.VfBaseMainActivity;
import com.brasalio.sellanor.view.adapter.common.side_menu.VfSideMenuBaseAdapter;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.libmodule.TealiumHelper;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

/**
 * P must extend VfSideMenuBasePresenter so that loadData and refreshData can call loadViewData on
 * it.
 */
public abstract class VfSideMenuBaseFragment<P extends VfSideMenuBasePresenter> extends BaseScreenFragment<P> {

    /**
     * Set only when the attaching context is a VfBaseMainActivity; any other host leaves it
     * unchanged.
     */
    protected VfBaseMainActivity mainActivity;

    /**
     * Both this and drawerLayout come only from setUp; closeNavigationMenu and isOpen require
     * setUp to have run first.
     */
    protected ActionBarDrawerToggle drawerToggle;
    protected DrawerLayout drawerLayout;

    /**
     * True only from an enableNavigationMenu call until the next disableNavigationMenu;
     * openNavigationMenu does nothing while it is false.
     */
    protected boolean sideMenuEnabled;
    /**
     * The last model passed to setData; setSelectedItem rebuilds the adapter items from it.
     */
    protected VfSideMenuServiceModel vfSideMenuServiceModel;
    protected VfSideMenuBaseAdapter navigationAdapter;
    protected ListView navigationList;

    protected ViewGroup root;
    protected Toolbar toolbar;
    //by default
    protected String prevClickedItemId = "home";

    protected AdapterView.OnItemClickListener onItemClickListener;

    public boolean isSideMenuEnabled() {
        return sideMenuEnabled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Cleared before the super call so the base class already sees the new value while it
        // creates the view.
        loadAtInit = false;
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Every config load triggers a full reload, which also locks the drawer again.
        loadData();
    }

    public void loadData() {
        // The drawer is locked closed first, so it can't be opened on stale items while the
        // presenter loads.
        disableNavigationMenu();
        presenter.loadViewData();
    }

    @Override
    public void onAttach(Context context) {
        if (context instanceof VfBaseMainActivity) {
            mainActivity = (VfBaseMainActivity) context;
        }
        super.onAttach(context);
    }

    public void setUp(DrawerLayout drawerLayout, ActionBarDrawerToggle drawerToggle) {
        this.drawerLayout = drawerLayout;
        this.drawerToggle = drawerToggle;
    }

    public void disableNavigationMenu() {
        // With no drawer from setUp nothing happens, and sideMenuEnabled also keeps its old value.
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerToggle.syncState();
            sideMenuEnabled = false;
        }
    }

    public void openNavigationMenu() {
        // When disabled, the call does nothing. Otherwise loadData locks the drawer and clears
        // sideMenuEnabled before openDrawer is called; a later setData is what enables the menu
        // again.
        if (sideMenuEnabled) {
            loadData();
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    public void closeNavigationMenu() {
        drawerLayout.closeDrawer(Gravity.START);
    }

    public boolean isOpen() {
        return drawerLayout.isDrawerOpen(Gravity.START);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_side_menu;
    }

    /**
     * Order matters: the adapter is filled before enableNavigationMenu unlocks the drawer, and
     * avatar setup runs last.
     */
    public void setData(VfSideMenuServiceModel menuModel) {
        vfSideMenuServiceModel = menuModel;
        setNavigationAdapterDataSource(menuModel);
        enableNavigationMenu();
        setupAvatarModel();
    }

    /**
     * Subclasses unlock the drawer here and set sideMenuEnabled.
     */
    public abstract void enableNavigationMenu();

    /**
     * Unlike loadData, this reloads without touching the drawer lock or sideMenuEnabled.
     */
    public void refreshData() {
        presenter.loadViewData();
    }

    protected abstract void initializeListeners();
    /**
     * Navigates for a tapped item. Tapping the current item only closes the drawer. Bill and
     * overview are refused with a dialog unless the user is a postpaid user eligible for online
     * bills. Otherwise, moving between two non-home screens pops one back stack entry first, and
     * then the id picks the destination. A null id skips all of this, but null is still recorded
     * as the previous id.
     */
    public void menuNavigation(VfSideMenuServiceModel.VfFlatMenuItem item) {
        SharedPreferencesManager preferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
        // A fresh preferences reader on each tap; only the value "McyServer" changes where home
        // leads.
        String serverState = preferencesManager.getString("LoggedState");
        String clickedItemId = item.getId();

        if (clickedItemId != null) {
            // Repeat tap: this returns before prevClickedItemId or the deep-link flag are touched.
            if (clickedItemId.equals(prevClickedItemId)) {
                closeNavigationMenu();
                return;
            }

            VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();

            // This also refuses when there is no logged-in user. Example: a prepaid user tapping
            // bill gets the no-bill dialog, the deep-link flag is cleared, and prevClickedItemId
            // keeps its old value.
            if ((clickedItemId.equals("bill") || clickedItemId.equals("overview")) &&
                    !(loggedUserModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) loggedUserModel).isEligibleOnlineBill())) {
                showDialog(null, getString(R.string.mvf_sidemenu_nobill_popup_description), false, null);
                BaseActivity.isFromDeepLink = false;
                return;
            }

            // Example: going from "tariff" to "roaming" pops; going from "home" to "roaming", or
            // from "roaming" to "home", does not.
            boolean popBackStack = prevClickedItemId != null &&
                    !prevClickedItemId.equals("home") &&
                    !clickedItemId.equals("home");
            if (popBackStack && getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                getActivity().getSupportFragmentManager().popBackStack();

            }
            switch (clickedItemId) {
                case "home":

                    TealiumHelper.journyName = "home";
                    // Null-checked, so a missing stored state falls back to the Mvf home screen.
                    if(serverState!=null  &&  serverState.equals("McyServer")) {
                        navigationManager.navigateToMcyHomeFragment(null, false);
                    }else {
                        navigationManager.navigateToMvfHomeFragment(null, false);
                    }
                    break;
                case "netzinfo":
                    navigationManager.navigateToVfNetzInfoFragment(null);
                    break;
                case "netzabdeckung":
                    navigationManager.navigateToNetzabdeckungFragment();
                    break;
                case "speedtest":
                    navigationManager.navigateToVfSpeedTestFragment();
                    break;
                case "network_sla":
                    navigationManager.navigateToVfIxneBexTermsFragment(false, false);
                    break;
                case "shopfinder":
                    navigationManager.navigateToVfShopFinderMainFragment(true);
                    break;
                case "bill":
                case "overview":
                    if (loggedUserModel != null && loggedUserModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) loggedUserModel).isEligibleOnlineBill()) {
                        // The journey name is set before the bill landing screen opens, as for
                        // home.
                        TealiumHelper.journyName = "bill";
                        navigationManager.navigateToMvfBillLandingFragment(null);
                    } else {
                        showDialog(null, getString(R.string.mvf_sidemenu_nobill_popup_description), false, null);
                    }
                    break;
                case "help":
                    navigationManager.navigateToVfHelpOverviewFragment();
                    break;
                case "info":
                    navigationManager.navigateToVfInfoFragment();
                    break;
                case "archive":
                    navigationManager.navigateToMvfBillArchiveFragment();
                    break;
                case "recharge":
                    navigationManager.navigateToMcyRechargeOverviewFragment();
                    break;
                case "offer":
                    navigationManager.navigateToVfAngeboteFragment();
                    break;
                case "data":
                    navigationManager.navigateToMvfCustomerDataFragment();
                    break;
                case "roaming":
                    navigationManager.navigateToMvfRoamingHomeFragment();
                    break;
                case "transfer":
                    // Prepaid users get the Mcy transfer flow; any other user, or no user at all,
                    // gets the Mvf flow.
                    if (loggedUserModel instanceof VfPrepaidUserModel) {
                        navigationManager.navigateToMcyTransferLandingBaseFragment();
                    } else {
                        navigationManager.navigateToMvfTransferBaseFragment();
                    }
                    break;
                case "transfer_postpaid":
                    navigationManager.navigateToMvfTransferBaseFragment();
                    break;
                case "tariff":
                    navigationManager.navigateToMvfTariffOverviewFragment();
                    break;
                case "vertrag":
                    // Postpaid users see the Mvf tariff overview; anyone else, including no user,
                    // gets the Mcy tariff screen.
                    if (loggedUserModel != null && loggedUserModel.isPostPaidUser()) {
                        navigationManager.navigateToMvfTariffOverviewFragment();
                    } else {
                        navigationManager.navigateToMcyTariffBaseFragment(null);
                    }
                    break;
                case "tariffoptions":
                    navigationManager.navigateToMvfTariffBookableFragment(null, true);
                    break;
                case "netzfeedback":
                    navigationManager.navigateToVf4gSatisfactionFragment();
                    break;
                case "forum":

                    navigationManager.navigateToVfForumCategoryFragment();
                    break;
                case "faq":
                    navigationManager.navigateToVfFaqFragment();
                    break;
                case "toppings":
                    // Only prepaid users are sent anywhere. A null opt-in state leads to the error
                    // screen; otherwise an opted-in user goes to the main screen and one not opted
                    // in goes to the intro. Other users stay where they are, but the id is still
                    // recorded below.
                    if (loggedUserModel != null && loggedUserModel instanceof VfPrepaidUserModel) {
                        if(!((VfPrepaidUserModel) loggedUserModel).isNullOptIn()) {
                            if (((VfPrepaidUserModel) loggedUserModel).isToppingsOptedIn()) {
                                navigationManager.navigateToMcyToppingsMainBaseFragment();
                            } else {
                                navigationManager.navigateToMcyToppingsIntroBaseFragment();
                            }
                        }else {
                            navigationManager.navigateToMcyToppingsErrorBaseFragment();
                        }
                    }
                    break;
                case "youngpeople":
                    navigationManager.navigateToMvfYoungPeopleOverviewFragment();
                    break;
            }
        }

        // Reached for every non-null id that passed the guards, including ids with no case, so the
        // next tap on such an id only closes the drawer.
        prevClickedItemId = clickedItemId;
        BaseActivity.isFromDeepLink = false;

    }

    /**
     * Hook for subclasses; it does nothing here.
     */
    public void onDrawerOpened() {
    }

    /**
     * Highlights the row for sideMenuConstant and stores that id as the previous one. When
     * wasLoggedIn is true, the adapter first resets and selects that id, the row is searched, and
     * then the items are rebuilt from the stored model before the row is checked. Nothing happens
     * before the list view exists, and any exception is swallowed.
     */
    public void setSelectedItem(String sideMenuConstant, boolean wasLoggedIn) {
        try {
            if (navigationList != null) {
                prevClickedItemId = sideMenuConstant;
                if (wasLoggedIn) {
                    navigationAdapter.resetAndSelect(sideMenuConstant, vfSideMenuServiceModel);
                }
                // Stays -1 when no item matches, and is passed to setItemChecked as it is.
                int position = -1;
                if (navigationAdapter.getVfFlatMenuItems() != null)
                    for (int j = 0; j < navigationAdapter.getVfFlatMenuItems().size(); j++) {
                        VfSideMenuServiceModel.VfFlatMenuItem item = (VfSideMenuServiceModel.VfFlatMenuItem) navigationAdapter.getVfFlatMenuItems().get(j);
                        // An item with a null id throws here and lands in the catch, leaving the
                        // row unchecked.
                        if (item.getId().equals(sideMenuConstant)) {
                            position = j;
                            break;
                        }
                    }
                if (wasLoggedIn)
                    navigationAdapter.buildMenuItems(vfSideMenuServiceModel, true);
                navigationList.setItemChecked(position, true);
            }
        } catch (Exception ex) {
        }

    }

    public String getPrevClickedItemId() {
        return prevClickedItemId;
    }

    public void setPrevClickedItemId(String prevClickedItemId) {
        this.prevClickedItemId = prevClickedItemId;
    }

    /**
     * Called by setData before the menu is enabled; subclasses fill navigationAdapter from the
     * model, which may be null.
     */
    protected abstract void setNavigationAdapterDataSource(VfSideMenuServiceModel menuModel);

    /**
     * Called last in setData, after the drawer has been enabled.
     */
    protected abstract void setupAvatarModel();
}
