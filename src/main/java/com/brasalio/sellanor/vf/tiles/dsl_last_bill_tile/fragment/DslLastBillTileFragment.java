/*
 * Big tile that shows the last DSL bill. fillTileItemData sets the headline and icon, and
 * onConfigLoaded starts the presenter. The presenter then pushes amount, date and product name
 * through the three setters and calls showContent, which switches to the error view if no amount
 * text was set.
 */
package com.brasalio.sellanor.vf.tiles.dsl_last_bill_tile.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment;
import com.brasalio.sellanor.vf.tiles.base.TileItem;
import com.brasalio.sellanor.vf.tiles.dsl_last_bill_tile.presenter.DslLastBillPresenter;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

/**
 * DslLastBillTileFragment is used to display last bill Information
 */
public class DslLastBillTileFragment extends BaseTileFragment<DslLastBillPresenter> {

    @BindView(R.id.bigTileAmountText)
    TextView amountTextView;
    /**
     * This view shows the bill date, even though its id names an amount suffix.
     */
    @BindView(R.id.bigTileAmountSuffixText)
    TextView billDateTextView;
    @BindView(R.id.bigTileTariffName)
    TextView productNameTextView;
    @BindView(R.id.bigTileTitleText)
    TextView titleTextView;
    @BindView(R.id.iconView)
    ImageView iconImageView;

    @Override
    public void fillTileItemData(TileItem tileItem) {

        if (tileItem == null) return;
        // Skipped while the views are not bound.
        if (titleTextView == null || iconImageView == null) return;

        titleTextView.setText(tileItem.getHeadLine());

        // No null check on the drawable, so an unresolved icon key clears the image.
        if (getContext() != null)
            iconImageView.setImageDrawable(Util.getTileIcon(getContext(), tileItem.getIcon()));
    }

    @Override
    protected DslLastBillPresenter createPresenter() {
        return new DslLastBillPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        getPresenter().loadViewData();
    }

    public void setAmount(String amount) {
        amountTextView.setText(amount);
    }

    public void setDate(String date) {
        billDateTextView.setText(date);
    }

    public void setProductName(String productName) {
        productNameTextView.setText(productName);
    }

    /**
     * The amount text is the signal that data arrived, so setAmount has to be called before this.
     * When it is empty, the content the base class just showed is replaced by the error view.
     */
    @Override
    public void showContent() {
        super.showContent();
        if (StringUtils.isEmpty(amountTextView.getText().toString())) {
            showErrorView("", false);
        }
    }
}
