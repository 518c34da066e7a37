/*
 * Shows a booked tariff's discounts, options and per-type YOLO packages as stacked rows, plus a
 * button that opens number-blocking settings. On each resume the model is read from the fragment
 * arguments under "keyTariffModel" and passed to setViewData, which shows or hides each section
 * and rebuilds its rows. Each section builder clears its layout first, so repeated resumes replace
 * rows instead of duplicating them. The presenter and onConfigLoaded do nothing; all content
 * arrives through onResume or a direct setViewData call.
 */
package com.brasalio.sellanor.mvf.tariff.view.booked;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffDiscountsModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.view.mvf.tariff.MvfTariffBookedItemView;
import com.brasalio.sellanor.view.custom.view.mvf.tariff.MvfTariffDiscountsItemView;
import com.brasalio.sellanor.view.custom.view.mvf.yolo.MvfTariffYoloItemView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MvfTariffOptionsFragment extends BaseScreenFragment {
    /**
     * Holds the last model rendered. It is kept across resumes, so the screen is rebuilt even when
     * the arguments hold no model.
     */
    private MvfTariffBookedServiceModel mvfTariffBookedServiceModel;
    @BindView(R.id.tariff_booked_details_cc)
    BaseClickCell tariffDetailsClickCell;
    @BindView(R.id.tariff_booked_details_blocking_numbers_btn)
    BaseClickCell BlockingNumbersBtn;

    @BindView(R.id.tariff_booked_discounts_ll)
    View tariffDiscountsContainer;

    @BindView(R.id.tariff_booked_discounts_lv)
    LinearLayout discountsLinearLayout;

    @BindView(R.id.tariff_booked_options_ll)
    View tariffOptionsContainer;

    @BindView(R.id.tariff_booked_options_lv)
    LinearLayout tariffOptionsLinearLayout;

    @BindView(R.id.tariff_booked_yolo_ll)
    View yoloTariffsContainer;

    @BindView(R.id.tariff_booked_yolo_lv)
    LinearLayout yoloTariffLinearLayout;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isRetain = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_tariff_booked;
    }

    @Override
    protected BaseScreenPresenter createPresenter() {
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {

    }


    /**
     * Content is shown before the model is checked, so a null model leaves the screen visible with
     * its sections as they were.
     */
    public void setViewData(MvfTariffBookedServiceModel mvfTariffBookedServiceModel) {
        showContent();
        if (mvfTariffBookedServiceModel != null) {
            // Discounts and YOLO packages show their section only when the list has at least one
            // entry; a null or empty list hides it.
            if (mvfTariffBookedServiceModel.getDiscounts() != null && mvfTariffBookedServiceModel.getDiscounts().size() > 0) {
                tariffDiscountsContainer.setVisibility(View.VISIBLE);
                createTariffDiscountsView(mvfTariffBookedServiceModel.getDiscounts());
            } else {
                tariffDiscountsContainer.setVisibility(View.GONE);
            }
            // Options are hidden only when the list is null. An empty list clears the rows but
            // leaves the container's visibility as it was.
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
     * Picks at most one package per type and always adds the rows in the order minutes, SMS, data,
     * whatever their order in the list. When a type occurs more than once the last one wins, and
     * other types are ignored. Example: data A, minutes B, minutes C gives two rows, C then A.
     */
    private void createYoloTarifView(ArrayList<MvfYoloPackageModel> yoloPackages) {
        // The layout is cleared first, so a rebuild replaces the earlier rows.
        yoloTariffLinearLayout.removeAllViews();
        MvfYoloPackageModel callingPackage = null;
        MvfYoloPackageModel smsPackage = null;
        MvfYoloPackageModel datePackage = null;
        for (MvfYoloPackageModel packageModel : yoloPackages) {
            if (packageModel.getType() == MvfYoloPackageModel.PackageType.minutes)
                    callingPackage = packageModel;
            else if (packageModel.getType() == MvfYoloPackageModel.PackageType.sms)
                smsPackage = packageModel;
            else if (packageModel.getType() == MvfYoloPackageModel.PackageType.data)
                datePackage = packageModel;
        }

        if (callingPackage != null) {
            MvfTariffYoloItemView tariffYoloItemView = new MvfTariffYoloItemView(getActivity());
            tariffYoloItemView.setMvfTariffYoloModel(callingPackage);
            yoloTariffLinearLayout.addView(tariffYoloItemView);
        }
        if (smsPackage != null) {
            MvfTariffYoloItemView tariffYoloItemView = new MvfTariffYoloItemView(getActivity());
            tariffYoloItemView.setMvfTariffYoloModel(smsPackage);
            yoloTariffLinearLayout.addView(tariffYoloItemView);
        }
        if (datePackage != null) {
            MvfTariffYoloItemView tariffYoloItemView = new MvfTariffYoloItemView(getActivity());
            tariffYoloItemView.setMvfTariffYoloModel(datePackage);
            yoloTariffLinearLayout.addView(tariffYoloItemView);
        }

    }

    private void createTariffDiscountsView(ArrayList<MvfTariffDiscountsModel> discounts) {

        discountsLinearLayout.removeAllViews();

        // Adds one row per discount in list order, duplicates included.
        for (MvfTariffDiscountsModel mvfTariffDiscountsModel : discounts) {
            MvfTariffDiscountsItemView mvfTariffDiscountsItemView = new MvfTariffDiscountsItemView(getActivity());
            mvfTariffDiscountsItemView.setMvfTariffDiscountsModel(mvfTariffDiscountsModel);
            discountsLinearLayout.addView(mvfTariffDiscountsItemView);
        }


    }

    private void createTariffOptionsView(ArrayList<MvfPackageServiceModel> packages) {
        tariffOptionsLinearLayout.removeAllViews();
        // Adds one row per package in list order; an empty list leaves the layout empty.
        for (MvfPackageServiceModel bookedPackagesServiceModel : packages) {
            MvfTariffBookedItemView mvfTariffBookedItemView = new MvfTariffBookedItemView(getActivity());
            mvfTariffBookedItemView.setBookedPackagesServiceModel(bookedPackagesServiceModel);
            tariffOptionsLinearLayout.addView(mvfTariffBookedItemView);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The arguments are re-read on every resume, so a model found there replaces whatever an
        // earlier setViewData call rendered.
        if (getArguments() != null && getArguments().containsKey("keyTariffModel")) {
            mvfTariffBookedServiceModel = (MvfTariffBookedServiceModel) getArguments().getSerializable("keyTariffModel");
        }
        if (mvfTariffBookedServiceModel != null) {
            setViewData(mvfTariffBookedServiceModel);
        }
        // The field is null while the view is unbound. The listener is set again on each resume,
        // replacing the previous one.
        if (BlockingNumbersBtn != null) {
            BlockingNumbersBtn.setOnClickCellListener(view -> {
                // Opens the blocking settings with the tariff page title and the source tag
                // "tariff".
                navigationManager.navigateToVfInfoBlockingSettingsBaseFragment(getString(R.string.vf_title_page_tariff), "tariff");
            });
        }
    }

    @Override
    public boolean isShouldCallOnResume() {
        return true;
    }
}
