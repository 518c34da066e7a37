/*
 * Shows a list of package service models as stacked rows in a plain LinearLayout rather than a
 * scrolling list. newInstance stores the list in the arguments, and onCreate reads it back.
 * onCreateView inflates the layout and calls initContent, which drives MvfTariffBookableAdapter by
 * hand to build and bind one row per item. The presenter's loadViewData and the config callback
 * are empty, so nothing is loaded after creation.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.bookable.tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.adapter.mvf.tariff.MvfTariffBookableAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MvfTariffBookableFragment extends BaseScreenFragment {

    private List<MvfPackageServiceModel> packageServiceModels;
    private LinearLayout linearLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadAtInit = false;
        isRetain = false;
        ignoreMaintenance = true;

        // A missing bundle or a missing key gives an empty list, which produces no rows. The raw
        // List cast is unchecked, so element types are not verified here.
        packageServiceModels = getArguments() != null && getArguments().containsKey("KEY_MvfPackageServiceModel") ? ((List) getArguments().getSerializable("KEY_MvfPackageServiceModel")) : new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.mvf_row_tariff_bookable, container, false);

        linearLayout = (LinearLayout) view.findViewById(R.id.tariff_bookable_ll);

        // Must run after linearLayout is looked up, since every row is added to it.
        initContent();

        return view;
    }

    public static MvfTariffBookableFragment newInstance(List<MvfPackageServiceModel> packageServiceModelList) {
        Bundle args = new Bundle();
        // The cast throws ClassCastException if the given list does not implement Serializable;
        // ArrayList does.
        args.putSerializable("KEY_MvfPackageServiceModel", (Serializable) packageServiceModelList);
        MvfTariffBookableFragment fragment = new MvfTariffBookableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_row_tariff_bookable;
    }

    /**
     * Each call appends rows without clearing linearLayout, so calling it twice on the same view
     * shows every item twice.
     */
    public void initContent() {
        MvfTariffBookableAdapter adapter = new MvfTariffBookableAdapter();
        adapter.setPackageServiceModels(packageServiceModels);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every row uses view type 0. Holders are never recycled, so n items create n row
            // views, all kept in the layout.
            MvfTariffBookableAdapter.PackageViewHolder holder =
                    adapter.onCreateViewHolder(linearLayout, 0);
            adapter.onBindViewHolder(holder, i);
            linearLayout.addView(holder.itemView);
        }
    }
}
