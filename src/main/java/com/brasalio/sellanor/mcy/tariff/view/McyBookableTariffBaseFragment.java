/*
 * Shows a list of bookable tariffs in a RecyclerView, built from a serialized tariff view model
 * passed in the fragment arguments. The presenter only shows the loading state. The list is built
 * and the content shown only when onConfigLoaded finds the argument. The free-tariff hint passed
 * to the list adapter comes from the master config's prepaid charging rate. On resume, a reload
 * flag in the inbox message sends the user back.
 */
package com.brasalio.sellanor.mcy.tariff.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import org.jetbrains.annotations.NotNull;

public class McyBookableTariffBaseFragment extends BaseScreenFragment {

    /**
     * Read from the arguments in onConfigLoaded. The details click lambda reads getBookedTariff
     * from it at click time, not when the listener is set.
     */
    McyTariffLandingViewModel mcyTarifServiceModel;

    @BindView(R.id.tariff_options_per_category_rv)
    RecyclerView bookedPackagesRecyclerView;


    @Override
    protected BaseScreenPresenter createPresenter() {
        // Nothing here loads data. The loading state stays until onConfigLoaded calls showContent.
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
                showLoading();

            }
        };
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreateView, so the superclass's view creation sees these values.
        fragmentTheme = 0;
        screenStateTag = "tariff:tariff list";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_booked_tariff_options;
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {

        // If the arguments or the key are missing, no adapter is set and showContent is never
        // called, so the screen stays in the loading state.
        if (getArguments() != null && getArguments().containsKey("tariffbookedDetailsPackage")) {
            mcyTarifServiceModel = (McyTariffLandingViewModel) getArguments().getSerializable("tariffbookedDetailsPackage");

            bookedPackagesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            McyBookedTariffOptionsAdapter bookedTariffOptionsAdapter = new McyBookedTariffOptionsAdapter(mcyTarifServiceModel, mcyTarifServiceModel.getBookableTariffs(), getZeroCostHint());

            bookedPackagesRecyclerView.setAdapter(bookedTariffOptionsAdapter);
            bookedTariffOptionsAdapter.setTariffDetailsClickListener(() -> navigationManager.navigateToMcyTariffDetailsBaseFragment(null, mcyTarifServiceModel.getBookedTariff()));

            showContent();
        }
    }

    /**
     * Returns the untrimmed charging rate, but only when its trimmed form is non-empty. For
     * example, "  " trims to empty and gives "".
     */
    private String getZeroCostHint() {
        if (masterConfig != null && (masterConfig.getPrepaidTariffConfigModel() != null)
                && (masterConfig.getPrepaidTariffConfigModel().getChargingRate() != null)
                && !masterConfig.getPrepaidTariffConfigModel().getChargingRate().trim().isEmpty()) {
            return masterConfig.getPrepaidTariffConfigModel().getChargingRate();
        }

        return "";

    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle inboxMessage = getMessageFromInbox();
        // The key check plus the false default mean only an explicit true flag triggers
        // navigateBack.
        if (inboxMessage != null && inboxMessage.containsKey("shouldReloadFragment") && inboxMessage.getBoolean("shouldReloadFragment", false)) {
            navigationManager.navigateBack();
        }
    }
}
