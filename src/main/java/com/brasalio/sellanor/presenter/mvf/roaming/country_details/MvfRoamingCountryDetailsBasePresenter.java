/*
 * Fetches roaming details for one country and shows them in the fragment. loadViewData puts the
 * view into its loading state, reads the country name from the view and passes it to
 * loadCountryDetails, whose subscriber updates the view with the details and then shows content.
 */
package com.brasalio.sellanor.presenter.mvf.roaming.country_details;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingDetailsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingDetailsServiceModule;
import com.brasalio.sellanor.business.model.service.mvf.roaming.MvfRoamingDetailsServiceModel;
import com.brasalio.sellanor.business.service.mvf.roaming.MvfRoamingDetailsService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.roaming.country_details.MvfRoamingCountryDetailsBaseFragment;

public class MvfRoamingCountryDetailsBasePresenter extends BasePresenter<MvfRoamingCountryDetailsBaseFragment>{

    @Override
    public void loadViewData() {
        if(isViewAttached()) {
            getView().showLoading();
            String countryName = getView().getCountryName();
            loadCountryDetails(countryName);
        }
    }

    /**
     * Does not check for an attached view itself; loadViewData calls it only after that check.
     */
    private void loadCountryDetails(String country) {

        BasePresenterSubscriber<MvfRoamingDetailsServiceModel> presenterSubscriber = new BasePresenterSubscriber<MvfRoamingDetailsServiceModel>(this) {
            @Override
            public void onNext(MvfRoamingDetailsServiceModel mvfRoamingDetailsServiceModel) {
                // Checked again because the result arrives later and the view may have detached in
                // the meantime.
                if(isViewAttached()) {
                    getView().updateDetails(mvfRoamingDetailsServiceModel);
                    getView().showContent();
                }
            }
        };

        // The country goes both to the Dagger module that builds the service and to the subscribe
        // call, unchecked, so a null name from the view reaches both.
        MvfRoamingDetailsServiceModule roamingDetailsServiceModule = new MvfRoamingDetailsServiceModule(country);
        MvfRoamingDetailsService roamingDetailsService = DaggerMvfRoamingDetailsServiceComponent.builder()
                .mvfRoamingDetailsServiceModule(roamingDetailsServiceModule)
                .build().getMvfRoamingDetailsService();

        roamingDetailsService.subscribePresenterSubscriber(presenterSubscriber, country);
    }

}
