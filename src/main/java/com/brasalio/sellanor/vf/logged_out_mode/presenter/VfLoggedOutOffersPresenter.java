/*
 * Presenter bound to VfLoggedOutOffersFragment whose loadViewData is empty, so it neither fetches
 * nor shows anything.
 */
package com.brasalio.sellanor.vf.logged_out_mode.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.logged_out_mode.view.VfLoggedOutOffersFragment;

public class VfLoggedOutOffersPresenter extends BasePresenter<VfLoggedOutOffersFragment> {
    @Override
    public void loadViewData() {
    }
}
