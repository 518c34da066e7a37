/*
 * Shows one booked package as a single BaseClickCell row. Each constructor inflates the row layout
 * and binds the cell through ButterKnife, and setting a package model fills the cell's icon,
 * right-hand text, subtitle and title from it. Minutes and SMS packages show their benefit as an
 * amount with a decimal comma plus an HTML-stripped description. Data packages show their cost
 * instead and get no subtitle. Setting null stores null and leaves the cell showing whatever it
 * had before.
 */
package com.brasalio.sellanor.view.custom.view.mvf.yolo;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfTariffYoloItemView extends LinearLayout {

    @BindView(R.id.yolo_booked_package_cc)
    BaseClickCell clickCell;

    private MvfYoloPackageModel mvfTariffYoloModel;

    protected LinearLayout rootView;

    public MvfTariffYoloItemView(Context context) {
        super(context);
        init();
    }

    public MvfTariffYoloItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MvfTariffYoloItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // The layout is inflated without a parent and then added, so its root LinearLayout sits
        // inside this one. Binding must come after inflation, because the cell is looked up inside
        // the inflated tree.
        rootView = (LinearLayout) LinearLayout.inflate(getContext(), R.layout.mvf_row_tariff_booked_yolo, null);
        addView(rootView);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Does nothing while no model is set. A type other than the three handled here only updates
     * the title.
     */
    private void updateUI() {
        if (mvfTariffYoloModel != null) {
            if (mvfTariffYoloModel.getType() == MvfYoloPackageModel.PackageType.minutes) {
                clickCell.setIconImage(R.drawable.ic_yolo_voice);
                clickCell.setRightText(dataValueToString(mvfTariffYoloModel.getBenefit()));
                clickCell.setSubtitle(Html.fromHtml(StringUtils.checkNull(mvfTariffYoloModel.getDescription())).toString());
            } else if (mvfTariffYoloModel.getType() == MvfYoloPackageModel.PackageType.sms) {
                clickCell.setIconImage(R.drawable.ic_yolo_sms);
                clickCell.setRightText(dataValueToString(mvfTariffYoloModel.getBenefit()));
                clickCell.setSubtitle(Html.fromHtml(StringUtils.checkNull(mvfTariffYoloModel.getDescription())).toString());
            } else if (mvfTariffYoloModel.getType() == MvfYoloPackageModel.PackageType.data) {
                clickCell.setIconImage(R.drawable.ic_yolo_data);
                // Data rows show the cost, not the benefit, as formatted by StringUtils, with
                // every dot replaced by a comma.
                clickCell.setRightText("+ " + StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin((float) mvfTariffYoloModel.getCost()).replace(".", ","));
            }
            clickCell.setTitle(Html.fromHtml(StringUtils.checkNull(mvfTariffYoloModel.getTitle())).toString());
        }
    }

    public MvfYoloPackageModel getMvfTariffYoloModel() {
        return mvfTariffYoloModel;
    }

    public void setMvfTariffYoloModel(MvfYoloPackageModel mvfTariffYoloModel) {
        this.mvfTariffYoloModel = mvfTariffYoloModel;
        updateUI();
    }

    // Formats an MB amount as "+ n MB" or "+ n GB", using a decimal comma.
    private String dataValueToString(double value) {
        // Zero or negative amounts give an empty string.
        if (value <= 0) return "";
        String suffix = "MB";
        // Example: 1536 MB becomes 1.5 with suffix GB, and ends as "+ 1,5 GB"; 512 stays in MB and
        // gives "+ 512 MB".
        if (value >= 1024) {
            value = value / 1024.0;
            suffix = "GB";
        }
        value = round(value, 2);
        int valueInt = (int) value;
        String result;

        // Whole values print without a fraction, so 2048 MB gives "+ 2 GB" rather than "+ 2,0 GB".
        if (value - valueInt == 0) {
            result = "+ " + valueInt + " " + suffix;
        } else {
            result = "+ " + round(value, 2) + " " + suffix;
        }
        result = result.replace(".", ",");
        return result;

    }

    /**
     * Scales by 10^places, rounds to a long with Math.round and divides back. For example, 1.23456
     * with 2 places becomes 123.456, then 123, then 1.23. Negative places throw.
     */
    private double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
