/*
 * Shows one tariff discount as a click cell with its description and price. Setting a model fills
 * the cell; only a discount with an HTML description becomes tappable and opens a discounts screen
 * with that model.
 */
package com.brasalio.sellanor.view.custom.view.mvf.tariff;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffDiscountsModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfTariffDiscountsItemView extends LinearLayout {

    protected LinearLayout rootView;

    private MvfTariffDiscountsModel mvfTariffDiscountsModel;

    @BindView(R.id.tariff_discounts_cc)
    public BaseClickCell tariffDiscountClickCell;

    public MvfTariffDiscountsItemView(Context context) {
        super(context);

        init();
    }

    public MvfTariffDiscountsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public MvfTariffDiscountsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public void init() {
        // Inflated without a parent, so the row's XML layout_ attributes are not applied when it
        // is added.
        rootView = (LinearLayout) inflate(getContext(), R.layout.mvf_row_tariff_discounts, null);
        addView(rootView);

        // Fills tariffDiscountClickCell, which updateUI needs, so binding precedes any
        // setMvfTariffDiscountsModel call.
        ButterKnife.bind(this, rootView);
    }

    /**
     * Requires a non-null model; an empty description or price leaves the cell's current title or
     * right text unchanged.
     */
    private void updateUI() {

        if(!TextUtils.isEmpty(mvfTariffDiscountsModel.getDescription()))
            tariffDiscountClickCell.setTitle(mvfTariffDiscountsModel.getDescription());

        if(!TextUtils.isEmpty(mvfTariffDiscountsModel.getPrice()))
            tariffDiscountClickCell.setRightText(mvfTariffDiscountsModel.getPrice());

        // Both branches set the arrow explicitly, so its state always follows the current model.
        if(!TextUtils.isEmpty(mvfTariffDiscountsModel.getHtmlDescription())) {
            tariffDiscountClickCell.setArrowVisibility(View.VISIBLE);

            // The model passed is the field's value at tap time, not at setup.
            tariffDiscountClickCell.setOnClickCellListener(v -> {
                BaseNavigationManager.getInstance().navigateToMvfTariffDiscountsFragment(mvfTariffDiscountsModel);
            });
        } else {
            // GONE frees the arrow's space, unlike INVISIBLE; the cell is also disabled.
            tariffDiscountClickCell.setArrowVisibility(View.GONE);
            tariffDiscountClickCell.setEnabled(false);
        }

    }

    public MvfTariffDiscountsModel getMvfTariffDiscountsModel() {
        return mvfTariffDiscountsModel;
    }

    public void setMvfTariffDiscountsModel(MvfTariffDiscountsModel mvfTariffDiscountsModel) {
        this.mvfTariffDiscountsModel = mvfTariffDiscountsModel;
        updateUI();
    }

}
