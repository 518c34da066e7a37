/*
 * Runs a manual shop search and hands its outcome to the attached view.
 * startShopFinderManualService packs the street, city, postal code and selected business type into
 * one parameter map and sends it to the search service. A successful result reaches the view
 * through handleSuccess. handleError turns an error with no message into a null result for the
 * view and passes every other error to the base presenter. getUserTypes reads the type list from
 * its own newly created service.
 */
package com.brasalio.sellanor.vf.shopfinder.presenter;

import android.text.TextUtils;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfShopFinderManualSearchServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderServiceModel;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search.VFShopFinderManualSearchBaseView;

import java.util.ArrayList;
import java.util.HashMap;

public class VfShopFinderManualSearchPresenter extends BasePresenter<VFShopFinderManualSearchBaseView> {


    /**
     * Nothing loads on attach; a search runs only when startShopFinderManualService is called.
     */
    @Override
    public void loadViewData()  {
    }

    public void startShopFinderManualService(String streetString, String cityString, String postalCodeString, String spinnerSelecttion) {

        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<VfShopFinderServiceModel>(this) {

            @Override
            public void onNext(VfShopFinderServiceModel vfShopFinderServiceModel) {
                handleSuccess(vfShopFinderServiceModel);
            }
        };

        // "s", "c" and "p" carry street, city and postal code
        HashMap<String,String> parameters  = new HashMap<>();
        parameters.put("businessTypeSelected", spinnerSelecttion);
        parameters.put("s",streetString);
        parameters.put("c",cityString);
        parameters.put("p",postalCodeString);

        DaggerVfShopFinderManualSearchServiceComponent.create()
                .getShopFinderManualSearchService().subscribePresenterSubscriber(subscriber, parameters);
    }

    public ArrayList<String> getUserTypes() {
        ArrayList<String> typesAl = DaggerVfShopFinderManualSearchServiceComponent.create()
                .getShopFinderManualSearchService().getUserTypes();
        return typesAl;
    }




    private void handleSuccess(VfShopFinderServiceModel vfShopFinderServiceModel) {
        // When no view is attached the result is dropped instead of being delivered.
        if (isViewAttached()) {
            getView().setResultSearchValue(vfShopFinderServiceModel);
        }
    }



    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // TextUtils.isEmpty is true for a null or zero-length message, so either case clears the
        // search result instead of taking the base error path.
        if (TextUtils.isEmpty(baseErrorModel.getErrorMessage())) {
            if (isViewAttached()) {
                getView().setResultSearchValue(null);
            }
        } else
        super.handleError(baseErrorModel);

    }
}
