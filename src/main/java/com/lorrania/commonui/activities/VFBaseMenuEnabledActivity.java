/*
 * Hosts subclass screens inside a shared drawer layout whose end-side drawer shows an expandable
 * menu built from getSideMenuItems. onCreate must run first: it sets the base layout, creates the
 * fragment manager and wires the adapter and click listeners that the later methods rely on. Every
 * setContentView overload puts content into the base layout's container instead of replacing that
 * layout. Leaf menu clicks close the drawer and reach the activity only if it implements
 * VFOnSideMenuItemClickListener, while groups with sub items toggle open or closed with animation.
 */
package com.lorrania.commonui.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.lorrania.commonui.R;
import com.lorrania.commonui.adapters.SideMenuAdapter;
import com.lorrania.commonui.interfaces.VFOnSideMenuItemClickListener;
import com.lorrania.commonui.model.VFSideMenuItem;
import com.lorrania.commonui.widgets.AnimatedExpandableListView;
import com.lorrania.fragments.VFFragmentManager;

import java.util.List;

public abstract class VFBaseMenuEnabledActivity extends AppCompatActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

    private AnimatedExpandableListView sideMenuList;
    private SideMenuAdapter sideMenuAdapter;
    private VFFragmentManager vfFragmentManager;
    private DrawerLayout drawerLayout;

    /**
     * Gets the side menu items.
     *
     * @return the side menu items
     */
    public abstract List<VFSideMenuItem> getSideMenuItems();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the base layout is set through super, since setContentView is overridden to fill the container
        super.setContentView(R.layout.vfg_commonui_vf_base_menu_enabled_activity);
        vfFragmentManager = new VFFragmentManager(this);

        sideMenuList = (AnimatedExpandableListView) findViewById(R.id.vfSideMenuExpandableListView);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Locked closed so user swipes cannot open the drawer; openSideMenu still opens it in
        // code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Called during super.onCreate, so a subclass's getSideMenuItems must not depend on state
        // the subclass sets up after calling super.onCreate.
        sideMenuAdapter = new SideMenuAdapter(this, getSideMenuItems());

        // Empty header view whose height is the top margin dimension, pushing the first menu entry
        // down by that amount.
        LinearLayout headerSpace = new LinearLayout(this);
        headerSpace.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.commonui_sideMenuMarginTop)));
        sideMenuList.addHeaderView(headerSpace);
        sideMenuList.setAdapter(sideMenuAdapter);
        sideMenuList.setOnChildClickListener(this);
        sideMenuList.setOnGroupClickListener(this);

        findViewById(R.id.vfSideMenuCloseButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VFBaseMenuEnabledActivity.this.closeSideMenu();
            }
        });

    }

    @Override
    public void setContentView(@LayoutRes int resourceId) {
        // Subclasses must call this after super.onCreate, since the container exists only once the
        // base layout is set. Unlike the View overloads, existing children are not removed, so a
        // second call stacks another layout into the container.
        ViewGroup vfBaseActivityContainer = (ViewGroup) findViewById(R.id.vfBaseActivityContainer);
        LayoutInflater.from(this).inflate(resourceId, vfBaseActivityContainer);
    }

    @Override
    public void setContentView(View view) {
        ViewGroup vfBaseActivityContainer = (ViewGroup) findViewById(R.id.vfBaseActivityContainer);
        // Clearing first keeps the container holding exactly the one view passed in.
        vfBaseActivityContainer.removeAllViews();
        vfBaseActivityContainer.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ViewGroup vfBaseActivityContainer = (ViewGroup) findViewById(R.id.vfBaseActivityContainer);
        vfBaseActivityContainer.removeAllViews();
        vfBaseActivityContainer.addView(view, params);
    }

    @Override
    public void onBackPressed() {
        // popBackStackImmediate returns false when there was nothing to pop, and only then is the
        // activity closed; on Lollipop and later finishAfterTransition lets exit transitions run.
        if (!vfFragmentManager.popBackStackImmediate())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                finishAfterTransition();
            else
                finish();
    }

    public VFFragmentManager getVfFragmentManager() {
        return vfFragmentManager;
    }

    /**
     * Opens the side menu.
     */
    public void openSideMenu() {
        // Items are fetched again on every open, so changes in what getSideMenuItems returns since
        // onCreate appear in the menu.
        sideMenuAdapter.setItems(getSideMenuItems());
        sideMenuAdapter.notifyDataSetChanged();
        drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * Closes the side menu.
     */
    public void closeSideMenu() {
        drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Checks if the menu drawer is visible
     *
     * @return true if visible, false otherwise
     */
    public boolean isSideMenuVisible(){
        return drawerLayout.isDrawerOpen(Gravity.END);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The drawer is closed before the listener runs, so the listener sees it already closing.
        VFSideMenuItem vfSideMenuItem = (VFSideMenuItem) sideMenuAdapter.getChild(groupPosition, childPosition);
        drawerLayout.closeDrawer(Gravity.END);
        if (this instanceof VFOnSideMenuItemClickListener) {
            ((VFOnSideMenuItemClickListener) this).onSideMenuItemClick(vfSideMenuItem);
        }
        // Returning true marks the child click as handled.
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        VFSideMenuItem vfSideMenuItem = (VFSideMenuItem) sideMenuAdapter.getGroup(groupPosition);
        //no list expand because menu item has no subItems, return the clicked menu item
        if (vfSideMenuItem.getSubItems().size() == 0) {
            drawerLayout.closeDrawer(Gravity.END);
            if (this instanceof VFOnSideMenuItemClickListener) {
                ((VFOnSideMenuItemClickListener) this).onSideMenuItemClick(vfSideMenuItem);
            }
        } else {
            if (sideMenuList.isGroupExpanded(groupPosition)) {
                sideMenuList.collapseGroupAnimated(groupPosition);
            } else {
                sideMenuList.expandGroupAnimated(groupPosition);
            }
        }
        // Consuming the click stops the list's own expand or collapse, so only the animated toggle
        // above runs.
        return true;
    }

}
