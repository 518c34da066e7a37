/*
 * Shows a bill's VAT section. The view inflates its layout into itself, and initVat hides the
 * grossWithoutBetrag row and writes the bill's total into the gross invoice cell.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfBillOverviewVatView extends LinearLayout {

    @BindView(R.id.vat_gross_invoice_amount_cc)
    BaseClickCell grossInvoiceAmountClickCell;
    @BindView(R.id.vat_gross_invoice_amount_without_betrag_ll)
    LinearLayout grossWithoutBetrag;
    @BindView(R.id.vat_gross_invoice_amount_without_betrag_tv)
    TextView grossWithoutBetragTextView;
    View rootView;

    public MvfBillOverviewVatView(Context context) {
        super(context);
        initUi();
    }

    public MvfBillOverviewVatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi();
    }

    public MvfBillOverviewVatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi();
    }

    private void initUi() {
        rootView = inflate(getContext(), R.layout.mvf_layout_bill_overview_vat, this);
        ButterKnife.bind(this, rootView);
    }

    public void initVat(MvfBillDetailsDbModel billDetailsDbModel) {

        // This row is hidden on every call, so the total shows only in the click cell.
        grossWithoutBetrag.setVisibility(GONE);

        grossInvoiceAmountClickCell.setVisibility(VISIBLE);
        // The total is concatenated as stored, followed by a space and the euro sign, with none of
        // the decimal formatting or comma swap used in the summary view.
        grossInvoiceAmountClickCell.setRightText(billDetailsDbModel.totalSum + " \u20AC");
    }

}
