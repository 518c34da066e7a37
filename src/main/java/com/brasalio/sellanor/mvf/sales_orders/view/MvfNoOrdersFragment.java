/*
 * Screen fragment for the no-orders state: it gives the base screen class its layout and a
 * presenter, and once configuration is loaded it asks that presenter to load view data.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.sales_orders.presenter.MvfNoOrdersPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public class MvfNoOrdersFragment extends BaseScreenFragment<MvfNoOrdersPresenter> {
    /**
     * Set in createPresenter and read in onConfigLoaded, so the presenter must be created before
     * the config arrives or the call there fails.
     */
    private MvfNoOrdersPresenter presenter;

    public static MvfNoOrdersFragment newInstance() {
        Bundle args = new Bundle();
        MvfNoOrdersFragment fragment = new MvfNoOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both fields are assigned before calling super, so they already hold these values when
        // the base onCreateView runs.
        isRetain = false;
        fragmentTheme = 0;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected MvfNoOrdersPresenter createPresenter() {
        presenter = new MvfNoOrdersPresenter();
        return presenter;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        presenter.loadViewData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_no_orders;
    }
}
