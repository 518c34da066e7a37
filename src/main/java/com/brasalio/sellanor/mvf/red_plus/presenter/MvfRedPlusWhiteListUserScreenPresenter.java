/*
 * Holds no logic: loadViewData is empty, so the view keeps whatever state it sets for itself.
 */
package com.brasalio.sellanor.mvf.red_plus.presenter;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusBlackListedUserView;

public class MvfRedPlusWhiteListUserScreenPresenter extends BaseScreenPresenter<MvfRedPlusBlackListedUserView> {
    @Override
    public void loadViewData() {
    }
}
