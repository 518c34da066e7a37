/*
 * Loading for the Mcy login first runs the default loading that VfMobileHomeUserServices supplies
 * and then saves "McyServer" under the "LoggedState" preference key. Showing tutorials hands the
 * tiles fragment to McyTutorialBaseDialog.showTutorial.
 */
package com.brasalio.sellanor.vf.home.service;

import com.brasalio.sellanor.vf.home.view.VfHomeTilesFragment;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.dialog.mcy.McyTutorialBaseDialog;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

public class McyHomeUserServices implements VfMobileHomeUserServices {
    @Override
    public void loadUserServices(VfHomeTilesFragment vfHomeTilesFragment) {
        VfMobileHomeUserServices.super.loadUserServices(vfHomeTilesFragment);
        new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext()).
                saveString("LoggedState", "McyServer");
    }

    @Override
    public void showTutorials(VfHomeTilesFragment vfHomeTilesFragment) {
        McyTutorialBaseDialog.showTutorial(vfHomeTilesFragment);
    }
}
