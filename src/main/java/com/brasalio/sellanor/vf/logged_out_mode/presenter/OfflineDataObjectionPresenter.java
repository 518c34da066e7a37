/*
 * Presenter for VfOfflineDataObjectionFragment. Loading view data only shows the content.
 * Accepting shows a white loading screen and then navigates to the offline offers screen.
 */
package com.brasalio.sellanor.vf.logged_out_mode.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.logged_out_mode.view.VfOfflineDataObjectionFragment;

public class OfflineDataObjectionPresenter extends BasePresenter<VfOfflineDataObjectionFragment> {

    @Override
    public void loadViewData() {
        getView().showContent();
    }

    public void handleLoggedOutUserAccept(){

        if (isViewAttached())
        getView().showLoadingWhite();

        // The bundle is empty, so the offers screen gets no arguments from here. Navigation runs
        // even when the view is detached.
        Bundle bundle = new Bundle();
        BaseNavigationManager.getInstance().navigateToOfflineOffersFragment(bundle);
    }
}
