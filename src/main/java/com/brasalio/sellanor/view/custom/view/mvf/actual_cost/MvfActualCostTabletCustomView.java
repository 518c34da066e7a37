/*
 * Tablet version of the actual-cost list view: it forwards tariff navigation to the navigation
 * manager and builds the list's header and footer. addHeaderAndFooter inflates both layouts and
 * writes the price in front of the footer's existing sum text. It wires the tariff-options cell
 * only for a logged-in user who is not a business user. It then gives the header's help button a
 * description dialog and fills the header title with today's date, and adds the header before the
 * footer.
 */
package com.brasalio.sellanor.view.custom.view.mvf.actual_cost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.user.VfBusinessUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.mvf.home.presenter.MvfActualCostBasePresenter;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.Date;

public class MvfActualCostTabletCustomView extends MvfActualCostBaseCustomView {

    @Override
    public void navigateToMvfTariffOtherFragment(MvfTariffOverviewTabletServiceModel tariffOverviewTabletServiceModel) {
        navigationManager.navigateToMvfTariffOtherFragment(tariffOverviewTabletServiceModel);
    }

    public MvfActualCostTabletCustomView(Context context) {
        super(context);
    }

    public MvfActualCostTabletCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfActualCostTabletCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void addHeaderAndFooter(String price, boolean isRefresh) {

        final ViewGroup header = (ViewGroup) inflate(context, R.layout.mvf_actual_cost_header, null);
        ViewGroup footer = (ViewGroup) inflate(context, R.layout.mvf_actual_cost_footer, null);

        TextView costSumTextview = (TextView) footer.findViewById(R.id.bill_costs_sum_textview);
        // The price is placed before whatever text the layout already holds, so a price "12" and
        // layout text "abc" give "12 abc".
        costSumTextview.setText(price + " " + costSumTextview.getText().toString());

        // When no user is logged in, or the user is a business user, the tariff-options row is
        // hidden, but only if the footer contains it.
        if (VfLoggedUserModel.getLoggedUserModel() != null && !(VfLoggedUserModel.getLoggedUserModel() instanceof VfBusinessUserModel)) {
            BaseClickCell baseClickCell = (BaseClickCell) footer.findViewById(R.id.tariffoptions_cc);
            baseClickCell.setOnClickCellListener(new ClickCellClickListener() {
                @Override
                public void onClickCellClicked(View view) {
                    // The click does nothing unless the presenter is an
                    // MvfActualCostBasePresenter, the type that offers loadTariffOptions.
                    if (presenter instanceof MvfActualCostBasePresenter) {
                        ((MvfActualCostBasePresenter) presenter).loadTariffOptions();
                    }
                }
            });
        } else if (footer.findViewById(R.id.tariffoptions_cc_ll) != null) {
            footer.findViewById(R.id.tariffoptions_cc_ll).setVisibility(View.GONE);
        }

        ImageView helpImageview = (ImageView) header.findViewById(R.id.actual_cost_help_imageview);
        helpImageview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(context.getResources().getString(R.string.mvf_actualcost),
                        context.getResources().getString(R.string.mvf_home_actual_cost_dialog_description_tablet), false, null);
            }
        });

        BaseTextView headerTextview = (BaseTextView) header.findViewById(R.id.actual_cost_header_textview);
        // The header string receives a space followed by the current date formatted as dd.MM.yyyy.
        headerTextview.setText(getResources().getString(R.string.mvf_actual_cost_header, " " + DateUtils.getDateFormated(new Date(), "dd.MM.yyyy")));

        // ListView adds a new header or footer on every call rather than replacing the old one, so
        // each call of this method adds another header and footer pair.
        listView.addHeaderView(header);

        listView.addFooterView(footer);
    }


}
