/*
 * Fetches roaming details for the country name held by the attached details fragment, and shows
 * them in that fragment. loadViewData first switches the view to loading. It then subscribes to a
 * service built for that country and, once the result arrives, fills in the details and shows
 * content, but only if the view is still attached.
 */
package com.brasalio.sellanor.mvf.roaming.presenter.country_details;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingDetailsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingDetailsServiceModule;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingDetailsServiceModel;
import com.brasalio.sellanor.mvf.roaming.view.country_details.MvfRoamingCountryDetailsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class MvfRoamingCountryDetailsBasePresenter extends BasePresenter<MvfRoamingCountryDetailsBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
            // The name is read while attachment has just been checked, since loadCountryDetails
            // does no check of its own.
            loadCountryDetails(getView().getCountryName());
        }
    }

    private void loadCountryDetails(String countryName) {
        BasePresenterSubscriber<MvfRoamingDetailsServiceModel> countryDetailsService = new BasePresenterSubscriber<MvfRoamingDetailsServiceModel>(this) {
            @Override
            public void onNext(MvfRoamingDetailsServiceModel mvfRoamingDetailsServiceModel) {
                if (MvfRoamingCountryDetailsBasePresenter.this.isViewAttached()) {
                    MvfRoamingCountryDetailsBasePresenter.this.getView().updateDetails(mvfRoamingDetailsServiceModel);
                    MvfRoamingCountryDetailsBasePresenter.this.getView().showContent();
                }
            }
        };
        // A new component is built on each load, with the country name passed both to the module
        // and to the subscribe call.
        DaggerMvfRoamingDetailsServiceComponent.builder().mvfRoamingDetailsServiceModule(new MvfRoamingDetailsServiceModule(countryName)).build().getMvfRoamingDetailsService().subscribePresenterSubscriber(countryDetailsService, countryName);
    }
}
