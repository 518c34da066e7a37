/*
 * Runs the two service calls a Red+ member view triggers: changing a member's limit and reloading
 * booked packages. Each call shows the view's loading state and subscribes a presenter subscriber
 * to a service built from a new Dagger component. On a result, the view is called back only if it
 * is still attached. The limit update hands its inputs to the service in a Bundle, and a package
 * reload that succeeds refreshes the owner data, restores the content and shows a success message.
 */
package com.brasalio.sellanor.mvf.red_plus.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.red_plus.DaggerMvfRedPlusUpdateLimitServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusMemberBaseView;

public class MvfRedPlusMemberBaseScreenPresenter extends BaseScreenPresenter<MvfRedPlusMemberBaseView> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    /**
     * With no view attached, nothing happens and no request is sent.
     */
    public void startUpdateRedPlusMemberLimitService(MvfRedMemberModel model, long limitValue, String updateMode) {
        if (isViewAttached()) {
            getView().showLoading();
            BasePresenterSubscriber updateLimitPresenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
                @Override
                public void onNext(MvfBaseModel mvfBaseModel) {
                    if (isViewAttached()) {
                        // Only a successful result is handled here, and the view is told so it can
                        // react to the new limit.
                        getView().handleLimitUpdateSuccess();
                    }
                }
            };

            // The member's group ID and msisdn, plus the new limit and mode, travel under fixed
            // string keys, so changing a key changes what the update-limit service receives.
            Bundle bundle = new Bundle();
            bundle.putLong("groupid", model.getGroupID());
            bundle.putString("msisdn", model.getMsisdn());
            bundle.putLong("limitvalue", limitValue);
            bundle.putString("updateMode", updateMode);

            DaggerMvfRedPlusUpdateLimitServiceComponent.create().getMvfRedPlusUpdateLimitService().subscribePresenterSubscriber(updateLimitPresenterSubscriber, bundle);
        }
    }

    public void refreshRedPackage() {
        getView().showLoading();

        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<MvfBookedPackagesServiceModel>(this) {

            @Override
            public void onNext(MvfBookedPackagesServiceModel mvfBookedPackagesServiceModel) {
                // refreshOwner runs before showContent, so the content reappears with the reloaded
                // owner data, and the success message comes last.
                if (isViewAttached()) {
                    getView().refreshOwner();
                    getView().showContent();
                    getView().showSuccessMessage();
                }
            }
        };

        DaggerMvfBookedPackagesServiceComponent.create().getMvfBookedPackagesService().subscribePresenterSubscriber(presenterSubscriber);
    }
}
