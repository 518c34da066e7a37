/*
 * Loading for the DSL login calls startSuperHeroOfferService with the tiles fragment and then
 * saves "DslServer" under the "LoggedState" preference key. Showing tutorials does nothing.
 */
package com.brasalio.sellanor.vf.home.service;

import com.brasalio.sellanor.vf.home.view.VfHomeTilesFragment;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

public class DSLHomeUserServices implements VfHomeUserServices {
    @Override
    public void loadUserServices(VfHomeTilesFragment vfHomeTilesFragment) {
        startSuperHeroOfferService(vfHomeTilesFragment);
        new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext()).saveString("LoggedState", "DslServer");

    }

    @Override
    public void showTutorials(VfHomeTilesFragment vfHomeTilesFragment) {

    }
}
