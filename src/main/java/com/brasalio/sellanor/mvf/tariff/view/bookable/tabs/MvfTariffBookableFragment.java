/*
 * Shows a list of package service models in a vertical RecyclerView. newInstance puts the list in
 * the arguments bundle, and onCreate reads it back, sets the screen ids and creates the adapter.
 * onActivityCreated then wires the bound RecyclerView and hands the list to the adapter. The
 * presenter's loadViewData is empty, so all the data shown comes from the arguments.
 */
package com.brasalio.sellanor.mvf.tariff.view.bookable.tabs;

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
import com.brasalio.sellanor.mvf.tariff.view.MvfTariffBookableAdapter;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MvfTariffBookableFragment extends BaseScreenFragment {

    /**
     * Assigned by MvfTariffBookableFragment_ViewBinding, so it must not be private.
     */
    @BindView(R.id.tariff_bookable_ll)
    protected RecyclerView recyclerView;

    private MvfTariffBookableAdapter adapter;
    private List<MvfPackageServiceModel> packageServiceModels;

    public static MvfTariffBookableFragment newInstance(@Nullable List<MvfPackageServiceModel> models) {
        Bundle bundle = new Bundle();
        // The cast requires the runtime list class to implement Serializable, for example
        // ArrayList, or it throws ClassCastException.
        bundle.putSerializable("KEY_MvfPackageServiceModel", (Serializable) models);

        MvfTariffBookableFragment fragment = new MvfTariffBookableFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadAtInit = false;
        ignoreMaintenance = true;

        // Falls back to an empty list when there are no arguments or the key is absent.
        packageServiceModels = (getArguments() != null && getArguments().containsKey("KEY_MvfPackageServiceModel")) ? (List<MvfPackageServiceModel>)getArguments().getSerializable("KEY_MvfPackageServiceModel") : new ArrayList<>();
        setScreenId("tariffoptions");
        setParentScreenId("home");

        // The adapter takes the screen id, so setScreenId must run before this line.
        adapter = new MvfTariffBookableAdapter(getScreenId());
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the base call, which may read it while building the view.
        isRetain = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_row_tariff_bookable;
    }

    @Override
    protected BaseScreenPresenter createPresenter() {
        // Anonymous presenter whose loadViewData does nothing, because the list is already
        // supplied through the arguments.
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
            }
        };
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists, so recyclerView has been bound by this point.
        initContent();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel new_config) {
    }

    public void initContent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);

        // Hands the list to the adapter only after the adapter has been attached to the
        // RecyclerView.
        adapter.show(packageServiceModels);
    }
}
