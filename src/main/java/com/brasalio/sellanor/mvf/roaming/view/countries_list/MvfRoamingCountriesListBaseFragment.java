/*
 * Shows a scrollable, searchable list of roaming country names. Loading starts once configuration
 * arrives, and the model passed to updateCountriesList is stored as the full list and shown
 * through a fresh adapter. autoComplete filters a copy of that stored list and shows the copy, so
 * the stored list keeps every name for later searches. handleCountryClick sets countrySelected and
 * opens the details screen for the given name, after which updateCountriesList ignores any further
 * models.
 */
package com.brasalio.sellanor.mvf.roaming.view.countries_list;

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
import com.brasalio.sellanor.mvf.roaming.model.MvfCountryListServiceModel;
import com.brasalio.sellanor.mvf.roaming.presenter.countries_list.MvfRoamingCountriesListBaseScreenPresenter;
import com.brasalio.sellanor.mvf.roaming.view.MvfRoamingCountriesListAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.scroll_view.VfFastScroller;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MvfRoamingCountriesListBaseFragment extends BaseScreenFragment<MvfRoamingCountriesListBaseScreenPresenter> {
    @BindView(R.id.roaming_countries_list_recycler_view)
    RecyclerView countriesRecyclerView;

    @BindView(R.id.roaming_countries_list_fast_scroller)
    VfFastScroller countriesFastScroller;
    MvfRoamingCountriesListAdapter countriesListAdapter;
    MvfCountryListServiceModel countriesList;
    /**
     * Set by handleCountryClick and never cleared here, so once a country is chosen, later list
     * updates are dropped.
     */
    boolean countrySelected = false;
    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before delegating to the base onCreateView, so the tag is already in place
        // during that call.
        screenStateTag = "roaming:countries";
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        // The configuration model is not read; its arrival only triggers the data load.
        presenter.loadViewData();
    }

    public void handleCountryClick(String selectedCountryName) {
        countrySelected = true;
        navigationManager.navigateToMvfRoamingCountryDetailsFragment(selectedCountryName);
    }

    /**
     * A null model is ignored, and so is any model that arrives after a country was chosen.
     */
    public void updateCountriesList(MvfCountryListServiceModel model){
        if (model != null){
            if (!countrySelected) {
                countriesList = model;
                applyAdapter(model.getCountries());
                // Only the start of a user drag hides the keyboard; settling or idle states after
                // a fling leave it as it is.
                countriesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                            hideKeyboard();
                        }
                    }
                });
            }
        }

    }

    public void autoComplete(String strSearchString) {
        // Does nothing until a list has been stored by updateCountriesList.
        if (countriesList != null){
            MvfCountryListServiceModel filteredCountriesList = new MvfCountryListServiceModel();
            // ArrayList.clone gives a new list holding the same strings, so filtering the copy
            // leaves the stored list intact; the cast is needed because clone returns Object.
            filteredCountriesList.setCountries((ArrayList<String>) countriesList.getCountries().clone());
            // Whitespace-only input skips filtering, so the full copy is shown; input such as "
            // ger " is trimmed to "ger" before filtering.
            if (strSearchString.trim().length() > 0){
                filteredCountriesList.getFilteredCountries(strSearchString.trim());
            }
            applyAdapter(filteredCountriesList.getCountries());
        }
    }

    /**
     * The parameter shadows the countriesList field, and only the parameter is used. Each call
     * builds a new adapter, swaps it in while recycling the old views, sets a new vertical layout
     * manager and reattaches the fast scroller to the list.
     */
    private void applyAdapter(ArrayList<String> countriesList) {
        countriesListAdapter = new MvfRoamingCountriesListAdapter(this, countriesList, getContext());

        countriesRecyclerView.swapAdapter(countriesListAdapter, true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        countriesRecyclerView.setLayoutManager(layoutManager);
        countriesFastScroller.setRecyclerView(countriesRecyclerView);
    }

    @Override
    protected MvfRoamingCountriesListBaseScreenPresenter createPresenter() {
        return new MvfRoamingCountriesListBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_roaming_countries;
    }
}
