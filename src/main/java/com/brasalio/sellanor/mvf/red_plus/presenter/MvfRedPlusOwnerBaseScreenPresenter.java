/*
 * Backs the Red+ owner view through two independent service calls.
 * startVfRedPlusMembersMappingService fetches the member list and, once it arrives, tells the
 * attached view to build its owner layout. The list itself is not passed on.
 * startQuickCheckService reads the home model's SOC list, hands it to the view for multi-SIM
 * handling, and tells the view whether to show extra button links, depending on whether any SOC is
 * on the master config's school whitelist. loadViewData does nothing, so the view must start these
 * calls itself, and the injected booked-packages observable is set from outside by the members
 * injector.
 */
package com.brasalio.sellanor.mvf.red_plus.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfQuickCheckServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.red_plus.DaggerVfRedPlusMembersMappingServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusOwnerBaseView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public class MvfRedPlusOwnerBaseScreenPresenter extends BaseScreenPresenter<MvfRedPlusOwnerBaseView> {

    @Inject
    public Observable<MvfBookedPackagesServiceModel> mvfBookedPackagesServiceModelObservable;

    public void startVfRedPlusMembersMappingService() {
        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<ArrayList<MvfRedMemberModel>>(getThisPresenter()) {

            @Override
            public void onNext(ArrayList<MvfRedMemberModel> mvfRedMembers) {
                if (isViewAttached()) {
                    getView().handleOwnerView();
                }
            }
        };

        DaggerVfRedPlusMembersMappingServiceComponent.create().getVfRedPlusMembersMappingService().subscribePresenterSubscriber(subscriber);
    }

    public void startQuickCheckService() {
        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfHomeModel>(this) {
            @Override
            public void onNext(MvfHomeModel homeModel) {
                // A null model or a null or empty SOC list does nothing. Otherwise handleMultiSims
                // receives the full list before the whitelist check, whatever that check's
                // outcome.
                if (homeModel != null && homeModel.getLdapSocs() != null && homeModel.getLdapSocs().size() > 0) {
                    VfMasterConfigModel vfMasterConfigModel = getView().getMasterConfig();
                    getView().handleMultiSims(homeModel.getLdapSocs());

                    ArrayList<String> whiteListedSchoolList = vfMasterConfigModel.getRedPlusConfigModel().getRedPlusSchoolWhiteList();

                    boolean isWhiteListUser = isRedPlusSchoolWhiteListed(whiteListedSchoolList, homeModel.getLdapSocs());

                    getView().showAdditionalButtonLinks(isWhiteListUser);
                }
            }

            // A failed call leaves the view untouched.
            @Override
            public void _onError(Throwable e) {

            }
        };
        DaggerMvfQuickCheckServiceComponent.create().getMvfQuickCheckService().subscribePresenterSubscriber(subscriber, true);
    }



    @Override
    public void loadViewData() {
    }

    // True if any non-empty whitelist entry matches one of the user's SOCs.
    private boolean isRedPlusSchoolWhiteListed(ArrayList<String> whiteListedCustomerList, ArrayList<String> accounts) {
        // Uses the same matching as the kids check in the data-request presenter, here against the
        // school whitelist. A null list on either side gives false, empty entries are skipped on
        // both sides, and equals makes the match exact and case-sensitive. Example: whitelist
        // ["S1"] with SOCs ["s1", "S1"] matches only at the second SOC.
        if (whiteListedCustomerList != null && accounts != null) {
            for (String soc : whiteListedCustomerList) {
                if(!StringUtils.isEmpty(soc)) {
                    for (String account : accounts) {
                        if(!StringUtils.isEmpty(account) && account.equals(soc)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns this presenter as a raw BaseScreenPresenter, and the members-mapping subscriber is
     * built with it as its owner.
     */
    private BaseScreenPresenter getThisPresenter() {
        return this;
    }
}
