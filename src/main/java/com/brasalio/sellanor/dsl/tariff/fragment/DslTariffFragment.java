/*
 * Shows the DSL tariff screen: a heading with the booked tariff title and a vertical list of
 * subscription rows. The fragment creates its presenter. After the base class has inflated and
 * bound the layout, it sets up the list and hands the activity to presenter.init. The presenter
 * then reports back through showHeroItem for the heading and showSubscriptionList for the rows.
 * Each list delivery builds a new adapter and attaches it, replacing whatever adapter the list
 * held before.
 */
package com.brasalio.sellanor.dsl.tariff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.dsl.tariff.adapter.DslTariffAdapter;
import com.brasalio.sellanor.dsl.tariff.model.DslTariffUIModel;
import com.brasalio.sellanor.dsl.tariff.presenter.DslTariffScreenPresenter;
import com.brasalio.sellanor.vf.info.view.adapter.VfBewSettingAdapter;
import com.brasalio.sellanor.vf.info.view.data_protection.VfBewSettingModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DslTariffFragment extends BaseScreenFragment<DslTariffScreenPresenter> implements DslTariffScreenPresenter.View,
        VfBewSettingAdapter.OnTermClickCellListener {

    @BindView(R.id.subscription_list)
    RecyclerView recyclerView;

    @BindView(R.id.tariff_booked_title_tv)
    TextView userTariffTextView;


    /**
     * Replaced on every showSubscriptionList call, so it always refers to the adapter currently
     * attached to the list.
     */
    DslTariffAdapter dslTariffAdapter;


    @Override
    protected DslTariffScreenPresenter createPresenter() {
        return new DslTariffScreenPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off nested scrolling, so the list does not run its own scroll inside a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Called last so the bound views and the layout manager are in place before the presenter
        // can call back into this view.
        presenter.init(getActivity());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dsl_tariff;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tag naming this screen's state, assigned before the base class builds the view.
        screenStateTag = "tariff:dsl details";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void showHeroItem(String heroTitle) {
        userTariffTextView.setText(heroTitle);
    }

    @Override
    public void showSubscriptionList(List<DslTariffUIModel> uiModels) {
        // A new adapter is built on each call, so only the most recent list delivered is shown.
        dslTariffAdapter = new DslTariffAdapter(uiModels);
        dslTariffAdapter.append(uiModels);
        recyclerView.setAdapter(dslTariffAdapter);
        // Tells the freshly attached adapter to redraw every row.
        dslTariffAdapter.notifyDataSetChanged();
    }


    /**
     * Left empty: term clicks from the settings adapter cause no action on this screen.
     */
    @Override
    public void onTermClicked(VfBewSettingModel vfBewSettingModel, boolean isChecked) {

    }

    /**
     * Left empty: a loaded master configuration does not change this screen.
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfiguration) {

    }
}
