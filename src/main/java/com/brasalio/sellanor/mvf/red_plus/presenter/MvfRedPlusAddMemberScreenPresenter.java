/*
 * Drives the add-member fragment, which needs no data: loading view data at once switches the
 * fragment to its content state.
 */
package com.brasalio.sellanor.mvf.red_plus.presenter;

import com.brasalio.sellanor.mvf.red_plus.view.MvfRedPlusAddMemberFragment;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfRedPlusAddMemberScreenPresenter extends BaseScreenPresenter<MvfRedPlusAddMemberFragment> {

    @Override
    public void loadViewData() {
        getView().showContent();
    }

}
