/*
 * Base activity with a shared toolbar layout and custom back handling. Both the toolbar home
 * button and the back key go through handleBackForDeepLink when the screen was opened from a deep
 * link. If it is then the only activity, the user is sent to a home screen chosen by account type;
 * otherwise normal back runs. A preferences flag written in onSaveInstanceState and read in
 * onRestoreInstanceState, together with the application alive state, decides whether a restored
 * activity navigates home.
 */
package com.brasalio.sellanor.view.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

public class VfCommonBaseActivity extends BaseActivity {

    protected Toolbar toolbar;
    protected TextView toolBarTitleTextView;
    /**
     * Static, so every instance and subclass shares one value; nothing here clears it.
     */
    protected static String toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar lookup below; subclasses call super.onCreate
        // first to get it.
        setContentView(R.layout.vf_activity_common);
        toolbar = findViewById(R.id.toolbar);
    }

    /**
     * Shows the app's default background behind the screen.
     */
    protected void loadBg(Context context, ImageView imageView) {
        if (imageView != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The toolbar up button gets the same deep-link-aware handling as the back key, and the
        // event is consumed.
        if (id == android.R.id.home) {
            if (isFromDeepLink) {
                handleBackForDeepLink();
            } else {
                navigationManager.navigateBack();
            }
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    /**
     * to handle the user sent back to previous activity if user came from a deep link
     */
    protected void handleBackForDeepLink() {
        if (isFromDeepLink) {

            // With only one activity open, going back would leave nothing beneath it, so a home
            // screen is opened instead. Prepaid users get the Mcy home; any other user, including
            // null, gets the Mvf home.
            if (BaseApplication.getApplicationInstance().getNumberOfActivities() == 1) {
                if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPrepaidUserModel) {
                    navigationManager.navigateToMcyHomeFragment(null, true, true);
                } else {
                    navigationManager.navigateToMvfHomeFragment(null, true, true);
                }

                // The flag is cleared so later back presses take the normal path.
                isFromDeepLink = false;

                return;
            }

            isFromDeepLink = false;
            // This calls BaseActivity's onBackPressed, not this class's override, so
            // handleBackForDeepLink is not re-entered.
            super.onBackPressed();
        }

    }

    @Override
    public void onBackPressed() {
        if (isFromDeepLink) {
            handleBackForDeepLink();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Marks that state was saved and sets the alive state to true; onRestoreInstanceState
        // reads both.
        new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext()).saveBoolean("destroyingActivity", true);
        BaseApplication.getApplicationInstance().setAliveState(true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
        if (sharedPreferencesManager.contains("destroyingActivity")) {
            // The entry is removed so one save triggers at most one restore check.
            sharedPreferencesManager.removeEntry("destroyingActivity");
            // Navigation happens only if the alive state reads false, although onSaveInstanceState
            // set it to true.
            if (!BaseApplication.getApplicationInstance().getAliveState()) {

                VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();

                // A null user fails the prepaid test and goes to the Mvf home.
                if (vfLoggedUserModel != null && vfLoggedUserModel instanceof VfPrepaidUserModel) {
                    navigationManager.navigateToMcyHomeFragment(null, false, true);
                } else {
                    navigationManager.navigateToMvfHomeFragment(null, false, true);
                }

            }
        }
    }
}
