/*
 * Shows a searchable, fast-scrollable list of roaming country names and opens the details screen
 * for a picked name. The config callback resets countrySelected and asks the presenter to load
 * data, and updateCountriesList stores and shows a list it is given. autoComplete rebuilds the
 * shown list from a filtered copy of that stored list, while handleCountryClick navigates and sets
 * countrySelected so later lists are ignored.
 */
package com.brasalio.sellanor.view.fragment.mvf.roaming.countries_list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfCountryListServiceModel;
import com.brasalio.sellanor.presenter.mvf.roaming.countries_list.MvfRoamingCountriesListBasePresenter;
import com.brasalio.sellanor.view.adapter.mvf.roaming.MvfRoamingCountriesListAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.scroll_view.VfFastScroller;

import java.util.ArrayList;

public class MvfRoamingCountriesListBaseFragment extends BaseScreenFragment<MvfRoamingCountriesListBasePresenter> {

    @Bind(R.id.roaming_countries_list_recycler_view)
    RecyclerView countriesRecyclerView;
    @Bind(R.id.roaming_countries_list_fast_scroller)
    VfFastScroller countriesFastScroller;

    /**
     * Replaced by a new instance on every applyAdapter call.
     */
    MvfRoamingCountriesListAdapter countriesListAdapter;
    /**
     * Full, unfiltered list from the last accepted update; it stays null until then, and
     * autoComplete does nothing while it is null.
     */
    MvfCountryListServiceModel countriesList;
    /**
     * Once set, later list updates are ignored. This stops a late result from rebuilding the list
     * after the user has already picked a country. It is cleared when the screen loads its data again.
     */
    boolean countrySelected = false;

    @Override
    public void onConfigLoaded(final VfMasterConfigModel masterConfig) {
        setScreenStateTag("roaming:countries");
        // Reset before loading so that loading the screen again can fill the list again.
        this.countrySelected = false;
        this.presenter.loadViewData();
    }

    public void handleCountryClick(String countryName) {
        this.countrySelected = true;
        navigationManager.navigateToMvfRoamingCountryDetailsFragment(countryName);
    }

    /**
     * A null model, or any call after a country was picked, is ignored and leaves the shown list
     * as it was.
     */
    public void updateCountriesList(MvfCountryListServiceModel serviceCountriesList) {
        if (serviceCountriesList != null && !this.countrySelected) {
            this.countriesList = serviceCountriesList;
            applyAdapter(this.countriesList.getCountries());

            //hide the keyboard as soon as the user starts dragging the list
            this.countriesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideKeyboard();
                    }
                }
            });
        }
    }

    /**
     * filterString must not be null, since trim is called on it. The copy keeps countriesList's
     * own ArrayList out of the filter model, so the full list is still there for the next call; an
     * empty or all-space filter such as "  " shows the whole copy.
     */
    public void autoComplete(String filterString) {

        if (countriesList != null) {
            MvfCountryListServiceModel filteredCountryList = new MvfCountryListServiceModel();
            ArrayList<String> filteringCountryListStrings = (ArrayList<String>) this.countriesList.getCountries().clone();
            filteredCountryList.setCountries(filteringCountryListStrings);

            if (filterString.trim().length() > 0) {
                filteredCountryList.getFilteredCountries(filterString.trim());
            }
            applyAdapter(filteredCountryList.getCountries());
        }
    }

    /**
     * Builds a fresh adapter for the given names; swapAdapter with true removes and recycles the
     * old rows, and the fast scroller is pointed at the list again after the layout manager is
     * replaced.
     */
    private void applyAdapter(ArrayList<String> countriesList) {
        countriesListAdapter = new MvfRoamingCountriesListAdapter(this, countriesList, getContext());
        this.countriesRecyclerView.swapAdapter(countriesListAdapter, true);
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        this.countriesRecyclerView.setLayoutManager(mLinearLayoutManager);
        this.countriesFastScroller.setRecyclerView(this.countriesRecyclerView);
    }

    @Override
    protected MvfRoamingCountriesListBasePresenter createPresenter() {
        return new MvfRoamingCountriesListBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_roaming_countries;
    }

}
