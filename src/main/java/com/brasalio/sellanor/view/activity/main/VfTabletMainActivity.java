/*
 * Sets up the tablet main screen: it makes the toolbar the action bar with a logo, links the
 * layering view to this activity with a layer padding, and then builds the fragment from the
 * intent. The options menu is inflated from vf_menu_main, and choosing info_menu navigates to the
 * "info" screen. The enabled state of that item follows isSettingsEnabled;
 * setSettingsMenuItemEnabled changes the flag and invalidates the menu, so onPrepareOptionsMenu
 * applies the new state.
 */
package com.brasalio.sellanor.view.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.view.common.layering.VfLayeringView;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

public class VfTabletMainActivity extends VfBaseMainActivity {

    /**
     * Set from the layout in onCreate; the setter can replace it later.
     */
    protected VfLayeringView vfLayeringView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setLogo(R.drawable.ic_mvf);
        setSupportActionBar(toolbar);

        vfLayeringView = (VfLayeringView) findViewById(R.id.layering);
        vfLayeringView.setActivity(this);
        Context context = BaseApplication.getApplicationInstance().getContext();
        int statusBarHeight = 0;
        if (context != null) {
            statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        }
        // The padding is the value ScreenUtils.dpToPx returns for 100 and this activity.
        vfLayeringView.setLayersPadding(ScreenUtils.dpToPx(100, this));

        // Runs last, after the toolbar and the layering view are set up.
        createFragmentInstanceFromIntent(getIntent(), true);
    }

    public void setToolbarTitle(String title) {
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(title);
    }

    public void setToolbarSubTitle(String subTitle) {
        ((Toolbar) findViewById(R.id.toolbar)).setSubtitle(subTitle);
    }

    public VfLayeringView getVfLayeringView() {
        return vfLayeringView;
    }

    public void setVfLayeringView(VfLayeringView vfLayeringView) {
        this.vfLayeringView = vfLayeringView;
    }

    public void handleBackOnHome() {
        return;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.vf_menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.info_menu) {
            // Navigation goes through the AppNavigationManager singleton by screen id; the base
            // handler still runs afterwards and its result is returned.
            AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("info").build());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts as true, so the info item is enabled until setSettingsMenuItemEnabled changes it.
     */
    private boolean isSettingsEnabled = true;

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.info_menu);
        // Applied each time the menu is prepared, so a changed flag takes effect once the menu is
        // invalidated.
        menuItem.setEnabled(isSettingsEnabled);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    public void setSettingsMenuItemEnabled(boolean enabled) {
        isSettingsEnabled = enabled;
        // Invalidating makes the system prepare the menu again, which reapplies the new flag.
        invalidateOptionsMenu();
    }
}
