/*
 * Drives the order search screen, which offers three lookups. A postcode plus order number opens a
 * web page in the app's web view, with both values in the query string. The two name-based
 * searches enter the loading state and pack their fields into a Bundle with a request type code.
 * Both then share one subscriber path through the sales order service, which opens the first
 * matching order's screen or the no-results screen. That path returns the view to its content
 * state, after a short delay on success and at once on error.
 */
package com.brasalio.sellanor.mvf.sales_orders.presenter;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mvf.component.sales_order.DaggerMvfSalesOrderServiceComponent;
import com.brasalio.sellanor.mvf.sales_orders.model.MvfOrderServiceModel;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfSearchOrdersFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MvfSearchOrdersScreenPresenter extends BaseScreenPresenter<MvfSearchOrdersFragment> {
    @Override
    public void loadViewData() {
        // No data is loaded up front; a search starts only when one of the lookup methods is
        // called.
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    public void getListOrdersUsingVodafoneShop(String postCode, String orderNumber) {

        // Uri.Builder percent-encodes each appended query value, so postcodes or order numbers
        // with spaces or symbols still form a valid query.
        Uri.Builder builder = Uri.parse("https://www.orders.example/status/bestellstatus-ergebnis.html").buildUpon()
                .appendQueryParameter("postalcode", postCode)
                .appendQueryParameter("orderNo", orderNumber);

        String url = builder.build().toString();

        if (!StringUtils.isEmpty(url)) {
            // Title and screen id come from the view when there is one; without a view the title
            // is null and the screen id an empty string, but navigation still happens.
            BaseNavigationManager.getInstance().navigateToVfWebViewFragment(url, getView() != null ? getView().getResources().getString(R.string.mvf_orders_page_title) : null, "order status:search result (webview)", null, getView() != null ? getView().getScreenId() : "");
        }
    }

    public void getListOrdersUsingSohoBusinessOnlineShop(String lastName, String ordersNumber) {
        if (isViewAttached()) {
            // Loading is shown only when a view is attached, but the request is sent either way.
            getView().showLoading();
        }

        Bundle salesOrderRequestBundle = new Bundle();
        // Type 2 makes the service pass "+" as the first name, so only family name and order id
        // come from the user here.
        salesOrderRequestBundle.putInt("salesOrderRequestStatus", 2);
        salesOrderRequestBundle.putString("familyName", lastName);
        salesOrderRequestBundle.putString("orderId", ordersNumber);

        getListOrdersFromSalesOrdersService(salesOrderRequestBundle);
    }

    public void getListOrdersUsingIndividualOnlineShop(String firstName, String lastName, String ordersNumber) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        Bundle salesOrderRequestBundle = new Bundle();
        salesOrderRequestBundle.putInt("salesOrderRequestStatus", 3);
        salesOrderRequestBundle.putString("firstName", firstName);
        salesOrderRequestBundle.putString("familyName", lastName);
        salesOrderRequestBundle.putString("orderId", ordersNumber);

        getListOrdersFromSalesOrdersService(salesOrderRequestBundle);
    }

    private void getListOrdersFromSalesOrdersService(Bundle salesOrderRequestBundle) {
        BasePresenterSubscriber<List<MvfOrderServiceModel>> presenterSubscriber = new BasePresenterSubscriber<List<MvfOrderServiceModel>>(this) {
            @Override
            public void onNext(List<MvfOrderServiceModel> mvfOrdersServiceModel) {
                if (isViewAttached()) {


                    // The cast relies on the service delivering an ArrayList, which its
                    // model-building step creates; any other List type would throw
                    // ClassCastException.
                    ArrayList<MvfOrderServiceModel> orders = (ArrayList<MvfOrderServiceModel>) mvfOrdersServiceModel;
                    if (orders != null && !orders.isEmpty()) {
                        // Only the first order is opened even when several match.
                        MvfOrderServiceModel item = orders.get(0);

                        Bundle orderBundle = new Bundle();
                        // The model travels as a Serializable under keyOrderModel, with the scroll
                        // and track flags switched on for the order screen.
                        orderBundle.putSerializable("keyOrderModel", item);
                        orderBundle.putBoolean("keyScrollEnabled", true);
                        orderBundle.putBoolean("keyTrackEnabled", true);

                        BaseNavigationManager.getInstance().navigateToOrderFragment(orderBundle);
                    } else {
                        BaseNavigationManager.getInstance().navigateToNoOrdersSearchResultsFragment();
                    }

                    // Show the content again after a short delay.
                    Handler handler = new Handler();
                    // The Handler binds to the calling thread's Looper; after 200 ms the loading
                    // state is cleared, re-checking attachment because the view can go away during
                    // the delay.
                    handler.postDelayed(() -> {
                        if (isViewAttached()) {
                            getView().showContent();
                        }
                    }, 200);
                }
            }

            @Override
            public void _onError(Throwable e) {
                // The error path checks only for a non-null view rather than attachment, then lets
                // the view report the error and leave the loading state.
                if (getView() != null) {
                    getView().handleError();
                    getView().showContent();
                }
            }
        };
        DaggerMvfSalesOrderServiceComponent.create().getMvfSalesOrderService().subscribePresenterSubscriber(presenterSubscriber, salesOrderRequestBundle);
    }
}
