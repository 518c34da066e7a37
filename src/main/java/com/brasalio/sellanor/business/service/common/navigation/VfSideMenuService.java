/*
 * Builds the side menu model from the master config and reports it through onSuccess. startService
 * subscribes to the config observable. Each config emission is stored in masterConfigModel and
 * opens a subscription to the location observable, and each location emission updates isRoaming
 * and then rebuilds the menu. The build reads the stored config, the roaming flag, shared
 * preferences and the static logged user model, so it runs only after both observables have
 * emitted. Config items become one flat list per top-level entry, with a group header followed by
 * its nested sub items, filtered by enable flag, customer eligibility and rules tied to specific
 * ids.
 */
package com.brasalio.sellanor.business.service.common.navigation;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.side_menu.VfSideMenuServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VfSideMenuService extends BaseService<VfSideMenuServiceModel> {
    @Inject
    Observable<VfLoggedUserModel> loggedUserObservable;
    @Inject
    Observable<VfMasterConfigModel> menuConfigModelObservable;
    @Inject
    Observable<VfLocationServiceModel> locationServiceObservable;

    /**
     * Holds the latest emitted config; checkLoggedUserPreference passes it to buildMenuItems.
     */
    private VfMasterConfigModel masterConfigModel;
    /**
     * Set on each location emission and read both by the visibility check in isValidItem and by
     * the removal step in buildMenuItems.
     */
    private boolean isRoaming;

    private static final String MENU_RESOURCE_PREFIX = "ic_";
    private static Map<String, Integer> callYaIcons = new HashMap<>();

    @Inject
    public VfSideMenuService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {

        final BaseServiceSubscriber<VfMasterConfigModel> subscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel masterConfigModel) {
                // Stored before subscribing to location so that the rebuild triggered later sees
                // this config.
                VfSideMenuService.this.masterConfigModel = masterConfigModel;
                // Each config emission subscribes to the location observable again, so several
                // location subscriptions can be live at once, each triggering its own rebuild.
                subscribeLocationService();
            }
        };
        menuConfigModelObservable.subscribe(subscriber);
    }

    private void subscribeLocationService() {
        BaseServiceSubscriber<VfLocationServiceModel> serviceSubscriber = new BaseServiceSubscriber<VfLocationServiceModel>(this) {
            @Override
            public void onNext(VfLocationServiceModel vfLocationServiceModel) {
                // A null location model counts as not roaming. The flag follows the latest
                // location model.
                isRoaming = vfLocationServiceModel != null && vfLocationServiceModel.isRoaming();

                // Runs after isRoaming is updated, so the filtering uses the new value.
                checkLoggedUserPreference();
            }
        };
        locationServiceObservable.subscribe(serviceSubscriber);
    }

    private void checkLoggedUserPreference() {

        // Without a stored logged user no menu is built and null is reported as the result.
        if (sharedPreferencesManager.contains("loggedUser")) {
            buildMenuItems(masterConfigModel);
        }
        else onSuccess(null);
    }

    /**
     * Reports null when the config is null, and a model with no menu items set when no user type
     * is stored; otherwise a model holding one list per visible top-level item.
     */
    protected void buildMenuItems(VfMasterConfigModel masterConfigModel) {
        VfSideMenuServiceModel vfSideMenuServiceModel = null;
        if (masterConfigModel != null) {
            vfSideMenuServiceModel = new VfSideMenuServiceModel();
            ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> flatMenuItems = new ArrayList<>();
            VfMenuConfigModel menuConfigModel = masterConfigModel.getMenuConfigModel();

            List<VfMenuConfigModel.MenuConfigItem> items;

            // Tablet and phone layouts have separate item lists, chosen by the isTablet boolean
            // resource.
            if (BaseApplication.getApplicationInstance().getContext().getResources().getBoolean(com.brasalio.sellanor.R.bool.isTablet)) {
                items = menuConfigModel.getTablet();
            } else {
                items = menuConfigModel.getPhone();
            }

            String userType = sharedPreferencesManager.getString("LoggedUserType");
            if (userType != null) {
                VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                for (VfMenuConfigModel.MenuConfigItem item : items) {
                    // Each top-level item starts a fresh list (initialList null) with sub-groups
                    // enabled; the yolo flag is true only for a postpaid user model that reports
                    // isYoloUser, and a null user model gives false.
                    ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> newItem = menuConfigItemToFlatMenuItem(item, userType, (loggedUserModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) loggedUserModel).isYoloUser()), false, true, null);
                    if(newItem!=null)
                    {
                        // Invalid items, and groups with no valid sub items, yield empty lists and
                        // are skipped, so no empty section is added.
                        if(!newItem.isEmpty())
                        {
                            flatMenuItems.add(newItem);
                        }
                    }
                }


                // Second pass over the built lists, using the same Red+ member and roaming
                // conditions that isValidItem applies to the feedback entry.
                if (loggedUserModel != null && loggedUserModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) loggedUserModel).isRedPlusUser() && ((VfPostpaidUserModel) loggedUserModel).getRedPlusUserType() == VfPostpaidUserModel.RedPlusUserType.Member) {
                    remove4gSurveySideMenuItem(flatMenuItems);
                }else if (isRoaming) {
                    remove4gSurveySideMenuItem(flatMenuItems);
                }

                vfSideMenuServiceModel.setMenuItems(flatMenuItems);

            }
        }
        onSuccess(vfSideMenuServiceModel);
    }

    // Removes the network feedback item from each menu group
    private void remove4gSurveySideMenuItem(ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> flatMenuItems){
        if(flatMenuItems!=null && flatMenuItems.size()>0)
        {
            // Only the first matching entry in each group is removed; the break moves on to the
            // next group, so the index shift after remove is never read.
            for(int i=0; i<flatMenuItems.size(); i++) {
                for(int j=0; j<flatMenuItems.get(i).size(); j++){

                    if("netzfeedback".equals(flatMenuItems.get(i).get(j).getId()))
                    {
                        flatMenuItems.get(i).remove(j);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Appends to initialList when given, otherwise to a new list, and returns that list; null or
     * invalid items add nothing. With enableSubGroups, a valid group adds its header only when at
     * least one sub item is valid, then recurses into every sub item with nested true and
     * enableSubGroups false, so deeper groups become single entries without their children.
     * Example: group A with valid B and invalid C gives [A, B], with B marked nested.
     */
    private ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> menuConfigItemToFlatMenuItem(VfMenuConfigModel.MenuConfigItem item, String type, boolean isYoloUser, boolean nested, boolean enableSubGroups, ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> initialList) {
        String resourceName;
        ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> menuItemArrayList = initialList != null ? initialList : new ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>();

        if (item != null && isValidItem(item)) {
            boolean group = false;
            // An item with sub items is a group unless its first sub item has an empty label
            if(item.getSubItems()!=null && item.getSubItems().size()!=0) {
                // A group whose first sub item has an empty label is emitted as one plain entry,
                // and its sub items are never expanded.
                if (item.getSubItems().size() <= 0 || item.getSubItems().get(0) == null || !StringUtils.isEmpty(item.getSubItems().get(0).getLabel())) group = true;
            }

            // Stays 0 when the id is null, when no matching drawable exists (getIdentifier returns
            // 0 for an unknown name), or when the lookup throws.
            int resID = 0;
            String label = item.getLabel();
            String id = item.getId();
            if (id != null) {
                try {
                    // Yolo users see a different label for the tariff options entry; the id and
                    // icon lookup are unchanged.
                    if (id.equals("tariffoptions") && isYoloUser) {
                        label = BaseApplication.getApplicationInstance().getContext().getString(com.brasalio.sellanor.R.string.mvf_menu_item_label_yolo);
                    }

                    // Example: id "TariffOptions" looks up the drawable named ic_tariffoptions in
                    // the app package.
                    resourceName = MENU_RESOURCE_PREFIX + id.toLowerCase();
                    resID = BaseApplication.getApplicationInstance().getContext().getResources().getIdentifier(resourceName, "drawable", BaseApplication.getApplicationInstance().getContext().getApplicationInfo().packageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The enable and chat flags are copied from the config item; the two false arguments
            // are the same for every entry built here.
            VfSideMenuServiceModel.VfFlatMenuItem vfFlatMenuItem = new VfSideMenuServiceModel.VfFlatMenuItem(label, id, resID, item.isEnable(), group, nested, false, false,item.getChat());
            if (enableSubGroups && group) {

                boolean hasValidItems = false;
                // The header is added only if some sub item passes isValidItem, so a group whose
                // children are all hidden disappears.
                for (VfMenuConfigModel.MenuConfigItem subItem : item.getSubItems()) {
                    if (isValidItem(subItem)) {
                        hasValidItems = true;
                        break;
                    }
                }
                if (hasValidItems) {
                    menuItemArrayList.add(vfFlatMenuItem);
                }

                // Sub items share menuItemArrayList, so they land directly after their header, in
                // config order.
                for (VfMenuConfigModel.MenuConfigItem subItem : item.getSubItems()) {
                    menuConfigItemToFlatMenuItem(subItem, type, isYoloUser, true, false, menuItemArrayList);
                }
                return menuItemArrayList;
            } else {
                menuItemArrayList.add(vfFlatMenuItem);
            }
        }

        return menuItemArrayList;
    }

    private boolean isValidItem(VfMenuConfigModel.MenuConfigItem item) {
        boolean showItem = false;
        // Null items, disabled items and items with no eligible customer types are hidden before
        // any other check.
        if (item != null && item.isEnable() && item.getEligibleCustomerTypes() != null) {
            // Eligibility sets the base answer; the id-specific rules below can only turn it off,
            // never on.
            showItem = VfMasterConfigModel.isEligiblePlan(item.getEligibleCustomerTypes());

            // Network feedback is hidden for Red+ members and while roaming
            if("netzfeedback".equals(item.getId()))
            {
                VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                if (loggedUserModel != null && loggedUserModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) loggedUserModel).isRedPlusUser() && ((VfPostpaidUserModel) loggedUserModel).getRedPlusUserType() == VfPostpaidUserModel.RedPlusUserType.Member) {
                    showItem = false;
                }else if (isRoaming) {
                    showItem = false;
                }
            }

            // Young people tariff is hidden for postpaid users without it enabled
            if("youngpeople".equals(item.getId()))
            {
                VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                // Non-postpaid users and a null user model keep the eligibility result for this
                // item.
                if(vfLoggedUserModel!=null && vfLoggedUserModel instanceof VfPostpaidUserModel)
                {
                    VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) vfLoggedUserModel;
                    if (!vfPostpaidUserModel.isEnableYoungPeopleTariff())
                    {
                        showItem = false;
                    }
                }
            }
        }
        return showItem;
    }
}
