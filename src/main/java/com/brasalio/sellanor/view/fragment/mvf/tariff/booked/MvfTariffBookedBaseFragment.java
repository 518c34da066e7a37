/*
 * Shows the details of a booked tariff that comes in as a serializable fragment argument and is
 * read once the master config has loaded. The model is drawn as three sections (discounts, options
 * and yolo packages), each made of a container whose visibility is switched and a LinearLayout
 * filled with one custom item view per entry. Every builder clears its list first, so a second
 * call to setViewData replaces the rows rather than adding to them. The bound fields are null
 * until the view binder has run, so setViewData must be called only after the view exists.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.booked;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffDiscountsModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.view.mvf.tariff.MvfTariffBookedItemView;
import com.brasalio.sellanor.view.custom.view.mvf.tariff.MvfTariffDiscountsItemView;
import com.brasalio.sellanor.view.custom.view.mvf.yolo.MvfTariffYoloItemView;

import java.util.ArrayList;

/**
 * Class will allow user to
 * - view booked tariff details
 */
public class MvfTariffBookedBaseFragment extends BaseScreenFragment {

    @Bind(R.id.tariff_booked_details_cc)
    BaseClickCell tariffDetailsClickCell;

    @Bind(R.id.tariff_booked_discounts_ll)
    View tariffDiscountsContainer;

    @Bind(R.id.tariff_booked_discounts_lv)
    LinearLayout discountsLinearLayout;

    @Bind(R.id.tariff_booked_options_ll)
    View tariffOptionsContainer;

    @Bind(R.id.tariff_booked_options_lv)
    LinearLayout tariffOptionsLinearLayout;

    @Bind(R.id.tariff_booked_yolo_ll)
    View yoloTariffsContainer;

    @Bind(R.id.tariff_booked_yolo_lv)
    LinearLayout yoloTariffLinearLayout;

    private MvfTariffBookedServiceModel mvfTariffBookedServiceModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both fields are set before super.onCreateView so that they are in place when the base
        // implementation runs.
        isRetain = false;
        // Only non-tablet devices get fragmentTheme set to 3, and tablets leave it untouched.
        if (!getContext().getResources().getBoolean(R.bool.isTablet))
            fragmentTheme = 3;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The presenter loads nothing, so the screen's data comes only from the arguments or from a
     * direct call to setViewData.
     */
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_tariff_booked;
    }

    /**
     * If the arguments or the "keyTariffModel" key are missing, the field keeps its previous
     * value, and while that value is null nothing is drawn and showContent is not called from
     * here.
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        if (getArguments() != null) {
            if (getArguments().containsKey("keyTariffModel")) {
                mvfTariffBookedServiceModel = (MvfTariffBookedServiceModel) getArguments().getSerializable("keyTariffModel");
            }
        }
        if (mvfTariffBookedServiceModel != null) {
            setViewData(mvfTariffBookedServiceModel);
        }
    }

    public void setViewData(MvfTariffBookedServiceModel mvfTariffBookedServiceModel) {
        // Content is shown before the null check, so a null model still reveals the layout, with
        // the sections left as inflated.
        showContent();
        if (mvfTariffBookedServiceModel != null) {
            // Discounts are shown only for a non-null, non-empty list, and otherwise the whole
            // section is hidden.
            if (mvfTariffBookedServiceModel.getDiscounts() != null && mvfTariffBookedServiceModel.getDiscounts().size() > 0) {
                tariffDiscountsContainer.setVisibility(View.VISIBLE);
                createTariffDiscountsView(mvfTariffBookedServiceModel.getDiscounts());
            } else {
                tariffDiscountsContainer.setVisibility(View.GONE);
            }

            // Options are checked only for null, so an empty list still goes to
            // createTariffOptionsView, which just clears the rows, and this branch leaves the
            // container's visibility as it is.
            if (mvfTariffBookedServiceModel.getPackages() != null) {
                createTariffOptionsView(mvfTariffBookedServiceModel.getPackages());
            } else {
                tariffOptionsContainer.setVisibility(View.GONE);
            }

            if (mvfTariffBookedServiceModel.getYoloPackages() != null && mvfTariffBookedServiceModel.getYoloPackages().size() > 0) {
                yoloTariffsContainer.setVisibility(View.VISIBLE);
                createYoloTarifView(mvfTariffBookedServiceModel.getYoloPackages());
            } else {
                yoloTariffsContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps at most one package per type, with a later package of the same type replacing an
     * earlier one, and adds rows in the fixed order minutes, sms, data whatever the input order.
     * For example, [data A, minutes B, data C] gives two rows: B, then C. Packages of any other
     * type are ignored.
     */
    private void createYoloTarifView(ArrayList<MvfYoloPackageModel> yoloPackages) {
        yoloTariffLinearLayout.removeAllViews();
        MvfYoloPackageModel dataMvfYoloPackageModel = null;
        MvfYoloPackageModel smsMvfYoloPackageModel = null;
        MvfYoloPackageModel minutesMvfYoloPackageModel = null;
        for (MvfYoloPackageModel mvfYoloPackageModel : yoloPackages) {
            if (mvfYoloPackageModel.getType() == MvfYoloPackageModel.PackageType.minutes) {
                minutesMvfYoloPackageModel = mvfYoloPackageModel;
                continue;
            } else if (mvfYoloPackageModel.getType() == MvfYoloPackageModel.PackageType.sms) {
                smsMvfYoloPackageModel = mvfYoloPackageModel;
                continue;
            } else if (mvfYoloPackageModel.getType() == MvfYoloPackageModel.PackageType.data) {
                dataMvfYoloPackageModel = mvfYoloPackageModel;
            }
        }
        if (minutesMvfYoloPackageModel != null) {
            MvfTariffYoloItemView mvfTariffYoloView = new MvfTariffYoloItemView(getActivity());
            mvfTariffYoloView.setMvfTariffYoloModel(minutesMvfYoloPackageModel);
            yoloTariffLinearLayout.addView(mvfTariffYoloView);
        }
        if (smsMvfYoloPackageModel != null) {
            MvfTariffYoloItemView mvfTariffYoloView = new MvfTariffYoloItemView(getActivity());
            mvfTariffYoloView.setMvfTariffYoloModel(smsMvfYoloPackageModel);
            yoloTariffLinearLayout.addView(mvfTariffYoloView);
        }
        if (dataMvfYoloPackageModel != null) {
            MvfTariffYoloItemView mvfTariffYoloView = new MvfTariffYoloItemView(getActivity());
            mvfTariffYoloView.setMvfTariffYoloModel(dataMvfYoloPackageModel);
            yoloTariffLinearLayout.addView(mvfTariffYoloView);
        }
    }

    /**
     * Adds one discount row per entry, in list order, after clearing the old rows.
     */
    private void createTariffDiscountsView(ArrayList<MvfTariffDiscountsModel> discounts) {
        discountsLinearLayout.removeAllViews();
        for (MvfTariffDiscountsModel mvfTariffDiscountsModel : discounts) {
            MvfTariffDiscountsItemView mvfTariffDiscountsItemView = new MvfTariffDiscountsItemView(getActivity());
            mvfTariffDiscountsItemView.setMvfTariffDiscountsModel(mvfTariffDiscountsModel);
            discountsLinearLayout.addView(mvfTariffDiscountsItemView);
        }
    }

    /**
     * Adds one booked-item row per package, in list order, after clearing the old rows.
     */
    private void createTariffOptionsView(ArrayList<MvfPackageServiceModel> mvfPackageServiceModels) {
        tariffOptionsLinearLayout.removeAllViews();
        for (MvfPackageServiceModel mvfPackageServiceModel : mvfPackageServiceModels) {
            MvfTariffBookedItemView mvfTariffBookedItemView = new MvfTariffBookedItemView(getActivity());
            mvfTariffBookedItemView.setBookedPackagesServiceModel(mvfPackageServiceModel);
            tariffOptionsLinearLayout.addView(mvfTariffBookedItemView);
        }
    }

}
