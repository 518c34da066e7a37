/*
 * Asks the quick-check service for the home model, then tells the data-request fragment whether
 * any of the customer's LDAP SOCs appears in the Red+ kids whitelist from the view's master
 * configuration. startQuickCheckService builds a subscriber bound to this presenter, and its
 * onNext passes the match result to changeTextInView. loadViewData does nothing, so the request
 * runs only when startQuickCheckService is called.
 */
package com.brasalio.sellanor.mvf.red_plus.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfQuickCheckServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.mvf.red_plus.view.MvfRedPlusDataRequestFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfRedPlusDataRequestPresenter extends BasePresenter<MvfRedPlusDataRequestFragment> {

    @Override
    public void loadViewData() {
    }

    public void startQuickCheckService() {
        BasePresenterSubscriber<MvfHomeModel> request = new BasePresenterSubscriber<MvfHomeModel>(this) {

            @Override
            public void onNext(final MvfHomeModel mvfQuickCheckModel) {
                // With a null model or an empty SOC list, the view's text is left as it is rather
                // than set to false.
                if (mvfQuickCheckModel != null && mvfQuickCheckModel.getLdapSocs() != null && mvfQuickCheckModel.getLdapSocs().size() > 0) {
                    ArrayList<String> redPlusKidsWhiteList = MvfRedPlusDataRequestPresenter.this.getView().getMasterConfig().getRedPlusConfigModel().getRedPlusKidsWhiteList();
                    // For example, a whitelist of ["K1", ""] with SOCs ["", "K1"] gives true,
                    // because blanks on both sides are skipped and "K1" matches.
                    boolean isRedPlusKidsWhiteListed = isRedPlusKidsWhiteListed(redPlusKidsWhiteList, mvfQuickCheckModel.getLdapSocs());
                    MvfRedPlusDataRequestPresenter.this.getView().changeTextInView(isRedPlusKidsWhiteListed);
                }
            }

            @Override
            public void _onError(final Throwable error) {
                // Errors are ignored here.
            }
        };
        DaggerMvfQuickCheckServiceComponent.create().getMvfQuickCheckService().subscribePresenterSubscriber(request, true);
    }

    // True if any non-empty whitelist entry equals one of the non-empty LDAP SOCs.
    private boolean isRedPlusKidsWhiteListed(final ArrayList<String> redPlusKidsWhiteList, final ArrayList<String> ldapSocs) {
        // A null list on either side gives false, and the first match returns at once.
        if (redPlusKidsWhiteList != null && ldapSocs != null) {
            for (String soc : redPlusKidsWhiteList) {
                if (!StringUtils.isEmpty(soc)) {
                    for (String ldapSoc : ldapSocs) {
                        if (!StringUtils.isEmpty(ldapSoc)) {
                            if (ldapSoc.equals(soc)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
