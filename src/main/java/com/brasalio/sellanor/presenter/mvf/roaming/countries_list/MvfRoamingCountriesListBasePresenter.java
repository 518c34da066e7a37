/*
 * Loads the roaming offer and shows its country names as a list in the attached fragment.
 * loadViewData starts the offer subscription, and the subscriber's onNext turns the offer's
 * country map keys into a list model, hands it to the view and then switches the view to content.
 */
package com.brasalio.sellanor.presenter.mvf.roaming.countries_list;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingOfferServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingOfferModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfCountryListServiceModel;
import com.brasalio.sellanor.business.service.mvf.roaming.MvfRoamingOfferService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.roaming.countries_list.MvfRoamingCountriesListBaseFragment;

import java.util.ArrayList;
import java.util.Set;

public class MvfRoamingCountriesListBasePresenter extends BasePresenter<MvfRoamingCountriesListBaseFragment> {

    @Override
    public void loadViewData() {
        startRoamingOfferService();
    }

    private void startRoamingOfferService() {
        // Nothing is requested when no view is attached, so a later loadViewData call is needed to
        // fetch the list.
        if(isViewAttached()) {
            BasePresenterSubscriber<MvfRoamingOfferModel> presenterSubscriber = new BasePresenterSubscriber<MvfRoamingOfferModel>(this) {
                @Override
                public void onNext(MvfRoamingOfferModel mvfRoamingOfferModel) {

                    // The country list is built from the keys of the roaming offer's countries
                    if(isViewAttached()) {
                        MvfCountryListServiceModel countryListModel = new MvfCountryListServiceModel();

                        Set<String> keys = mvfRoamingOfferModel.getCountries().keySet();
                        // Copies the key set into a list in the map's own iteration order, with no
                        // sorting; map keys are unique, so the list has no duplicates.
                        ArrayList<String> countries = new ArrayList<>(keys);
                        countryListModel.setCountries(countries);

                        getView().updateCountriesList(countryListModel);
                        getView().showContent();
                    }
                }
            };

            MvfRoamingOfferService roamingOfferService = DaggerMvfRoamingOfferServiceComponent.create().getMvfRoamingOfferService();
            // Passes true as the second argument, unlike the home presenter's one-argument call to
            // the same service.
            roamingOfferService.subscribePresenterSubscriber(presenterSubscriber, true);
        }
    }
}
