/*
 * Switches the add-member fragment straight to its content state whenever it is asked to load; no
 * request is made.
 */
package com.brasalio.sellanor.mvf.red_plus.presenter;

import com.brasalio.sellanor.mvf.red_plus.view.MvfRedPlusAddMemberFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;

public class MvfRedPlusAddMemberPresenter extends BasePresenter<MvfRedPlusAddMemberFragment> {

    @Override
    public void loadViewData() {
        getView().showContent();
    }
}
