/*
 * Presenter typed to MvfRedPlusBlackListedUserView that loads no data of its own.
 */
package com.brasalio.sellanor.mvf.red_plus.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusBlackListedUserView;

public class MvfRedPlusWhiteListUserPresenter extends BasePresenter<MvfRedPlusBlackListedUserView> {

    @Override
    public void loadViewData() {

    }
}
