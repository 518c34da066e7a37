/*
 * Fetches the roaming offer through a service taken from a Dagger-generated component and turns
 * the keys of its countries map into the list the countries fragment shows. The request starts
 * only while a view is attached. The subscriber checks attachment again when the result arrives,
 * because the view may detach in between.
 */
package com.brasalio.sellanor.mvf.roaming.presenter.countries_list;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingOfferServiceComponent;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfCountryListServiceModel;
import com.brasalio.sellanor.mvf.roaming.view.countries_list.MvfRoamingCountriesListBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

import java.util.ArrayList;
import java.util.Set;

public class MvfRoamingCountriesListBasePresenter extends BasePresenter<MvfRoamingCountriesListBaseFragment> {

    @Override
    public void loadViewData() {
        startRoamingOfferService();
    }

    private void startRoamingOfferService() {
        if (isViewAttached()) {
            BasePresenterSubscriber<MvfRoamingOfferModel> presenterSubscriber = new BasePresenterSubscriber<MvfRoamingOfferModel>(this) {

                @Override
                public void onNext(MvfRoamingOfferModel mvfRoamingOfferModel) {
                    if (MvfRoamingCountriesListBasePresenter.this.isViewAttached()) {
                        MvfCountryListServiceModel countryListServiceModel = new MvfCountryListServiceModel();
                        // Only the map's keys are kept, so each country name appears once, in the
                        // map's iteration order; the map's values are dropped here.
                        Set<String> countries = mvfRoamingOfferModel.getCountries().keySet();
                        // Copying into a new ArrayList gives the model its own list instead of a
                        // live view over the offer's key set.
                        countryListServiceModel.setCountries(new ArrayList<>(countries));
                        MvfRoamingCountriesListBasePresenter.this.getView().updateCountriesList(countryListServiceModel);
                        // The list is handed to the view before the content state is shown.
                        MvfRoamingCountriesListBasePresenter.this.getView().showContent();
                    }
                }
            };
            DaggerMvfRoamingOfferServiceComponent.create().getMvfRoamingOfferService().subscribePresenterSubscriber(presenterSubscriber, true);
        }

    }
}
