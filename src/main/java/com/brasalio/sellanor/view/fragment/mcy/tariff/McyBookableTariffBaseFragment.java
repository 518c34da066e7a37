/*
 * Lists the bookable tariffs of a tariff model that is passed in the fragment arguments. The list
 * uses a vertical RecyclerView, and tapping it opens the details of the booked tariff. Loading is
 * shown by the presenter and replaced by content once the arguments are read in onConfigLoaded.
 * When resumed, the fragment goes back if an inbox message asks for a reload.
 */
package com.brasalio.sellanor.view.fragment.mcy.tariff;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.adapter.mcy.tariff.McyBookedTariffOptionsAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public class McyBookableTariffBaseFragment extends BaseScreenFragment {

    McyTariffServiceModel mcyTarifServiceModel;
    @Bind(R.id.tariff_options_per_category_rv)
    RecyclerView bookedPackagesRecyclerView;


    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {
                showLoading();
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_booked_tariff_options;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Without the "tariffbookedDetailsPackage" argument, no adapter is set and showContent is
        // not called.
        if (getArguments() != null && getArguments().containsKey("tariffbookedDetailsPackage")) {
            mcyTarifServiceModel = (McyTariffServiceModel) getArguments().getSerializable("tariffbookedDetailsPackage");
            bookedPackagesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Each row gets the whole model, its bookable tariffs and the charging-rate hint
            // worked out below.
            McyBookedTariffOptionsAdapter mcyTariffOptionsAdapter = new McyBookedTariffOptionsAdapter(mcyTarifServiceModel, mcyTarifServiceModel.getBookableTariffs(), getZeroCostHint());
            bookedPackagesRecyclerView.setAdapter(mcyTariffOptionsAdapter);
            mcyTariffOptionsAdapter.setTariffDetailsClickListener(new McyBookedTariffOptionsAdapter.TariffDetailsClickListener() {
                @Override
                public void onTariffDetailsItemClick() {
                    navigationManager.navigateToMcyTariffDetailsBaseFragment(mcyTarifServiceModel.getBookedTariff());
                }
            });
            showContent();
            setScreenStateTag("tariff:tariff list");
        }
    }

    /**
     * Reads the inherited masterConfig field rather than the parameter of onConfigLoaded. It
     * returns the charging rate unchanged, untrimmed, when it is non-blank. For example, a rate of
     * "  " or a missing prepaid config gives "".
     */
    private String getZeroCostHint() {
        return masterConfig != null && masterConfig.getPrepaidTariffConfigModel() != null && masterConfig.getPrepaidTariffConfigModel().getChargingRate() != null
                && !masterConfig.getPrepaidTariffConfigModel().getChargingRate().trim().isEmpty() ?
                masterConfig.getPrepaidTariffConfigModel().getChargingRate() : "";
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle message = getMessageFromInbox();
        // getBoolean defaults to false, so only an explicit true makes the fragment navigate back.
        if (message != null && message.containsKey("shouldReloadFragment") && message.getBoolean("shouldReloadFragment", false)) {
            navigationManager.navigateBack();
        }
    }
}
