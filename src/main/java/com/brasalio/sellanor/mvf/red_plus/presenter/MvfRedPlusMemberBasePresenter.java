/*
 * Moves a Red+ member view through two backend calls: one updates a member's limit and one reloads
 * the booked packages. Each call shows loading and subscribes a subscriber tied to this presenter.
 * On success it goes back to content and runs a success callback, but only while the view is still
 * attached.
 */
package com.brasalio.sellanor.mvf.red_plus.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.red_plus.DaggerMvfRedPlusUpdateLimitServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusMemberBaseView;

public class MvfRedPlusMemberBasePresenter extends BasePresenter<MvfRedPlusMemberBaseView> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    /**
     * Does nothing when no view is attached, so no request is sent. redPlusMember must be non-null
     * because its group ID and MSISDN are read.
     */
    public void startUpdateRedPlusMemberLimitService(MvfRedMemberModel redPlusMember, long limiValue, String updateMode) {
        if (isViewAttached()) {
            getView().showLoading();
            BasePresenterSubscriber<MvfBaseModel> request = new BasePresenterSubscriber<MvfBaseModel>(this) {
                @Override
                public void onNext(final MvfBaseModel response) {
                    // The response is not inspected, so any value that arrives counts as success.
                    if (MvfRedPlusMemberBasePresenter.this.isViewAttached()) {
                        MvfRedPlusMemberBasePresenter.this.getView().showContent();
                        MvfRedPlusMemberBasePresenter.this.getView().handleLimitUpdateSuccess();
                    }
                }
            };

            // The Bundle is the only input given to the update service, keyed as groupid, msisdn,
            // limitvalue and updateMode.
            Bundle bundle = new Bundle();
            bundle.putLong("groupid", redPlusMember.getGroupID());
            bundle.putString("msisdn", redPlusMember.getMsisdn());
            bundle.putLong("limitvalue", limiValue);
            bundle.putString("updateMode", updateMode);

            DaggerMvfRedPlusUpdateLimitServiceComponent.create().getMvfRedPlusUpdateLimitService().subscribePresenterSubscriber(request, bundle);
        }
    }

    public void refreshRedPackage() {
        // There is no attachment check before this call, so the caller needs a view attached.
        getView().showLoading();
        BasePresenterSubscriber<MvfBookedPackagesServiceModel> request = new BasePresenterSubscriber<MvfBookedPackagesServiceModel>(this) {
            @Override
            public void onNext(final MvfBookedPackagesServiceModel mvfBookedPackagesServiceModel) {
                // The booked-packages result is unused. Its arrival is the signal to refresh the
                // owner, restore content and show the success message, in that order.
                if (MvfRedPlusMemberBasePresenter.this.isViewAttached()) {
                    MvfRedPlusMemberBasePresenter.this.getView().refreshOwner();
                    MvfRedPlusMemberBasePresenter.this.getView().showContent();
                    MvfRedPlusMemberBasePresenter.this.getView().showSuccessMessage();
                }
            }
        };
        DaggerMvfBookedPackagesServiceComponent.create().getMvfBookedPackagesService().subscribePresenterSubscriber(request);
    }
}
