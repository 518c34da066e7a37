/*
 * Handles a Red Plus member view with two requests. startUpdateRedPlusMemberLimitService sends a
 * member's group id, msisdn, new limit and update mode to the update-limit service, and on a
 * response restores content and calls handleLimitUpdateSuccess. refreshRedPackage reloads booked
 * packages and then refreshes the owner view and shows a success message; the returned packages
 * themselves are not read here. Each request shows loading first and relies on its subscriber to
 * switch back to content.
 */
package com.brasalio.sellanor.presenter.mvf.red_plus;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.red_plus.DaggerMvfRedPlusUpdateLimitServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.MvfRedMemberModel;
import com.brasalio.sellanor.business.service.mvf.home.MvfBookedPackagesService;
import com.brasalio.sellanor.business.service.mvf.red_plus.MvfRedPlusUpdateLimitService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusMemberBaseView;

public class MvfRedPlusMemberBasePresenter extends BasePresenter<MvfRedPlusMemberBaseView> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    public void startUpdateRedPlusMemberLimitService(MvfRedMemberModel model, String limit, String updateMode) {
        // With no view attached nothing happens: no loading is shown and no request is sent.
        if (isViewAttached()) {
            getView().showLoading();
            BasePresenterSubscriber<MvfBaseModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
                @Override
                public void onNext(MvfBaseModel viewModel) {
                    if (isViewAttached()) {
                        getView().showContent();
                        getView().handleLimitUpdateSuccess();
                    }
                }
            };

            // Group id and msisdn come from the member model; limit and updateMode are passed
            // through as given.
            Bundle bundle = new Bundle();
            bundle.putString("groupid", model.getGroupID());
            bundle.putString("msisdn", model.getMsisdn());
            bundle.putString("limitvalue", limit);
            bundle.putString("updateMode", updateMode);

            MvfRedPlusUpdateLimitService mvfRedPlusCheckLimitService = DaggerMvfRedPlusUpdateLimitServiceComponent.create().getMvfRedPlusUpdateLimitService();
            mvfRedPlusCheckLimitService.subscribePresenterSubscriber(basePresenterSubscriber, bundle);

        }
    }

    public void refreshRedPackage() {
        // Loading stays on screen until the subscriber gets a response while a view is attached.
        getView().showLoading();

        BasePresenterSubscriber<MvfBookedPackagesServiceModel> bookedPackagesServiceModelSubscriber = new BasePresenterSubscriber<MvfBookedPackagesServiceModel>(MvfRedPlusMemberBasePresenter.this) {
            @Override
            public void onNext(MvfBookedPackagesServiceModel mvfBookedPackagesServiceModel) {

                if (isViewAttached()) {
                    // The owner view is refreshed before content and the success message are
                    // shown.
                    getView().refreshOwner();
                    getView().showContent();
                    getView().showSuccessMessage();
                }
            }

        };

        MvfBookedPackagesService mvfBookedPackagesService = DaggerMvfBookedPackagesServiceComponent.create().getMvfBookedPackagesService();
        mvfBookedPackagesService.subscribePresenterSubscriber(bookedPackagesServiceModelSubscriber);
    }
}
