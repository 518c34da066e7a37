/*
 * Shows a list of itemized bill entries, passed in through the fragment arguments, in a tablet
 * details view, with a text view shown in its place when the list is empty. Nothing is drawn until
 * onConfigLoaded runs. It then reads the serialized list and a cost flag from the arguments, sets
 * the empty-state text, hands both values to the details view and switches the screen to content.
 * The presenter loads nothing, so the arguments are the only data source.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.details;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_details.MvfBillDetailsTabletView;

import java.util.ArrayList;

public class MvfBilDetailsBaseFragment extends BaseScreenFragment {

    /**
     * Both views are assigned by the matching view binder, not by hand.
     */
    @Bind(R.id.bill_details_view)
    MvfBillDetailsTabletView mvfBillDetailsTabletView;

    @Bind(R.id.mvf_bill_graph_tablet_no_details_tv)
    BaseTextView mvfBillDetailsTabletNoDetailsTextView;

    @Override
    protected BasePresenter createPresenter() {
        // loadViewData is empty, so every value on this screen comes from the arguments read in
        // onConfigLoaded.
        return new BasePresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_bill_details;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        Bundle bundle = getArguments();
        // If there are no arguments or the list key is absent, nothing is set and showContent is
        // never called.
        if (bundle != null && bundle.containsKey("BILL_GRAPH_TABLET_DETAILS")) {
            ArrayList<MvfBillItemizedDbModel> itemizedDbModels = (ArrayList<MvfBillItemizedDbModel>) bundle.getSerializable("BILL_GRAPH_TABLET_DETAILS");
            // getBoolean returns false when the cost flag key is absent.
            boolean isCost = bundle.getBoolean("BILL_GRAPH_TABLET_DETAILS_COST_FLAG");
            // A null or empty list shows the empty-state text, but the list, even when null, is
            // still passed to setData below.
            if (itemizedDbModels != null && itemizedDbModels.size() > 0) {
                mvfBillDetailsTabletNoDetailsTextView.setVisibility(View.GONE);
            } else {
                mvfBillDetailsTabletNoDetailsTextView.setVisibility(View.VISIBLE);
            }
            mvfBillDetailsTabletView.setData(itemizedDbModels, isCost);

            showContent();
        }
    }

}
