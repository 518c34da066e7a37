/*
 * Shows the available top-up payment methods as a list, with an amount selector in the list header
 * and a help view in the footer. After configuration loads, it shows a loading state and asks the
 * presenter for data. populateList then receives the methods, builds the adapter and wires row
 * clicks. Tapping a method navigates to the form screen with that method's name and the amount
 * currently chosen in the header.
 */
package com.brasalio.sellanor.mcy.recharge.view.alpacom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.presenter.McyAlphacommPaymentMethodsAdapter;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComPaymentMethodServiceModel;
import com.brasalio.sellanor.mcy.recharge.presenter.alpacom.McyAlphaComPaymentMethodBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mcy.alpha_comm.McyAlphaCommChangeAmountLayout;
import com.brasalio.sellanor.view.custom.view.mcy.alpha_comm.McyAlphaCommHelpInfoLayout;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class McyAlphacommPaymentBaseFragment extends BaseScreenFragment<McyAlphaComPaymentMethodBaseScreenPresenter>{

    @BindView(R.id.payment_method_listview)
    ListView paymentMethodsList;
    McyAlphacommPaymentMethodsAdapter mAdapter;
    /**
     * The same list that is given to the adapter; row clicks look up the tapped method here by
     * position.
     */
    ArrayList<McyAlphaComPaymentMethodServiceModel> mMethodList;

    /**
     * Set by addHeader and read on each row click to get the chosen amount.
     */
    McyAlphaCommChangeAmountLayout aufladenChangeAmountLayout;

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_alphacomm_payment;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screenStateTag = "topup:online";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configurationModel) {
        showLoading();
        presenter.loadViewData();
    }

    public void populateList(ArrayList<McyAlphaComPaymentMethodServiceModel> servicesList) {
        this.mMethodList = servicesList;
        // Removes the dividers between rows.
        paymentMethodsList.setDivider(null);

        mAdapter = new McyAlphacommPaymentMethodsAdapter(getActivity(), R.layout.mcy_row_alphacomm_payment_method, servicesList);
        // Footer and header are added before setAdapter, because older Android versions reject
        // adding them afterwards. The header must also exist before any click, since the click
        // listener reads aufladenChangeAmountLayout.
        addFooter();

        addHeader();

        // The adapter's position is used directly as an index into mMethodList.
        mAdapter.setOnAdapterCellClickedListener(position -> {
            String selMethod = mMethodList.get(position).getMethod();
            navigationManager.navigateToMcyAlphacommPaymentFormAmountBaseFragment(selMethod, aufladenChangeAmountLayout.getSelection());
        });

        paymentMethodsList.setAdapter(mAdapter);
    }

    protected void addHeader() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.mcy_layout_alphacomm_header, null, false);
        aufladenChangeAmountLayout = headerView.findViewById(R.id.amount_selector_view);
        // Passing false makes the header row not selectable.
        paymentMethodsList.addHeaderView(headerView, null, false);
    }

    protected void addFooter() {
        McyAlphaCommHelpInfoLayout helpInfoLayout = new McyAlphaCommHelpInfoLayout(getContext());
        paymentMethodsList.addFooterView(helpInfoLayout, null, false);
    }

    @Override
    protected McyAlphaComPaymentMethodBaseScreenPresenter createPresenter() {
        return new McyAlphaComPaymentMethodBaseScreenPresenter();
    }
}
