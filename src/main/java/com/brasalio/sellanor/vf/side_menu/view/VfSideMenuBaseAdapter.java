/*
 * Turns a two-level side menu into the single flat list that an Android list view shows. Each
 * group is a list whose first entry is the header and whose later entries are its children.
 * buildMenuItems stores the model's groups when they changed or a redraw is forced, then
 * buildFlatMenuItems rebuilds the visible rows, adding children only under expanded group headers.
 * getCount, getItem, getView and isEnabled all read that flat list, and toggling, badge or expand
 * calls change the shared item objects in menuItems and then flatten again. Most methods build a
 * join point and pass any throwable to ExceptionHandler for logging before rethrowing it.
 */
package com.brasalio.sellanor.vf.side_menu.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Base adapter class for building the side menu
 */

public class VfSideMenuBaseAdapter extends BaseAdapter {
    /**
     * Static, so one value is shared by every instance of this adapter and its subclasses.
     */
    protected static String selectedId;
    protected Context context;
    /**
     * Groups of items: index 0 of each inner list is the header row and indexes 1 and up are its
     * children. The list returned by the model is stored as is and is not copied here.
     */
    protected ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> menuItems;
    /**
     * Visible rows in display order; list positions index into this. It stays null until
     * buildFlatMenuItems first runs, so buildMenuItems must be called before the list view queries
     * the adapter.
     */
    protected ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> vfFlatMenuItems;
    /**
     * Join-point descriptors, one per method, built in the static block and passed to
     * Factory.makeJP, so a logged failure names the method and its arguments.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;

    /**
     * Only stores the context, which getView uses for the inflater and for dp conversion; both
     * menu lists stay null until buildMenuItems runs.
     */
    public VfSideMenuBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the groups only when their shape or ids differ, or when forceRedraw is set;
     * otherwise the existing item objects are kept, along with their expanded and badge flags. It
     * re-flattens in every case.
     */
    public void buildMenuItems(VfSideMenuServiceModel menuModel, boolean forceRedraw) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, menuModel, Conversions.booleanObject(forceRedraw));
        try {
            // A null model gives one empty group, and buildFlatMenuItems turns that into zero
            // rows.
            if (menuModel == null) {
                this.menuItems = new ArrayList<>();
                this.menuItems.add(new ArrayList<>());
            } else if (isMenuChanged(menuModel) || forceRedraw) {
                this.menuItems = menuModel.getMenuItems();
            }
            // Runs even when nothing changed, so visibility rules that depend on the logged-in
            // user are applied again.
            buildFlatMenuItems();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Compares only structure and ids, not descriptions or flags. Example: old [[a,b],[c]] against
     * new [[a,b],[c,d]] differs in the size of group 1 (1 vs 2), so the result is true.
     */
    private boolean isMenuChanged(VfSideMenuServiceModel menuModel) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, menuModel);
        try {
            // No earlier menu counts as a change, so the first call always takes the new groups.
            if (this.menuItems == null) {
                return true;
            }
            if (menuModel.getMenuItems().size() != this.menuItems.size()) {
                return true;
            }
            for (int groupPos = 0; groupPos < menuModel.getMenuItems().size(); groupPos++) {
                ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> newGroupItemsList = menuModel.getMenuItems().get(groupPos);
                if (newGroupItemsList.size() != this.menuItems.get(groupPos).size()) {
                    return true;
                }
                for (int childPos = 0; childPos < newGroupItemsList.size(); childPos++) {
                    // A null id in the new model is skipped, so an item whose id became null is
                    // not treated as a change.
                    if (newGroupItemsList.get(childPos).getId() != null && !newGroupItemsList.get(childPos).getId().equals(this.menuItems.get(groupPos).get(childPos).getId())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Example: [[account (group, expanded), x, youngpeople], [help]] for a postpaid user with the
     * young-people tariff off gives the rows account, x, help. A collapsed account group would
     * give account, help.
     */
    protected void buildFlatMenuItems() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            this.vfFlatMenuItems = new ArrayList<>();
            // If the first group is empty, no rows are produced at all, even when later groups
            // hold items.
            if (!this.menuItems.isEmpty() && !this.menuItems.get(0).isEmpty()) {
                for (ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> menuItemsList : this.menuItems) {
                    // Empty later groups are skipped, not treated as an error.
                    if (menuItemsList.size() > 0) {
                        VfSideMenuServiceModel.VfFlatMenuItem menuItem = menuItemsList.get(0);
                        this.vfFlatMenuItems.add(menuItem);
                        // Children of a non-group header are never added, whatever its expanded
                        // flag says.
                        if (menuItem.isGroup()) {
                            for (int j = 1; j < menuItemsList.size(); j++) {
                                if (menuItem.isExpanded()) {
                                    if (isShowMenuItem(menuItemsList.get(j))) {
                                        VfSideMenuServiceModel.VfFlatMenuItem subItem = menuItemsList.get(j);
                                        // The parent id is set again on each rebuild, so a child
                                        // keeps pointing to the header it was last shown under.
                                        subItem.setParentId(menuItem.getId());
                                        this.vfFlatMenuItems.add(subItem);
                                    }
                                } else {
                                    // Children of a collapsed group are marked not shown; getView
                                    // sets the flag back when the row is drawn.
                                    menuItemsList.get(j).setShown(false);
                                }
                            }
                        }
                    }
                }
            }
            // Both branches notify, so an empty menu also clears the list view's previous rows.
            notifyDataSetChanged();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Only the item with id youngpeople (any case) is filtered. It is hidden just for a postpaid
     * user whose young-people tariff is off; with no logged-in user or any other user type it is
     * shown.
     */
    private boolean isShowMenuItem(VfSideMenuServiceModel.VfFlatMenuItem menuItem) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this, menuItem);
        try {
            if (menuItem.getId() != null && menuItem.getId().equalsIgnoreCase("youngpeople")) {
                VfLoggedUserModel userModel = VfLoggedUserModel.getLoggedUserModel();
                if (userModel == null) {
                    return true;
                }
                if ((userModel instanceof VfPostpaidUserModel) && !((VfPostpaidUserModel) userModel).isEnableYoungPeopleTariff()) {
                    return false;
                }
                return true;
            }
            return true;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override // android.widget.Adapter
    public int getCount() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_4, this, this);
        try {
            // Counts only visible rows, so children of collapsed groups are not included.
            return this.vfFlatMenuItems.size();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(position));
        try {
            return this.vfFlatMenuItems.get(position);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(position));
        // Returns 0 for every position, so ids cannot tell rows apart. There is no try/catch here,
        // so nothing is logged.
        return 0L;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored: each call inflates a new row and binds it from the item at this
        // position.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{Conversions.intObject(position), convertView, parent});
        try {
            // This string is the value of Context.LAYOUT_INFLATER_SERVICE.
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
            VfSideMenuServiceModel.VfFlatMenuItem menuItem = this.vfFlatMenuItems.get(position);
            // Inflating with a null parent means the layout params on the XML root are not
            // applied.
            View view = inflater.inflate(R.layout.vf_row_navigation_drawer, (ViewGroup) null);
            TextView badgeTextView = (TextView) view.findViewById(R.id.row_menu_list_indicator);
            View badgeView = view.findViewById(R.id.side_menu_badge);
            ImageView imageView = (ImageView) view.findViewById(R.id.row_menu_list_image_iv);
            // Nested rows and items without an icon resource get an empty icon.
            if (menuItem.getResourceId() == 0 || menuItem.isNested()) {
                imageView.setImageDrawable(null);
            } else {
                imageView.setImageResource(menuItem.getResourceId());
            }
            if (menuItem.isNested()) {
                // Indents nested rows by adding 35dp to the icon's existing left padding.
                imageView.setPadding(imageView.getPaddingLeft() + ScreenUtils.dpToPx(35.0f, this.context), imageView.getPaddingTop(), imageView.getPaddingRight(), imageView.getPaddingBottom());
            }
            TextView textView = (TextView) view.findViewById(R.id.row_menu_list_title_tv);
            textView.setText(menuItem.getDescription());
            ImageView arrowView = (ImageView) view.findViewById(R.id.row_menu_list_arrow_tv);
            if (!menuItem.isGroup()) {
                // Non-group rows take no space for the arrow.
                arrowView.setVisibility(View.GONE);
            } else if (menuItem.isExpanded()) {
                // Group headers show an up or down arrow that matches their expanded state.
                arrowView.setImageResource(R.drawable.gp_opemed_up);
            } else {
                arrowView.setImageResource(R.drawable.gp_closed_down);
            }
            if (!menuItem.isShown()) {
                // Matches the setShown(false) in buildFlatMenuItems: drawing a row marks its item
                // as shown.
                menuItem.setShown(true);
            }
            // A disabled item gets a gray-tinted icon and gray text.
            if (!menuItem.isEnabled()) {
                // dimDrawable returns null for an empty icon, so rows without an icon stay empty.
                imageView.setImageDrawable(dimDrawable(imageView.getDrawable()));
                textView.setTextColor(Color.GRAY);
            }
            if (badgeTextView != null) {
                // 8 is View.GONE and 0 is View.VISIBLE. The badge is hidden when the flag is off,
                // or on an expanded non-nested row; a nested child keeps its badge. Example: a
                // collapsed header with the flag shows it, the same header expanded hides it.
                badgeView.setVisibility((!menuItem.isShowNotificationBadge() || (!menuItem.isNested() && menuItem.isExpanded())) ? 8 : 0);
            }
            // Needs a non-null id on every visible row, because equals is called on getId().
            if (menuItem.getId().equals("offer")) {
                // For the offer row, the badge set above is replaced by the prepaid offer-flag
                // check.
                updateAngeboteIndicator(view);
            }
            if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel) {
                // Mobile users who are not postpaid return here, before the helpers that cast the
                // user to VfPostpaidUserModel.
                if (!((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).isPostPaidUser()) {
                    view.setTag(menuItem);
                    return view;
                }
                if (menuItem.getId().equals("esim")) {
                    updatePendingSimIndicator(view);
                }
                if (menuItem.getId().equals("vertrag")) {
                    updateVertragIndicator(view);
                }
            }
            view.setTag(menuItem);
            return view;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Computes the contract row's badge number. Example: 2 pending SIMs with has_pending_sim not
     * seen, MNP true but already seen, and an esim row present gives 2. An eligible new-contract
     * offer not yet shown, with a tariff row present, adds 1, so the badge reads 3.
     */
    private void updateVertragIndicator(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_8, this, this, view);
        try {
            TextView badgeTextView = (TextView) view.findViewById(R.id.row_menu_list_indicator);
            View badgeView = view.findViewById(R.id.side_menu_badge);
            VfPostpaidUserModel userModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
            int count = 0;
            // The SIM and MNP part is skipped unless there are pending SIMs or the user has MNP,
            // and it counts only when the menu has an esim item.
            if (userModel.getPendingSimsCount() != 0 || ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isHasMNP()) {
                if (sideMenuEsimExist()) {
                    int count2 = (VfPhoneMainFragment.isBadgeSeen("has_pending_sim") ? 0 : userModel.getPendingSimsCount()) 
                                 + (((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isHasMNP() && !VfPhoneMainFragment.isBadgeSeen("isHasMNP") ? 1 : 0);
                    // Adding 0 leaves count2 unchanged.
                    count = count2 + 0;
                }
            }
            // The new-contract offer adds at most 1, and only while the menu holds a tariff item.
            if (userModel.isEligibleToNewContractVvlOffer() && !userModel.isVVLOfferShown() && sideMenuTarrifExist()) {
                count++;
            }
            if (count != 0) {
                badgeView.setVisibility(View.VISIBLE);
                badgeTextView.setText(count + "");
                return;
            }
            // INVISIBLE keeps the badge's space in the row, unlike the GONE used in getView.
            badgeView.setVisibility(View.INVISIBLE);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Reads the shared badged-items map and returns false when the map is null. It returns true
     * when the map has an esim key and a positive value under offer; otherwise it returns whether
     * isHasMNP holds a positive count.
     */
    private boolean shouldCountEsim() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_9, this, this);
        try {
            VfBadgedItemsModel badgedItemsModel = VfBadgedItemsModel.getInstance();
            if (badgedItemsModel.getBadgedItems() != null) {
                if (!badgedItemsModel.getBadgedItems().containsKey("esim") || badgedItemsModel.getBadgedItems().get("offer").intValue() <= 0) {
                    return badgedItemsModel.getBadgedItems().containsKey("isHasMNP") && badgedItemsModel.getBadgedItems().get("isHasMNP").intValue() > 0;
                }
                return true;
            }
            return false;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    boolean sideMenuTarrifExist() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_10, this, this);
        try {
            // Scans every group, including children of collapsed groups, so a hidden tariff item
            // still counts.
            for (ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> subList : this.menuItems) {
                if (subList != null) {
                    for (VfSideMenuServiceModel.VfFlatMenuItem subListItem : subList) {
                        // Null groups are skipped, but each item needs a non-null id.
                        if (subListItem.getId().equals("tariff")) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    boolean sideMenuEsimExist() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_11, this, this);
        try {
            // Same scan as sideMenuTarrifExist, matching id esim exactly (case matters).
            for (ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> subList : this.menuItems) {
                if (subList != null) {
                    for (VfSideMenuServiceModel.VfFlatMenuItem subListItem : subList) {
                        if (subListItem.getId().equals("esim")) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private void updatePendingSimIndicator(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_12, this, this, view);
        try {
            // When there are neither pending SIMs nor MNP, the badge keeps the visibility getView
            // gave it.
            if (((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getPendingSimsCount() != 0 || ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isHasMNP()) {
                TextView badgeTextView = (TextView) view.findViewById(R.id.row_menu_list_indicator);
                View badgeView = view.findViewById(R.id.side_menu_badge);
                badgeView.setVisibility(View.VISIBLE);
                // Same formula as in updateVertragIndicator but with no menu-item checks. Example:
                // 1 pending SIM already seen plus MNP not seen gives 0 + 1 = 1.
                int count = (VfPhoneMainFragment.isBadgeSeen("has_pending_sim") ? 0 : ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getPendingSimsCount()) 
                              + (((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isHasMNP() && !VfPhoneMainFragment.isBadgeSeen("isHasMNP") ? 1 : 0);
                if (count != 0) {
                    badgeView.setVisibility(View.VISIBLE);
                    badgeTextView.setText(count + "");
                    return;
                }
                // A zero count makes the badge invisible even though the line above showed it.
                badgeView.setVisibility(View.INVISIBLE);
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Applies only to prepaid users with a non-null flag list. Other users, a null list or an
     * empty list leave the badge as getView set it.
     */
    private void updateAngeboteIndicator(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_13, this, this, view);
        try {
            VfLoggedUserModel vfUserModel = VfLoggedUserModel.getLoggedUserModel();
            if (vfUserModel != null && (vfUserModel instanceof VfPrepaidUserModel)) {
                ArrayList<VfPrepaidUserModel.PontisOfferFlag> pontisOfferFlagArrayList = ((VfPrepaidUserModel) vfUserModel).getPontisOfferFlags();
                if (pontisOfferFlagArrayList != null) {
                    Iterator<VfPrepaidUserModel.PontisOfferFlag> it = pontisOfferFlagArrayList.iterator();
                    while (it.hasNext()) {
                        VfPrepaidUserModel.PontisOfferFlag pontisOfferFlag = it.next();
                        // The first unread flag shows the badge and stops the loop, as long as the
                        // offers feature is enabled. So the badge ends up visible exactly when
                        // such a flag exists; otherwise the last flag checked leaves it GONE.
                        if (!pontisOfferFlag.read && LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled) {
                            view.findViewById(R.id.side_menu_badge).setVisibility(View.VISIBLE);
                            break;
                        } else {
                            view.findViewById(R.id.side_menu_badge).setVisibility(View.GONE);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * A null drawable returns null before any tinting.
     */
    private Drawable dimDrawable(Drawable drawable) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_14, this, this, drawable);
        if (drawable == null) {
            return null;
        }
        try {
            // mutate() keeps the tint from reaching other drawables loaded from the same resource,
            // and wrap() allows DrawableCompat tinting on older platform versions.
            Drawable drawable2 = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable2, -7829368);
            return drawable2;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Rows reported as disabled cannot be clicked or selected in the list view.
     */
    @Override // android.widget.ListAdapter
    public boolean isEnabled(int position) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(position));
        try {
            return this.vfFlatMenuItems.get(position).isEnabled();
        } catch (Exception e) {
            // Any Exception, such as a bad position or a null list, reports the row as disabled,
            // so the Throwable branch below only sees Errors.
            return false;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * position refers to the flat list as it was before the toggle. The returned value is the
     * item's new expanded state. A non-group item can be toggled too; that hides its badge in
     * getView but does not change which rows are shown.
     */
    public boolean updateGroup(int position) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_16, this, this, Conversions.intObject(position));
        try {
            VfSideMenuServiceModel.VfFlatMenuItem menuItem = this.vfFlatMenuItems.get(position);
            // Changes the item object held in menuItems, so the state survives later rebuilds that
            // keep the same groups.
            menuItem.setExpanded(!menuItem.isExpanded());
            buildFlatMenuItems();
            notifyDataSetChanged();
            return menuItem.isExpanded();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public void updateMenuItemNotificationBadge(String menuItemId, boolean showNotificationBadge) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_17, this, this, menuItemId, Conversions.booleanObject(showNotificationBadge));
        try {
            // The id match ignores case. Only the first match in each group is updated, so an id
            // repeated across groups is updated in each of them.
            Iterator<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> it = this.menuItems.iterator();
            while (it.hasNext()) {
                ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> menuItemsList = it.next();
                if (menuItemsList != null) {
                    Iterator<VfSideMenuServiceModel.VfFlatMenuItem> it2 = menuItemsList.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        VfSideMenuServiceModel.VfFlatMenuItem flatMenuItem = it2.next();
                        if (flatMenuItem.getId().equalsIgnoreCase(menuItemId)) {
                            flatMenuItem.setShowNotificationBadge(showNotificationBadge);
                            break;
                        }
                    }
                }
            }
            // The rebuild also notifies the list view, so the badge change is drawn.
            buildFlatMenuItems();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Works like updateMenuItemNotificationBadge, except the id match here is case-sensitive.
     */
    void expandOrCollapseMenuItem(String menuItemId, boolean expand) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_18, this, this, menuItemId, Conversions.booleanObject(expand));
        try {
            Iterator<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> it = this.menuItems.iterator();
            while (it.hasNext()) {
                ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> menuItemsList = it.next();
                if (menuItemsList != null) {
                    Iterator<VfSideMenuServiceModel.VfFlatMenuItem> it2 = menuItemsList.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        VfSideMenuServiceModel.VfFlatMenuItem flatMenuItem = it2.next();
                        if (flatMenuItem.getId().equals(menuItemId)) {
                            flatMenuItem.setExpanded(expand);
                            break;
                        }
                    }
                }
            }
            // Expanding or collapsing takes effect only once the rows are flattened again here.
            buildFlatMenuItems();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> getVfFlatMenuItems() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_19, this, this);
        try {
            // Returns the live list, not a copy. Each rebuild assigns a new list, so a reference
            // kept by a caller goes stale after the next rebuild.
            return this.vfFlatMenuItems;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    static {
        // Each descriptor holds the method name, declaring type, parameter types and names, and
        // return type as plain strings. Renaming or re-typing a method here leaves its descriptor
        // text unchanged.
        Factory factory = new Factory("VfSideMenuBaseAdapter.java", VfSideMenuBaseAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "buildMenuItems", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel:boolean", "menuModel:forceRebuild", "", "void"), 47);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isMenuChanged", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel", "menuModel", "", "boolean"), 62);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "sideMenuTarrifExist", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "", "", "", "boolean"), 252);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "sideMenuEsimExist", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "", "", "", "boolean"), 264);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updatePendingSimIndicator", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "android.view.View", "convertView", "", "void"), 277);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateAngeboteIndicator", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "android.view.View", "convertView", "", "void"), 295);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "dimDrawable", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "android.graphics.drawable.Drawable", "drawable", "", "android.graphics.drawable.Drawable"), 315);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabled", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "int", "position", "", "boolean"), 324);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateGroup", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "int", "position", "", "boolean"), 331);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMenuItemNotificationBadge", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "java.lang.String:boolean", "menuItemId:show", "", "void"), 342);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "expandOrCollapseMenuItem", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "java.lang.String:boolean", "menuItemId:expand", "", "void"), 356);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVfFlatMenuItems", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "", "", "", "java.util.ArrayList"), 371);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "buildFlatMenuItems", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "", "", "", "void"), 81);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isShowMenuItem", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "menuItem", "", "boolean"), 109);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCount", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "", "", "", "int"), 126);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "int", "position", "", "java.lang.Object"), 131);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemId", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "int", "position", "", "long"), 136);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getView", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "int:android.view.View:android.view.ViewGroup", "position:convertView:parent", "", "android.view.View"), 141);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateVertragIndicator", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "android.view.View", "convertView", "", "void"), 219);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "shouldCountEsim", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter", "", "", "", "boolean"), 241);
    }
}
