/*
 * Loads the logged-in mobile user's own sales orders and picks how the attached screen shows them.
 * loadViewData enters the loading state, then asks the sales order service for orders matching the
 * user's number, getting that service from a new Dagger component on each call. The subscriber's
 * onNext chooses an empty state, a single order or a list by how many orders came back. Each show
 * helper ends with showContent to leave the loading state.
 */
package com.brasalio.sellanor.mvf.sales_orders.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.sales_order.DaggerMvfSalesOrderServiceComponent;
import com.brasalio.sellanor.mvf.sales_orders.model.MvfOrderServiceModel;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfSalesOrdersFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MvfSalesOrdersScreenPresenter extends BaseScreenPresenter<MvfSalesOrdersFragment> {
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
            getListOrdersUsingSubscriptionId();
        }
    }

    /**
     * Service implicitly decides whether to use MMC or MMO using the logged user.
     */
    protected void getListOrdersUsingSubscriptionId() {

        // Only a mobile user model carries a number to search by; any other logged user skips the
        // network call and gets the empty state at once.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            String msisdn = StringUtils.fixMsisdnForServerCalls(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn());

            Bundle salesOrderRequestBundle = new Bundle();
            // Request type 1 makes the sales order service build a subscription-id request from
            // the subscriptionId entry.
            salesOrderRequestBundle.putInt("salesOrderRequestStatus", 1);
            salesOrderRequestBundle.putString("subscriptionId", msisdn);

            BasePresenterSubscriber<List<MvfOrderServiceModel>> presenterSubscriber = new BasePresenterSubscriber<List<MvfOrderServiceModel>>(this) {
                @Override
                public void onNext(List<MvfOrderServiceModel> mvfOrdersServiceModel) {
                    // The view may have been detached while the request ran; in that case the
                    // result is dropped and nothing is shown.
                    if (isViewAttached()) {
                        int size = mvfOrdersServiceModel.size();
                        if (size == 0) {
                            showEmpty();
                        } else if (size == 1) {
                            showOrder(mvfOrdersServiceModel.iterator().next());
                        } else {
                            showOrders(mvfOrdersServiceModel);
                        }
                    }
                }
            };

            DaggerMvfSalesOrderServiceComponent.create().getMvfSalesOrderService().subscribePresenterSubscriber(presenterSubscriber, salesOrderRequestBundle);
        } else if (isViewAttached()) {
            showEmpty();
        }
    }

    /**
     * Callers check attachment first; these helpers call getView() without checking it again.
     */
    private void showEmpty() {
        getView().showEmptyState();
        getView().showContent();
    }

    private void showOrder(MvfOrderServiceModel mvfOrderServiceModel) {
        getView().showOrder(mvfOrderServiceModel);
        getView().showContent();
    }

    private void showOrders(List<MvfOrderServiceModel> mvfOrdersServiceModel) {
        // The list is copied into a new ArrayList before it reaches the view, so the view does not
        // hold the subscriber's list object.
        getView().showOrders(new ArrayList<>(mvfOrdersServiceModel));
        getView().showContent();
    }
}
