/*
 * Builds the side menu and a bottom navigation bar from the phone menu configuration and hands the
 * result to the base service through onSuccess. A call to startService either replays cached data
 * or subscribes to the configuration stream. Each configuration emission stores itself in a field
 * and subscribes to the location stream, whose emissions set the roaming flag and then start a
 * build when a logged user exists. The configuration field and the roaming flag are shared state
 * that buildMenuItems and isValidItem read later, so they must be set before a build. A build
 * flattens each configured item and its descendants into one group, filters the groups, fills in
 * icons, moves up to three items into the bottom bar and collapses parents that are left with a
 * single child.
 */
package com.brasalio.sellanor.vf.side_menu.service;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.inject.Inject;

public class VfSideMenuService extends BaseService<VfSideMenuServiceModel> {

    private static final String MENU_RESOURCE_PREFIX = "ic_";
    private boolean isRoaming;
    private VfMasterConfigModel masterConfigModel;
    /**
     * Set whenever an item with id "home" is built, so it holds the most recently built home item
     * and stays null until a build meets one; being static, it is shared by all instances.
     */
    private static VfSideMenuServiceModel.VfFlatMenuItem homeMenuItem;

    private static Map<String, Integer> callYaIcons = new HashMap<>();

    @Inject
    Observable<VfMasterConfigModel> menuConfigModelObservable;

    @Inject
    Observable<VfLoggedUserModel> loggedUserObservable;

    @Inject
    Observable<VfLocationServiceModel> locationServiceObservable;

    @Inject
    public VfSideMenuService() {
    }

	/**
	 * Returns the static home item, which is null until some build has produced an item with id
	 * "home".
	 */
	public static VfSideMenuServiceModel.VfFlatMenuItem getHomeMenuItem() {
        return homeMenuItem;
    }


    /**
     * With cached data the whole subscription chain is skipped; otherwise the result arrives
     * later, once configuration and location have both emitted.
     */
    @Override
    public void startService(Object data, boolean getCached) {

        VfSideMenuServiceModel cachedData = getCachedData(getCached);
        if (cachedData != null) {
            onSuccess(cachedData);
        } else {
            BaseServiceSubscriber<VfMasterConfigModel> onPageUpdateSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
				@Override
                public void onNext(VfMasterConfigModel masterConfigModel) {
                    VfSideMenuService.this.masterConfigModel = masterConfigModel;
                    subscribeLocationService();
                }
            };
            // Each configuration emission subscribes to the location stream again, and every
            // location emission on each of those subscriptions rebuilds the menu.
            menuConfigModelObservable.subscribe(onPageUpdateSubscriber);
        }
    }

	/**
	 * Sets isRoaming before the build because isValidItem and buildMenuItems read it; each
	 * location emission starts a fresh build.
	 */
	private void subscribeLocationService() {
        BaseServiceSubscriber<VfLocationServiceModel> onPageUpdateSubscriber = new BaseServiceSubscriber<VfLocationServiceModel>(this) {

			@Override
            public void onNext(VfLocationServiceModel vfLocationServiceModel) {
                // A null location model counts as not roaming. The flag follows the latest
                // location model.
                isRoaming = vfLocationServiceModel != null && vfLocationServiceModel.isRoaming();
                checkLoggedUserPreference();
            }
        };
        locationServiceObservable.subscribe(onPageUpdateSubscriber);
    }

	/**
	 * Builds from the configuration stored by the latest configuration emission.
	 */
	private void checkLoggedUserPreference() {
        if (VfLoggedUserManager.getLoggedUserModel() != null) // the login keeps "loggedUser" in its secure store, not here
            buildMenuItems(masterConfigModel);
        else
            handleNullSuccess();
    }

	/**
	 * Each top-level config item becomes one group: a flat list whose first entry is the item
	 * itself, followed by its valid descendants. When no user type is stored, this method sets no
	 * menu items on the model.
	 */
	@SuppressWarnings("ConstantConditions")
    protected void buildMenuItems(VfMasterConfigModel masterConfigModel) {
        VfSideMenuServiceModel model = null;
        if (masterConfigModel != null) {
            model = new VfSideMenuServiceModel();
            ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> flatMenuItems = new ArrayList<>();

            List<VfMenuConfigModel.MenuConfigItem> menuConfigItems = masterConfigModel.getMenuConfigModel().getPhone();
            String loggedUserType = sharedPreferencesManager.getString("LoggedUserType");
            if (loggedUserType != null) {
                VfLoggedUserModel userModel = VfLoggedUserModel.getLoggedUserModel();
                for (VfMenuConfigModel.MenuConfigItem menuConfigItem : menuConfigItems) {
                    // Passing null as the accumulator starts a fresh list for each top-level item.
                    // isNested is false only at this level, and true for addSubMenuTogether
                    // flattens the whole subtree into this group. An item that fails validation
                    // yields an empty list and is skipped.
                    ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> items = menuConfigItemToFlatMenuItem(menuConfigItem,
                            loggedUserType,
                            (userModel instanceof VfPostpaidUserModel) && ((VfPostpaidUserModel) userModel).isYoloUser(),
                            false,
                            menuConfigItem.isBottomNavigation(),
                            true, null);
                    if (items != null && !items.isEmpty()) {
                        flatMenuItems.add(items);
                    }
                }

                // Red plus members and roaming users lose the network feedback entry; isValidItem
                // applies the same conditions during the build, and this pass removes any entry
                // still present.
                if (userModel != null && userModel instanceof VfPostpaidUserModel
                        && ((VfPostpaidUserModel) userModel).isRedPlusUser() && ((VfPostpaidUserModel) userModel).getRedPlusUserType() == VfPostpaidUserModel.RedPlusUserType.Member) {
                    remove4gSurveySideMenuItem(flatMenuItems);
                } else if (isRoaming) {
                    remove4gSurveySideMenuItem(flatMenuItems);
                }

                // On tablets, items not enabled for tablets are dropped, and groups left empty
                // disappear.
                if (BaseApplication.getApplicationInstance().getContext().getResources().getBoolean(R.bool.isTablet)) {
                    model.setMenuItems(removeNonTabletItems(flatMenuItems));
                } else {
                    model.setMenuItems(flatMenuItems);
                }
            }
        }
        // Icons are filled before the bottom bar is chosen, so moved items carry an icon;
        // collapsing single-child parents runs last, inside filterBottomNavigationItems.
        onSuccess(filterBottomNavigationItems(fixImageResourcesForMenuChilds(model)));
    }

	/**
	 * A zero resource id means no drawable named after the item's id was found; such an item takes
	 * the icon of its group's first entry, normally the parent. If that first entry is also 0, the
	 * items keep 0.
	 */
	private VfSideMenuServiceModel fixImageResourcesForMenuChilds(VfSideMenuServiceModel vfSideMenuServiceModel) {
        ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> flatMenuItems = vfSideMenuServiceModel.getMenuItems();
        for (int i = 0; i < flatMenuItems.size(); i++) {
            for (int j = 0; j < flatMenuItems.get(i).size(); j++) {
                if (flatMenuItems.get(i).get(j).getResourceId() == 0)
                    flatMenuItems.get(i).get(j).setResourceId(flatMenuItems.get(i).get(0).getResourceId());
            }
        }
        if (!flatMenuItems.isEmpty()) {
            vfSideMenuServiceModel.setMenuItems(flatMenuItems);
        }
        return vfSideMenuServiceModel;
    }

	/**
	 * Returns a new outer list holding only tablet-enabled items; the item objects are shared with
	 * the input.
	 */
	private ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> removeNonTabletItems(ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> fullMenuItems) {
        ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> tabletMenuItems = new ArrayList<>();
        for (int i = 0; i < fullMenuItems.size(); i++) {
            ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> currentItemList = new ArrayList<>();
            for (int j = 0; j < fullMenuItems.get(i).size(); j++) {
                if (fullMenuItems.get(i).get(j).isTabletEnabled()) {
                    currentItemList.add(fullMenuItems.get(i).get(j));
                }

            }
            if (!currentItemList.isEmpty()) {
                tabletMenuItems.add(currentItemList);
            }
        }
        return tabletMenuItems;
    }

    /**
     * Fills at most three bottom bar slots in group order and removes each picked item from the
     * side menu. Example: for the group [flagged parent, childA, flagged childB], childA at index
     * 1 is taken by the flagged-parent rule, then childB is taken by the sub item scan, leaving
     * [parent]. A lone flagged parent is moved, and its group is cleared.
     */
    private VfSideMenuServiceModel filterBottomNavigationItems(VfSideMenuServiceModel vfSideMenuServiceModel) {

        int maxBottomItemCount = 3;

        ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> bottomNavigationItems = new ArrayList<>();
        ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> menuItems = vfSideMenuServiceModel.getMenuItems();
        //iterate menuItems to get top level items
        for (int i = 0; i < menuItems.size(); i++) {
            if ((menuItems.get(i) != null) && (menuItems.get(i).size() != 0)) {
                //check top level item has navigate flag
                if (menuItems.get(i).get(0).isBottomNavigate()) {
                    //if only top level item exist add it to bottom navigation
                    if (menuItems.get(i).size() == 1) {
                        // Once three items are taken, flagged entries stay in the side menu.
                        if (bottomNavigationItems.size() < maxBottomItemCount) {
                            bottomNavigationItems.add(menuItems.get(i).get(0));
                            menuItems.get(i).clear();
                        }
                        //if sub level items are exist add first sub one to bottom navigation
                    } else {
                        if (bottomNavigationItems.size() < maxBottomItemCount) {
                            // Index 1 is the first child, and it is taken whether or not its own
                            // flag is set.
                            bottomNavigationItems.add(menuItems.get(i).get(1));
                            menuItems.get(i).remove(1);
                        }
                    }
                }
                // Runs for every non-empty group, flagged parent or not, and scans the entries
                // after index 0.
                addSubItemsToBottomNavigationBar(bottomNavigationItems, menuItems, maxBottomItemCount, i);
            }
        }

        // drop groups that were emptied above
        ListIterator<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> iterator = menuItems.listIterator();
        // Removing through the iterator keeps the traversal valid while the list shrinks.
        while (iterator.hasNext()) {
            if (iterator.next().size() == 0) {
                iterator.remove();
            }
        }

        vfSideMenuServiceModel.setBottomNavigationItems(bottomNavigationItems);
        // Collapsing runs after the empty groups are removed.
        vfSideMenuServiceModel.setMenuItems(removeParentItemWhileHasOneChild(menuItems));
        return vfSideMenuServiceModel;
    }

    /**
     * A group of exactly two entries is a parent with one child. The child keeps its icon or
     * inherits the parent's, is marked not nested, and replaces the parent, so [parent, child]
     * becomes [child]. Groups of any other size are left untouched.
     */
    private ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> removeParentItemWhileHasOneChild(ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> menuItems) {
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).size() == 2) {
                if (menuItems.get(i).get(1).getResourceId() == 0)
                    menuItems.get(i).get(1).setResourceId(menuItems.get(i).get(0).getResourceId());
                menuItems.get(i).get(1).setNested(false);
                menuItems.get(i).remove(0);
            }
        }

        return menuItems;
    }

	/**
	 * i selects the group, and index 0 is skipped, so the parent is never taken here. Flagged
	 * children are taken until the bar holds maxBottomItemCount, and a zero icon is first replaced
	 * by the parent's. Removal goes through the iterator so the group can shrink during the loop.
	 */
	private void addSubItemsToBottomNavigationBar(ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> bottomNavigationItems, ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> menuItems, int maxBottomItemCount, int i) {
        if (menuItems.get(i).size() > 1) {
            Iterator<VfSideMenuServiceModel.VfFlatMenuItem> iterator = menuItems.get(i).iterator();
            if (iterator.hasNext()) {
                iterator.next();
                while (iterator.hasNext()) {
                    VfSideMenuServiceModel.VfFlatMenuItem currentItem = iterator.next();
                    if (currentItem.isBottomNavigate() && (bottomNavigationItems.size() < maxBottomItemCount)) {
                        if (currentItem.getResourceId() == 0) {
                            currentItem.setResourceId(menuItems.get(i).get(0).getResourceId());
                            bottomNavigationItems.add(currentItem);
                        } else {
                            bottomNavigationItems.add(currentItem);
                        }
                        iterator.remove();
                    }
                }
            }
        }
    }

	/**
	 * Only the first matching entry in each group is removed; the break ends the scan because
	 * removal shifts the later indices.
	 */
	private void remove4gSurveySideMenuItem(final ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> flatMenuItems) {
        if (flatMenuItems != null && flatMenuItems.size() > 0) {
            for (int i = 0; i < flatMenuItems.size(); i++) {
                for (int j = 0; j < flatMenuItems.get(i).size(); j++) {
                    if ("netzfeedback".equals(flatMenuItems.get(i).get(j).getId())) {
                        flatMenuItems.get(i).remove(j);
                        break;
                    }
                }
            }
        }
    }

	/**
	 * Recursively appends to flatMenuItems, or to a new list when it is null, and returns that
	 * same list. A null or invalid item adds nothing, and its sub items are never visited.
	 */
	private ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> menuConfigItemToFlatMenuItem(VfMenuConfigModel.MenuConfigItem menuConfigItem, String loggedUserType,
																						   boolean isYoloUser, boolean isNested, boolean isBottomNavigation, boolean addSubMenuTogether,
																						   ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> flatMenuItems) {

		ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> subItems;
        if (flatMenuItems != null) {
			subItems = flatMenuItems;
        } else {
			subItems = new ArrayList<>();
        }

        if (menuConfigItem != null && isValidItem(menuConfigItem)) {
            boolean hasSubItems = false;
            // hasSubItems is false when the sub item list is missing or empty, or when its first
            // entry is non-null with an empty label. For example, sub items [("", ...), ("Bills",
            // ...)] count as none, so only the parent is added.
            if (menuConfigItem.getSubItems() != null && menuConfigItem.getSubItems().size() != 0) {
                hasSubItems = !(menuConfigItem.getSubItems().size() > 0
                        && menuConfigItem.getSubItems().get(0) != null
                        && StringUtils.isEmpty(menuConfigItem.getSubItems().get(0).getLabel())
                );
            }

            int resourceId = 0;
            String label = menuConfigItem.getLabel();
            String menuId = menuConfigItem.getId();

            if (menuId != null) {
                try {
                    // Yolo postpaid users see a dedicated label on the tariff options entry.
                    if (menuId.equals("tariffoptions") && isYoloUser) {
                        label = BaseApplication.getApplicationInstance().getContext().getString(R.string.mvf_menu_item_label_yolo);

                    }
                    // Icons follow a naming convention: id "Home" resolves to the drawable
                    // "ic_home" in the app package, and getIdentifier returns 0 when no such
                    // drawable exists.
                    String resourceIdString = MENU_RESOURCE_PREFIX + menuId.toLowerCase();
                    resourceId = BaseApplication.getApplicationInstance().getContext().getResources().getIdentifier(
                            resourceIdString, "drawable",
                            BaseApplication.getApplicationInstance().getContext().getApplicationInfo().packageName);
                } catch (Exception e) {
                    e.printStackTrace();
                    resourceId = 0;
                }
            }

            VfSideMenuServiceModel.VfFlatMenuItem currentItem = new VfSideMenuServiceModel.VfFlatMenuItem(label,
                    menuId,
                    resourceId,
                    menuConfigItem.isEnable(),
                    hasSubItems,
                    isNested,
                    isBottomNavigation,
                    false,
                    false,
                    menuConfigItem.getBottomNavigationLabel(), menuConfigItem.getChat(), menuConfigItem.isTabletEnabled()
            );
            // The static reference is replaced on every build that reaches a home item.
            if ("home".equals(menuId)) {
                homeMenuItem = currentItem;
            }
            // The parent is added only if at least one direct sub item passes isValidItem, so a
            // parent whose children are all filtered out vanishes with them. Each sub item is then
            // recursed with isNested true into the same list, so deeper levels follow in
            // depth-first order.
            if (addSubMenuTogether && hasSubItems) {
                boolean isThereAnyValidSubItem = false;
                for (VfMenuConfigModel.MenuConfigItem subMenuConfigItem : menuConfigItem.getSubItems()) {
                    if (isValidItem(subMenuConfigItem)) {
                        isThereAnyValidSubItem = true;
                        break;
                    }
                }
                if (isThereAnyValidSubItem) {
                    subItems.add(currentItem);
                }
                for (VfMenuConfigModel.MenuConfigItem subMenuConfigItem : menuConfigItem.getSubItems()) {
                    menuConfigItemToFlatMenuItem(
                            subMenuConfigItem,
                            loggedUserType,
                            isYoloUser,
                            true,
                            subMenuConfigItem.isBottomNavigation(),
                            addSubMenuTogether,
                            subItems);
                }
            } else {
                subItems.add(currentItem);
            }
        }
        return subItems;
    }

	/**
	 * An item is valid only if it is enabled, has a non-null eligible customer type list and
	 * isEligiblePlan accepts that list; two ids get extra rules below that can only turn
	 * eligibility off.
	 */
	private boolean isValidItem(VfMenuConfigModel.MenuConfigItem menuConfigItem) {
        if (menuConfigItem != null && menuConfigItem.isEnable() && menuConfigItem.getEligibleCustomerTypes() != null) {
            boolean isEligibleForSideMenu = VfMasterConfigModel.isEligiblePlan(menuConfigItem.getEligibleCustomerTypes());

            // Network feedback is hidden for red plus members and while roaming, using isRoaming
            // from the last location emission.
            if ("netzfeedback".equals(menuConfigItem.getId())) {
                VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                if (vfLoggedUserModel != null && vfLoggedUserModel instanceof VfPostpaidUserModel
                        && ((VfPostpaidUserModel) vfLoggedUserModel).isRedPlusUser() && ((VfPostpaidUserModel) vfLoggedUserModel).getRedPlusUserType() == VfPostpaidUserModel.RedPlusUserType.Member) {
                    isEligibleForSideMenu = false;
                } else if (isRoaming) {
                    isEligibleForSideMenu = false;
                }
            }

            // The young people entry is hidden for postpaid users without the young people tariff;
            // other user types keep the plan-based result.
            if ("youngpeople".equals(menuConfigItem.getId())) {
                VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                if (vfLoggedUserModel != null && vfLoggedUserModel instanceof VfPostpaidUserModel
                        && !((VfPostpaidUserModel) vfLoggedUserModel).isEnableYoungPeopleTariff())
                    isEligibleForSideMenu = false;
            }
            return isEligibleForSideMenu;
        } else {
            return false;
        }
    }

}
