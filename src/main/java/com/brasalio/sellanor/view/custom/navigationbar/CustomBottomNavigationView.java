/*
 * A bottom navigation bar built from a list of item models, with an optional disabled, empty entry
 * in the middle. Badges are drawn by inflating an extra child into an item view.
 * setUpBottomNavigationMenu fills the menu, inserting the spacer after index 0 of two items or
 * index 1 of four, and then clears label padding. updateNavigationBarBadges then maps each known
 * item id to its count keys and shows or removes that item's badge, using the same spacer shift to
 * reach the item view. Whether a badge is present is judged only by the item view's child count.
 */
package com.brasalio.sellanor.view.custom.navigationbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.discovery.BottomBarItemUiModel;

import java.util.HashMap;
import java.util.List;

public class CustomBottomNavigationView extends BottomNavigationView {

    /**
     * The menu view is taken to be the first child of this view.
     */
    private static final int INDEX_OF_NAVIGATION_MENU_VIEW = 0;
    /**
     * An item view with two children has no badge; a third child is the inflated badge, added
     * last.
     */
    private static final int NUMBER_OF_MENU_ITEM_VIEW_CHILDREN_WITHOUT_BADGE = 2;
    private static final int NUMBER_OF_MENU_ITEM_VIEW_CHILDREN_WITH_BADGE = 3;

    public CustomBottomNavigationView(Context context) {
        super(context);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The badge position is the list index, shifted by one for items after the spacer. Items with
     * a null or unknown id keep their current badge state.
     */
    public void updateNavigationBarBadges(HashMap<String, Integer> jsonObjectBadges, List<BottomBarItemUiModel> bottomBarItems) {
        int spacerAfter = spacerAfter(bottomBarItems.size());
        for (int i = 0; i < bottomBarItems.size(); i++) {

            // With four items the spacer follows index 1, so list indices 0, 1, 2 and 3 map to
            // view positions 0, 1, 3 and 4. With three items there is no shift.
            int position = spacerAfter >= 0 && i > spacerAfter ? i + 1 : i;
            String id = bottomBarItems.get(i).getId();
            if (id != null) {
                switch (id) {

                    case "home":
                        handleBadgeForEachItem(jsonObjectBadges, position, "home");
                        break;
                    case "offer":
                        handleBadgeForEachItem(jsonObjectBadges, position, "offer");
                        break;
                    case "tariff":
                        handleBadgeForEachItem(jsonObjectBadges, position, "tariff");
                        break;
                    case "esim":
                        // The eSIM item gets a badge if either of its two keys holds a positive
                        // count.
                        handleBadgeForEachItem(jsonObjectBadges, position, "esim", "isHasMNP");
                        break;
                    case "inbox":
                        handleBadgeForEachItem(jsonObjectBadges, position, "inbox");
                        break;
                }
            }
        }
    }

    /**
     * Returns true as soon as one key holds a positive count. Missing, zero or negative counts
     * mean no badge, and an empty key list removes the badge.
     */
    public boolean handleBadgeForEachItem(HashMap<String, Integer> jsonObjectBadges, int position, String... campaigns) {
        boolean hasBadge = false;

        for (String campaignKey : campaigns) {

            if (jsonObjectBadges.get(campaignKey) != null && jsonObjectBadges.get(campaignKey) > 0) {
                hasBadge = true;
            } else {
                hasBadge = false;
            }
            //if value is not  null or 0 break the loop displays the badge and move to next bottombar badges
            if (hasBadge == true)
                break;
        }
        if (hasBadge) {
            showBadgeOnMenuItem(position);
        } else {
            removeBadge(position);
        }
        return hasBadge;
    }


    public void showBadgeOnMenuItem(int menuItemPosition) {

        BottomNavigationMenuView navigationMenuView = (BottomNavigationMenuView) getChildAt(INDEX_OF_NAVIGATION_MENU_VIEW);
        View menuItemView = navigationMenuView.getChildAt(menuItemPosition);

        // Inflating only when there are at most two children keeps repeated calls from stacking
        // badges.
        if (!(menuItemView instanceof ViewGroup) || ((ViewGroup) menuItemView).getChildCount() <= NUMBER_OF_MENU_ITEM_VIEW_CHILDREN_WITHOUT_BADGE) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuItemView;
            LayoutInflater.from(getContext()).inflate(R.layout.navigation_bar_badge_layout, itemView, true);
        }
    }

    public void adjustBottomNavigationBarItemPadding(int menuItemPosition) {
        BottomNavigationMenuView navigationMenuView = (BottomNavigationMenuView) getChildAt(INDEX_OF_NAVIGATION_MENU_VIEW);
        BottomNavigationItemView itemView = (BottomNavigationItemView) navigationMenuView.getChildAt(menuItemPosition);
        // largeLabel is the label id used inside the material item view; its padding is zeroed.
        View label = itemView.findViewById(R.id.largeLabel);
        label.setPadding(0, 0, 0, 0);
    }

    @Override
    public void removeBadge(int menuItemPosition) {

        if (getChildAt(INDEX_OF_NAVIGATION_MENU_VIEW) != null) {
            BottomNavigationMenuView navigationMenuView = (BottomNavigationMenuView) getChildAt(INDEX_OF_NAVIGATION_MENU_VIEW);
            if (navigationMenuView != null) {
                View menuItemView = navigationMenuView.getChildAt(menuItemPosition);
                // Fewer than three children means no badge is present, so nothing is removed;
                // otherwise the last child, the badge, is taken out.
                if (menuItemView instanceof ViewGroup && (((ViewGroup) menuItemView).getChildCount() < NUMBER_OF_MENU_ITEM_VIEW_CHILDREN_WITH_BADGE)) {
                    return;
                }
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuItemView;
                itemView.removeViewAt(itemView.getChildCount() - 1);
            }
        }
    }

    public void adjustBottomNavigationBarItemsPadding() {

        // The menu size counts the spacer, so its item view is adjusted as well.
        for (int i = 0; i < getMenu().size(); i++) {
            adjustBottomNavigationBarItemPadding(i);
        }
    }

    public void setUpBottomNavigationMenu(List<BottomBarItemUiModel> bottomBarItems) {

        getMenu().clear();
        // j always equals i, so item ids are the list indices 0 to n−1; the spacer's id of −1
        // cannot collide with them.
        for (int i = 0, j = 0; i < bottomBarItems.size(); i++, j++) {

            getMenu().add(0, j, 0, bottomBarItems.get(i).getTitle()).setIcon(bottomBarItems.get(i).getIcon().intValue());

            //Adding empty space between menu items which will be behave as center item.
            if (i == spacerAfter(bottomBarItems.size())) {
                // The spacer is disabled and has no title or icon, so it only takes up a slot.
                getMenu().add(0, -1, 0, "").setIcon(0).setEnabled(false);
            }
        }
        adjustBottomNavigationBarItemsPadding();
    }

    /** The list index the empty centre item follows: 0 of two items, 1 of four, none (-1) of any other count. */
    private static int spacerAfter(int itemCount) {
        return itemCount == 2 ? 0 : itemCount == 4 ? 1 : -1;
    }

    public void setOnItemSelectedListener(OnNavigationItemSelectedListener onNavigationItemSelectedListener) {
        setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
        // Reselecting the current item calls the same listener, so a tap on the active tab is
        // handled like a new selection.
        setOnNavigationItemReselectedListener(item -> onNavigationItemSelectedListener.onNavigationItemSelected(item));
    }
}
