/*
 * Shows the available top-up payment methods in a list, with an amount selector as its header and
 * a help view as its footer. Once the config is loaded, it shows a loading state and asks the
 * presenter for its data. populateList then receives the methods, builds the adapter and installs
 * it. Tapping a method navigates to the next form screen, passing that method and the amount
 * currently chosen in the header's selector.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComPaymentMethodServiceModel;
import com.brasalio.sellanor.presenter.mcy.recharge.alpacom.McyAlphaComPaymentMethodBasePresenter;
import com.brasalio.sellanor.view.adapter.mcy.alphacomm.McyAlphacommPaymentMethodsAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mcy.alpha_comm.McyAlphaCommChangeAmountLayout;
import com.brasalio.sellanor.view.custom.view.mcy.alpha_comm.McyAlphaCommHelpInfoLayout;

import java.util.ArrayList;

public class McyAlphacommPaymentBaseFragment extends BaseScreenFragment<McyAlphaComPaymentMethodBasePresenter> {

    @Bind(R.id.payment_method_listview)
    ListView paymentMethodsList;

    /**
     * Amount selector found inside the header. It is null until addHeader runs, and the cell click
     * handler reads it.
     */
    McyAlphaCommChangeAmountLayout aufladenChangeAmountLayout;

    McyAlphacommPaymentMethodsAdapter mAdapter;
    /**
     * Kept so the click handler can map a cell index back to its method.
     */
    ArrayList<McyAlphaComPaymentMethodServiceModel> mMethodList;

    @Override
    public void onConfigLoaded(final VfMasterConfigModel masterConfig) {
        showLoading();
        presenter.loadViewData();
        setScreenStateTag("topup:online");
    }

    public void populateList(ArrayList<McyAlphaComPaymentMethodServiceModel> methodList) {
        mMethodList = methodList;
        paymentMethodsList.setDivider(null);
        mAdapter = new McyAlphacommPaymentMethodsAdapter(getActivity(), R.layout.mcy_row_alphacomm_payment_method, methodList);
        // Header and footer are added before setAdapter because older Android versions reject
        // adding them afterwards. addHeader must also run before any cell click, since it sets the
        // amount selector that the click handler reads.
        addFooter();
        addHeader();
        mAdapter.setOnAdapterCellClickedListener(new McyAlphacommPaymentMethodsAdapter.OnAdapterCellClickedListener() {
            @Override
            public void onCellClicked(final int cellIndex) {
                // cellIndex is used directly as an index into mMethodList, so it must be a
                // position within that list, not a list view position that counts the header.
                String method = mMethodList.get(cellIndex).getMethod();
                navigationManager.navigateToMcyAlphacommPaymentFormAmountBaseFragment(method, aufladenChangeAmountLayout.getSelection());
            }
        });
        paymentMethodsList.setAdapter(mAdapter);

    }

    protected void addHeader() {

        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View headerView = inflater.inflate(R.layout.mcy_layout_alphacomm_header, null, false);

        aufladenChangeAmountLayout = (McyAlphaCommChangeAmountLayout) headerView.findViewById(R.id.amount_selector_view);
        // Passing false makes the header not selectable, so taps on it are not treated as item
        // clicks.
        paymentMethodsList.addHeaderView(headerView, null, false);


    }

    protected void addFooter() {
        // The help view is built in code rather than inflated, and is added as a non-selectable
        // footer.
        final View footerView = new McyAlphaCommHelpInfoLayout(getContext());
        paymentMethodsList.addFooterView(footerView, null, false);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_alphacomm_payment;
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    protected McyAlphaComPaymentMethodBasePresenter createPresenter() {
        return new McyAlphaComPaymentMethodBasePresenter();
    }

}
