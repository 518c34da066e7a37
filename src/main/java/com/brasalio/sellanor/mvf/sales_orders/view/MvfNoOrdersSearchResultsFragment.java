/*
 * Screen shown when an order search finds nothing. Once configuration is ready it loads its
 * presenter's view data and records a tracking state. Its action button returns to the search by
 * passing a back press to the hosting activity.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.sales_orders.presenter.MvfNoOrdersSearchResultsScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import org.jetbrains.annotations.NotNull;

public class MvfNoOrdersSearchResultsFragment extends BaseScreenFragment<MvfNoOrdersSearchResultsScreenPresenter> {
    private MvfNoOrdersSearchResultsScreenPresenter presenter;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before super.onCreateView so the value is already in place while the base class
        // builds the view.
        this.isRetain = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected MvfNoOrdersSearchResultsScreenPresenter createPresenter() {
        // Keeps its own reference to the presenter it builds so onConfigLoaded can call it; that
        // call relies on createPresenter having run first.
        presenter = new MvfNoOrdersSearchResultsScreenPresenter();
        return presenter;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        presenter.loadViewData();
        // Records the no-result state each time configuration finishes loading for this screen.
        trackingManager.trackState("order status:search:no result");
    }

    @OnClick(R.id.no_orders_action_btn)
    protected void backToSearch() {
        // getActivity returns null once the fragment is detached, so a late click does nothing.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_no_orders_search_results;
    }
}
