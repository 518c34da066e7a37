/*
 * Decides how the data-request fragment words its text. startQuickCheckService subscribes to the
 * quick-check service. When the returned home model carries a non-empty SOC list, the presenter
 * matches that list against the kids whitelist read from the fragment's master config and passes
 * the yes/no result to changeTextInView. loadViewData does nothing, so the fragment must call
 * startQuickCheckService itself.
 */
package com.brasalio.sellanor.mvf.red_plus.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfQuickCheckServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.mvf.red_plus.view.MvfRedPlusDataRequestFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfRedPlusDataRequestScreenPresenter extends BaseScreenPresenter<MvfRedPlusDataRequestFragment> {

    @Override
    public void loadViewData() {

    }

    public void startQuickCheckService() {
        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfHomeModel>(this) {
            @Override
            public void onNext(MvfHomeModel homeModel) {
                // A null model or a null or empty SOC list leaves the view text unchanged; only a
                // non-empty list is matched.
                if (homeModel != null && homeModel.getLdapSocs() != null && homeModel.getLdapSocs().size() > 0) {
                    ArrayList<String> whiteListedAccountList = getView().getMasterConfig().getRedPlusConfigModel().getRedPlusKidsWhiteList();
                    boolean isWhiteListUser = isRedPlusKidsWhiteListed(whiteListedAccountList, homeModel.getLdapSocs());
                    getView().changeTextInView(isWhiteListUser);
                }
            }

            // A failed call changes nothing in the view.
            @Override
            public void _onError(Throwable e) {

            }
        };
        DaggerMvfQuickCheckServiceComponent.create().getMvfQuickCheckService().subscribePresenterSubscriber(subscriber, true);
    }

    // True if any non-empty whitelist entry matches one of the user's SOCs.
    private boolean isRedPlusKidsWhiteListed(ArrayList<String> whiteListedAccountList, ArrayList<String> accounts) {
        // If either list is null, the result is false without scanning. Every whitelist entry is
        // compared against every account, and matching is exact via equals. Example: whitelist
        // ["A", ""] and accounts ["B", "A"] returns true at the second account; empty strings
        // never match, not even each other.
        if(whiteListedAccountList != null && accounts != null) {
            for(String soc : whiteListedAccountList) {
                if(!StringUtils.isEmpty(soc)) {
                    for(String account : accounts) {
                        if(!StringUtils.isEmpty(account) && account.equals(soc)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
