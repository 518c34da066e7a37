/*
 * Shows a vertical list of orders handed in as fragment arguments. newInstance stores the list in
 * a Bundle. onCreate injects the layout manager and adapter through the sales-order component.
 * onViewCreated reads the list back, wires the RecyclerView and passes the list to the adapter.
 * The presenter it creates is asked to load view data only once the configuration has loaded.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.qualifier.Orientation;
import com.brasalio.sellanor.business.dagger.common.qualifier.OrientationQualifier;
import com.brasalio.sellanor.business.dagger.mvf.component.sales_order.ComponentSalesOrders;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.sales_orders.model.MvfOrderServiceModel;
import com.brasalio.sellanor.mvf.sales_orders.presenter.MvfOrdersScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MvfOrdersFragment extends BaseScreenFragment<MvfOrdersScreenPresenter> {

    @Inject
    @OrientationQualifier(Orientation.VERTICAL)
    protected LinearLayoutManager linearLayoutManager;

    @BindView(R.id.recyclerViewOrders)
    protected RecyclerView recyclerViewOrders;

    @Inject
    protected AdapterOrders adapterOrders;

    /**
     * Set by createPresenter; onConfigLoaded dereferences it without a null check, so
     * createPresenter must have run first.
     */
    private MvfOrdersScreenPresenter presenter;
    private ArrayList<MvfOrderServiceModel> orders;

    public MvfOrdersFragment() {
    }

    public static MvfOrdersFragment newInstance(final ArrayList<MvfOrderServiceModel> orderModel) {
        Bundle arguments = new Bundle();
        // The list is stored as a Serializable under keyOrderModel, the same key onViewCreated
        // reads, so its MvfOrderServiceModel items must be serializable for the Bundle to be
        // saved.
        arguments.putSerializable("keyOrderModel", orderModel);
        MvfOrdersFragment fr = new MvfOrdersFragment();
        fr.setArguments(arguments);
        return fr;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_orders;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Uses Initializer.get rather than initialize, so it relies on the component already set
        // up by the parent MvfSalesOrdersFragment in its own onCreate, which runs before this
        // child is added.
        ComponentSalesOrders.Initializer.get().inject(this);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These inherited flags are assigned before delegating, so the base onCreateView already
        // runs with them set.
        isRetain = false;
        fragmentTheme = 0;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments is not null-checked, so the fragment must be created through newInstance; a
        // null list would reach adapterOrders.show unchanged.
        orders = (ArrayList<MvfOrderServiceModel>) arguments.getSerializable("keyOrderModel");

        // The injected manager is the one qualified as vertical, which fixes the list's scroll
        // direction.
        recyclerViewOrders.setLayoutManager(linearLayoutManager);
        recyclerViewOrders.setAdapter(adapterOrders);
        adapterOrders.show(orders);
    }

    @Override
    protected MvfOrdersScreenPresenter createPresenter() {
        presenter = new MvfOrdersScreenPresenter();
        return presenter;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        presenter.loadViewData();
    }
}
