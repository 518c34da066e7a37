/*
 * Hosts the sales-orders landing screen. It sets up the sales-order component, asks its presenter
 * for data once the configuration has loaded, and then shows an empty state, a single order or a
 * list by swapping a child fragment into the placeholder. orderSize records how many orders were
 * last shown and gates tracking: at -1, no result has arrived yet, so trackView stays silent until
 * one of the show methods has run. The component it initializes is torn down in onDestroy, and the
 * child MvfOrdersFragment relies on it while alive.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mvf.component.sales_order.ComponentSalesOrders;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.sales_orders.model.MvfOrderServiceModel;
import com.brasalio.sellanor.mvf.sales_orders.presenter.MvfSalesOrdersScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MvfSalesOrdersFragment extends BaseScreenFragment<MvfSalesOrdersScreenPresenter> {
    @BindView(R.id.buttonSearch)
    protected BaseClickCell buttonSearch;

    @BindView(R.id.no_orders_container)
    protected ConstraintLayout noOrdersContainer;

    /**
     * -1 means no result since the last configuration load; 0 is a real result meaning no orders,
     * so the two must stay distinct.
     */
    private int orderSize = -1;

    public MvfSalesOrdersFragment() {
    }

    public static MvfSalesOrdersFragment newInstance() {
        Bundle arguments = new Bundle();
        MvfSalesOrdersFragment fr = new MvfSalesOrdersFragment();
        fr.setArguments(arguments);
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // initialize creates the component that the child MvfOrdersFragment later fetches with
        // get, so this must run before any child is added.
        ComponentSalesOrders.Initializer.initialize(this).inject(this);
        screenStateTag = "order status:overview";
    }

    @Override
    public void trackView() {
        // Tracking is skipped until a show method has set a count, so the state is reported only
        // with a known number of items.
        if(orderSize != -1) {
            HashMap contextData = new HashMap<>();
            contextData.put("vf.OrderStatusItems", orderSize);
            trackingManager.trackState("order status:overview", contextData);
        }
    }

    @Override
    protected MvfSalesOrdersScreenPresenter createPresenter() {
        return new MvfSalesOrdersScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_sales_orders;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buttonSearch.setSubtitle(StringUtils.getHtmlText(getString(R.string.mvf_orders_landing_manual_search_subtitle)));
        // Search leaves this screen through the navigation manager instead of placing a child in
        // the placeholder.
        buttonSearch.setOnClickCellListener(view1 -> navigationManager.navigateToOrderSearchFragment());
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        // Reset before reloading, so trackView does not report the previous load's count while the
        // new one is pending.
        orderSize = -1;
        presenter.loadViewData();
    }

    @Override
    public void onDestroy() {
        // The component is destroyed before super.onDestroy; any later Initializer.get would need
        // it initialized again.
        ComponentSalesOrders.Initializer.destroy();
        super.onDestroy();
    }

    public void showEmptyState() {
        orderSize = 0;
        trackView();
        showNoOrdersState();
    }

    private void showNoOrdersState() {
        noOrdersContainer.setVisibility(View.VISIBLE);
    }

    private void hideNoOrdersState() {
        noOrdersContainer.setVisibility(View.GONE);
    }

    public void showOrder(final MvfOrderServiceModel order) {
        // A single order counts as 1 for tracking and is shown in MvfOrderFragment, with both
        // boolean options false, rather than as a one-item list.
        orderSize = 1;
        trackView();
        hideNoOrdersState();
        // replace removes whatever child is in the placeholder, so switching between one order and
        // a list leaves a single child; commit only schedules the change, so the child appears
        // after this call returns.
        getChildFragmentManager().beginTransaction().replace(R.id.placeholder, MvfOrderFragment.newInstance(order, false, false)).commit();
    }

    public void showOrders(final ArrayList<MvfOrderServiceModel> orders) {
        // orders must be non-null. An empty list gives orderSize 0 but still shows an
        // MvfOrdersFragment with no rows rather than the empty state.
        orderSize = orders.size();
        trackView();
        hideNoOrdersState();
        getChildFragmentManager().beginTransaction().replace(R.id.placeholder, MvfOrdersFragment.newInstance(orders)).commit();
    }

    @OnClick(R.id.mvf_sales_order_info_icon)
    protected void onSalesOrderInfoIconClicked() {
        this.showDialog(
                getString(R.string.mvf_orders_landing_info_title),
                getString(R.string.mvf_orders_landing_info_description),
                false,
                null
        );
    }
}
