/*
 * Drives an owner-facing red plus screen by running two services and pushing their results to the
 * attached view. The members mapping service acts only as a trigger: when it emits, the view is
 * told to show the owner layout, and the member list itself is ignored. The quick check service
 * returns a home model whose SOC codes go to the view for multi-SIM handling. The same codes are
 * matched against a school whitelist from the view's master config to decide whether extra button
 * links appear. Each start method first builds a presenter-bound subscriber, then hands it to the
 * service of a freshly created component.
 */
package com.brasalio.sellanor.mvf.red_plus.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfQuickCheckServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.red_plus.DaggerVfRedPlusMembersMappingServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusOwnerBaseView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public class MvfRedPlusOwnerBasePresenter extends BasePresenter<MvfRedPlusOwnerBaseView> {


    @Inject
    public Observable<MvfBookedPackagesServiceModel> mvfBookedPackagesServiceModelObservable;


    /**
     * Calls dagger injector to resolve & call the service to start the red plus members mapping Service.
     */
    public void startVfRedPlusMembersMappingService() {

        BasePresenterSubscriber<ArrayList<MvfRedMemberModel>> subscriber = new BasePresenterSubscriber<ArrayList<MvfRedMemberModel>>(getThisPresenter()) {
            @Override
            public void onNext(ArrayList<MvfRedMemberModel> mvfRedMemberModels) {
                // The service answers asynchronously, so the view may have detached by then;
                // without this check getView() could be called after teardown.
                if (isViewAttached()) {
                    getView().handleOwnerView();
                }
            }

        };


        DaggerVfRedPlusMembersMappingServiceComponent.create()
                .getVfRedPlusMembersMappingService()
                .subscribePresenterSubscriber(subscriber);
    }

    /**
     * Calls dagger injector to resolve & call the service to start quickCheck Service.
     */
    public void startQuickCheckService() {
        BasePresenterSubscriber<MvfHomeModel> subscriber = new BasePresenterSubscriber<MvfHomeModel>(this) {
            @Override
            public void onNext(MvfHomeModel mvfQuickCheckModel) {
                // A null model, a null SOC list or an empty list skips every view update below.
                if (mvfQuickCheckModel != null && mvfQuickCheckModel.getLdapSocs() != null && mvfQuickCheckModel.getLdapSocs().size() > 0) {
                    VfMasterConfigModel masterConfigModel = getView().getMasterConfig();
                    getView().handleMultiSims(mvfQuickCheckModel.getLdapSocs());
                    ArrayList<String> redPlusSchoolWhiteList = masterConfigModel.getRedPlusConfigModel().getRedPlusSchoolWhiteList();
                    // Example: whitelist ["A", ""] and SOCs ["B", "A"] gives true, because the
                    // empty entry is skipped and "A" matches exactly.
                    boolean isRedPlusWhiteListed = isRedPlusSchoolWhiteListed(redPlusSchoolWhiteList, mvfQuickCheckModel.getLdapSocs());
                    getView().showAdditionalButtonLinks(isRedPlusWhiteListed);
                }
            }

            @Override
            public void _onError(Throwable error) {
            }

        };


        DaggerMvfQuickCheckServiceComponent.create()
                .getMvfQuickCheckService()
                .subscribePresenterSubscriber(subscriber, true);
    }

    /**
     * Returns true at the first non-empty whitelist entry that equals a non-empty SOC, compared
     * case-sensitively with equals. A null list on either side, or no match, yields false. Cost
     * grows with the product of both list sizes.
     */
    private boolean isRedPlusSchoolWhiteListed(ArrayList<String> redPlusSchoolWhiteList, ArrayList<String> ldapSocs) {
        if (redPlusSchoolWhiteList != null && ldapSocs != null) {
            for (String schoolWhitelistSoc : redPlusSchoolWhiteList) {
                if(!StringUtils.isEmpty(schoolWhitelistSoc)){
                    for (String ldapSoc : ldapSocs) {
                        if(!StringUtils.isEmpty(ldapSoc)){
                            if (ldapSoc.equals(schoolWhitelistSoc)) {
                                return true;
                            }
                        }

                    }
                }
            }
        }
        return false;
    }


    /**
     * Returns the presenter itself, typed as the raw base class; the members mapping subscriber is
     * built with this, while the quick check subscriber takes this directly.
     */
    private BasePresenter getThisPresenter() {
        return this;
    }

    @Override
    public void loadViewData() {

    }
}
