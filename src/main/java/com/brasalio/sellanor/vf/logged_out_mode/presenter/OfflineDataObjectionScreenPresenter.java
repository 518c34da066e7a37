/*
 * Presenter for VfOfflineDataObjectionFragment: loading data only reveals the content, and
 * accepting shows a white loader, if a view is attached, before routing to the offline offers
 * screen.
 */
package com.brasalio.sellanor.vf.logged_out_mode.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.logged_out_mode.view.VfOfflineDataObjectionFragment;

public class OfflineDataObjectionScreenPresenter extends BaseScreenPresenter<VfOfflineDataObjectionFragment> {


    @Override
    public void loadViewData() {
        getView().showContent();
    }


    public void handleLoggedOutUserAccept() {

        if (isViewAttached()) {
            getView().showLoadingWhite();
        }

        // The bundle is empty, and navigation runs even when no view is attached.
        Bundle bundle = new Bundle();
        BaseNavigationManager.getInstance().navigateToOfflineOffersFragment(bundle);
    }


}
