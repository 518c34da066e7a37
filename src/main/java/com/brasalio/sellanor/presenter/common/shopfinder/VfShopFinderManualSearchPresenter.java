/*
 * Runs a manual shop search from street, city, postal code and business-type values and reports
 * the result to the search view. It also supplies the business-type options from the same service.
 * An error with an empty message reaches the view as a null result instead of going through the
 * base error handling.
 */
package com.brasalio.sellanor.presenter.common.shopfinder;

import android.text.TextUtils;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfShopFinderManualSearchServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.shopfinder.VfShopFinderServiceModel;
import com.brasalio.sellanor.business.service.common.shopfinder.VfShopFinderManualSearchService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search.VFShopFinderManualSearchBaseView;

import java.util.ArrayList;
import java.util.HashMap;

public class VfShopFinderManualSearchPresenter
        extends BasePresenter<VFShopFinderManualSearchBaseView> {

    @Override
    public void loadViewData() {
    }

    /**
     * Each call builds a new subscriber and a new service component, so several searches can be in
     * flight at once.
     */
    public void startShopFinderManualService(String streetString, String cityString,
            String postalCodeString, String spinnerSelecttion) {
        BasePresenterSubscriber<VfShopFinderServiceModel> presenterSubscriber = new BasePresenterSubscriber<VfShopFinderServiceModel>(this) {
            @Override
            public void onNext(VfShopFinderServiceModel vfShopFinderServiceModel) {
                handleSuccess(vfShopFinderServiceModel);
            }
        };
        // The four inputs travel as one string map under the keys the service reads, and the
        // user's type selection goes under businessTypeSelected.
        HashMap<String, String> data = new HashMap<>();
        data.put("businessTypeSelected", spinnerSelecttion);
        data.put("s", streetString);
        data.put("c", cityString);
        data.put("p", postalCodeString);
        VfShopFinderManualSearchService vfShopFinderManualSearchService = DaggerVfShopFinderManualSearchServiceComponent
                .create().getShopFinderManualSearchService();
        vfShopFinderManualSearchService.subscribePresenterSubscriber(presenterSubscriber, data);
    }

    /**
     * Builds a fresh service component on every call and returns its list as is, with no caching
     * in this presenter.
     */
    public ArrayList<String> getUserTypes() {
        return DaggerVfShopFinderManualSearchServiceComponent.create()
                .getShopFinderManualSearchService().getUserTypes();
    }

    /**
     * A result that arrives after the view has been detached is dropped without any notice.
     */
    private void handleSuccess(VfShopFinderServiceModel vfShopFinderServiceModel) {
        if (isViewAttached()) {
            getView().setResultSearchValue(vfShopFinderServiceModel);
        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // TextUtils.isEmpty is true for both null and "", so an error with no message still
        // reaches the view, as setResultSearchValue(null), and the view shows an empty result.
        // Only errors that have a message fall through to BasePresenter.handleError.
        if (TextUtils.isEmpty(baseErrorModel.getErrorMessage())) {
            if (isViewAttached()) {
                getView().setResultSearchValue(null);
            }
        } else {
            super.handleError(baseErrorModel);
        }
    }
}
