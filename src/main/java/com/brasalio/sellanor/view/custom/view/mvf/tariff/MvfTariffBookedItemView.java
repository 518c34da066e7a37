/*
 * Shows one booked package or service as a click cell. Construction inflates the row and binds the
 * cell through ButterKnife. Setting a model fills the title and icon, then by tariff type and long
 * description either makes a tap open a web page or a details screen, or hides the arrow.
 */
package com.brasalio.sellanor.view.custom.view.mvf.tariff;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfTariffBookedItemView extends LinearLayout {

    protected LinearLayout rootView;

    private MvfPackageServiceModel bookedPackagesServiceModel;

    @BindView(R.id.tariff_booked_cc)
    public BaseClickCell tariffBookedClickCell;

    public MvfTariffBookedItemView(Context context) {
        super(context);

        init();
    }

    public MvfTariffBookedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public MvfTariffBookedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public void init() {
        // Inflated without a parent, so the row's XML layout_ attributes are not applied when it
        // is added.
        rootView = (LinearLayout) inflate(getContext(), R.layout.mvf_row_tariff_booked, null);
        addView(rootView);

        // Must run before any model is set, since updateUI uses tariffBookedClickCell.
        ButterKnife.bind(this, rootView);
    }

    /**
     * Requires a non-null model and tariff type; a null tariff type throws at the equals call.
     */
    private void updateUI() {

        if(bookedPackagesServiceModel.getTitle() != null) {
            tariffBookedClickCell.setTitle(bookedPackagesServiceModel.getTitle());
        }

        // An image URL takes precedence over a resource id; a resource id of 0 or less sets no
        // icon.
        if(!TextUtils.isEmpty(bookedPackagesServiceModel.getImageUrl())) {
            tariffBookedClickCell.setIconImageURL(bookedPackagesServiceModel.getImageUrl(), 35);
        } else if(bookedPackagesServiceModel.getImageResource() > 0){
            tariffBookedClickCell.setIconImage(bookedPackagesServiceModel.getImageResource());
        }

        if(bookedPackagesServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.HighSpeed) || !TextUtils.isEmpty(bookedPackagesServiceModel.getLongDescription())) {
            // The listener reads the field when tapped, so it follows whatever model is set at
            // click time.
            tariffBookedClickCell.setOnClickCellListener(v -> {
                // Any other type, let in only by a non-empty long description, does nothing on
                // tap.
                if (bookedPackagesServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.service)) {
                    BaseNavigationManager.getInstance().navigateToVfWebViewFragment(bookedPackagesServiceModel.getLongDescription(), getContext().getString(R.string.vf_title_page_tariff), "");
                } else if (bookedPackagesServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.others) || bookedPackagesServiceModel.getTariffType().equals(MvfPackageServiceModel.TariffType.HighSpeed)) {
                    Bundle bundle = new Bundle();
                    // The whole model goes to the details screen serialized under the key
                    // tariffPackage.
                    bundle.putSerializable("tariffPackage", bookedPackagesServiceModel);
                    BaseNavigationManager.getInstance().navigateToMvfTariffOthersDetailsFragment(bundle, getContext().getString(R.string.vf_title_page_tariff));
                }
            });
        } else {
            // INVISIBLE keeps the arrow's space, so the row layout does not shift.
            tariffBookedClickCell.setArrowVisibility(View.INVISIBLE);
        }

    }

    public MvfPackageServiceModel getBookedPackagesServiceModel() {
        return bookedPackagesServiceModel;
    }

    public void setBookedPackagesServiceModel(MvfPackageServiceModel bookedPackagesServiceModel) {
        this.bookedPackagesServiceModel = bookedPackagesServiceModel;
        updateUI();
    }
}
