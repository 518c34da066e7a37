/*
 * Fetches the logged-in mobile user's sales orders and shows them on the attached fragment.
 * loadViewData puts the view into loading, then a bundle holding a request status and the user's
 * formatted MSISDN as subscription id goes to a service from a freshly created component. The
 * subscriber picks the display by result count, and each of the three display helpers ends with
 * showContent.
 */
package com.brasalio.sellanor.mvf.sales_orders.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.sales_order.DaggerMvfSalesOrderServiceComponent;
import com.brasalio.sellanor.mvf.sales_orders.model.MvfOrderServiceModel;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfSalesOrdersFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MvfSalesOrdersPresenter extends BasePresenter<MvfSalesOrdersFragment> {
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
            getListOrdersUsingSubscriptionId();
        }
    }

    protected void getListOrdersUsingSubscriptionId() {
        // Only a mobile user has an MSISDN to query by; for any other user no request is sent, and
        // the empty state is shown, which ends the loading state.
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel) {
            VfLoggedUserModel userModel = VfLoggedUserModel.getLoggedUserModel();
            // The MSISDN is passed through the shared helper before it is used as the subscription
            // id sent to the server.
            String subscriptionId = StringUtils.fixMsisdnForServerCalls(((VfMobileUserModel) userModel).getMsisdn());

            Bundle bundle = new Bundle();
            // The service reads the request status and subscription id from the bundle under these
            // two keys.
            bundle.putInt("salesOrderRequestStatus", 1);
            bundle.putString("subscriptionId", subscriptionId);
            BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<List<MvfOrderServiceModel>>(this) {
                @Override
                public void onNext(List<MvfOrderServiceModel> orders) {
                    // The result can arrive after the fragment has gone, so view calls are skipped
                    // when no view is attached.
                    if (MvfSalesOrdersPresenter.this.isViewAttached()) {
                        // Worked cases: an empty list shows the empty state, one order is shown on
                        // its own, and two or more orders are shown as a list.
                        switch (orders.size()) {
                            case 0:
                                showEmpty();
                                break;

                            case 1:
                                showOrder(orders.iterator().next());
                                break;

                            default:
                                showOrders(orders);
                                break;
                        }
                    }
                }
            };

            // A new component is created on every request, and the service receives both the
            // subscriber and the bundle.
            DaggerMvfSalesOrderServiceComponent.create().getMvfSalesOrderService()
                    .subscribePresenterSubscriber(basePresenterSubscriber, bundle);
        } else if (isViewAttached()) {
            showEmpty();
        }
    }

    /**
     * The empty state is set before showContent, so the content shown is the empty state.
     */
    private void showEmpty() {
        getView().showEmptyState();
        getView().showContent();
    }

    private void showOrder(MvfOrderServiceModel order) {
        getView().showOrder(order);
        getView().showContent();
    }

    private void showOrders(List<MvfOrderServiceModel> orders) {
        // The fragment is given a new ArrayList holding the same orders, not the list the service
        // delivered.
        getView().showOrders(new ArrayList<>(orders));
        getView().showContent();
    }
}
