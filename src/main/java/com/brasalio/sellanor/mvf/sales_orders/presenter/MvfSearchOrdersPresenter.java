/*
 * Runs an order-status search screen through three searches. The postcode search builds a web
 * address and opens it in an in-app web view. The firm-name and individual searches put their
 * fields into a Bundle and pass it to a sales order service that is built through a Dagger
 * component. The service result decides where navigation goes next. The view shows a loading state
 * before each service request and returns to content once the result or an error arrives.
 */
package com.brasalio.sellanor.mvf.sales_orders.presenter;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mvf.component.sales_order.DaggerMvfSalesOrderServiceComponent;
import com.brasalio.sellanor.mvf.sales_orders.model.MvfOrderServiceModel;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfSearchOrdersFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MvfSearchOrdersPresenter extends BasePresenter<MvfSearchOrdersFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    public void getListOrdersUsingVodafoneShop(String postCode, String orderId) {
        // Uri.Builder encodes the appended query values, so a postcode or order id with spaces or
        // symbols still yields a valid address.
        Uri builtUri = Uri.parse("https://www.carrier.example/account/bestellstatus-ergebnis.html")
                .buildUpon()
                .appendQueryParameter("postalcode", postCode)
                .appendQueryParameter("orderNo", orderId).build();
        String mUrl = builtUri.toString();
        if (!StringUtils.isEmpty(mUrl)) {
            String title = null;
            String screenId = "";
            // Without a view the page still opens, but with a null title and an empty screen id.
            if (getView() != null) {
                title = getView().getResources().getString(R.string.mvf_orders_page_title);
                screenId = getView().getScreenId();
            }
            BaseNavigationManager.getInstance().navigateToVfWebViewFragment(mUrl, title, "order status:search result (webview)",
                    null, screenId);
        }
    }

    public void getListOrdersUsingSohoBusinessOnlineShop(String firmName, String orderId) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        Bundle arguments = new Bundle();
        // Status 2 separates this firm search from the individual search, which uses status 3.
        arguments.putInt("salesOrderRequestStatus", 2);
        // The firm name is sent under the family name key
        arguments.putString("familyName", firmName);
        arguments.putString("orderId", orderId);
        getListOrdersFromSalesOrdersService(arguments);
    }

    public void getListOrdersUsingIndividualOnlineShop(String firstName, String familyName, String orderId) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        Bundle arguments = new Bundle();
        arguments.putInt("salesOrderRequestStatus", 3);
        arguments.putString("firstName", firstName);
        arguments.putString("familyName", familyName);
        arguments.putString("orderId", orderId);
        getListOrdersFromSalesOrdersService(arguments);
    }

    private void getListOrdersFromSalesOrdersService(Bundle bundle){
        BasePresenterSubscriber<List<MvfOrderServiceModel>> subscriber = new BasePresenterSubscriber<List<MvfOrderServiceModel>>(this) {
            @Override
            public void onNext(List<MvfOrderServiceModel> mvfOrderServiceModels) {
                if (isViewAttached()) {
                    // The cast needs the service to emit an ArrayList; any other List type would
                    // throw a ClassCastException here.
                    ArrayList<MvfOrderServiceModel> mvfOrderServiceModelList = (ArrayList<MvfOrderServiceModel>) mvfOrderServiceModels;
                    if (mvfOrderServiceModelList != null && !mvfOrderServiceModelList.isEmpty()) {
                        // Only the first order is opened, even when several match the search.
                        MvfOrderServiceModel mvfOrderServiceModel = mvfOrderServiceModelList.get(0);
                        Bundle arguments = new Bundle();
                        arguments.putSerializable("keyOrderModel", mvfOrderServiceModel);
                        arguments.putBoolean("keyScrollEnabled", true);
                        arguments.putBoolean("keyTrackEnabled", true);
                        BaseNavigationManager.getInstance().navigateToOrderFragment(arguments);
                    } else {
                        BaseNavigationManager.getInstance().navigateToNoOrdersSearchResultsFragment();
                    }
                    // Hide the loading state shortly after navigating away
                    new Handler().postDelayed(() -> {
                        // This is checked again because the view may detach during the 200 ms
                        // delay.
                        if (isViewAttached()) {
                            getView().showContent();
                        }
                    }, 200);
                }
            }

            @Override
            public void _onError(Throwable error) {
                // The error path also calls showContent, which clears the loading state set by the
                // search methods.
                if (getView() != null) {
                    getView().handleError();
                    getView().showContent();
                }
            }
        };
        // A new component is created for each request, and the service receives both the
        // subscriber and the search bundle.
        DaggerMvfSalesOrderServiceComponent.create()
                .getMvfSalesOrderService()
                .subscribePresenterSubscriber(subscriber, bundle);
    }
}
