/*
 * Presenter for the top-up screen, which loads no data. It only builds the online top-up URL for a
 * logged-in mobile user, appending hideheader=1 and forApp=true after the product and an empty
 * email; any other user gets an empty string.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.custom.view.mcy.topup.McyRechargeTopupBaseView;

public class McyRechargeTopupBaseScreenPresenter extends BaseScreenPresenter<McyRechargeTopupBaseView> {

    @Override public void loadViewData() {
        //no data to load on this screen
    }

    public String getOnlineRechargeUrl(String product, VfMiscConfigModel vfMiscConfigModel) {
        String url = vfMiscConfigModel.getUrls() != null && vfMiscConfigModel.getUrls().getOnlineTopupUrl() != null
                ? vfMiscConfigModel.getUrls().getOnlineTopupUrl()
                : "";

        return VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel
                ? url + "?product=" + product + "&email=&hideheader=1&forApp=true"
                : "";
    }
}
