/*
 * Presenter for VfLoggedOutOffersFragment; its loadViewData override is empty, so calling it
 * changes no view state.
 */
package com.brasalio.sellanor.vf.logged_out_mode.presenter;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.logged_out_mode.view.VfLoggedOutOffersFragment;

public class VfLoggedOutOffersScreenPresenter extends BaseScreenPresenter<VfLoggedOutOffersFragment> {

    @Override
    public void loadViewData() {
    }

}
