/*
 * Runs a manual shop search from a street, city, postal code and business type, and passes the
 * result to the attached view. startShopFinderManualService puts the four inputs into a filter map
 * and hands it to the search service, which calls back through the subscriber. Both a success and
 * an error with an empty message end in setResultSearchValue; the error case passes null.
 */
package com.brasalio.sellanor.vf.shopfinder.presenter;

import android.text.TextUtils;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfShopFinderManualSearchServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderServiceModel;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search.VFShopFinderManualSearchBaseView;

import java.util.ArrayList;
import java.util.HashMap;

public class VfShopFinderManualSearchScreenPresenter extends BaseScreenPresenter<VFShopFinderManualSearchBaseView> {

    /**
     * The map always holds four entries, even when some values are null, so the service's
     * non-empty-map check always sends this search down the direct request branch rather than the
     * location branch.
     */
    public void startShopFinderManualService(final String street, final String city, final String postalCode, final String  businessType) {
        BasePresenterSubscriber<VfShopFinderServiceModel> shopSearchSubscriber = new BasePresenterSubscriber<VfShopFinderServiceModel>(this) {
            @Override
            public void onNext(VfShopFinderServiceModel vfShopFinderServiceModel) {
                handleSuccess(vfShopFinderServiceModel);
            }
        };

        HashMap<String, String> filterData = new HashMap<>();
        // The service reads this key back when the response arrives and uses it to filter
        // addresses by business or private shops.
        filterData.put("businessTypeSelected", businessType);
        // The keys "s", "c" and "p" are copied as-is into URL parameters of the locator request.
        filterData.put("s",street);
        filterData.put("c",city);
        filterData.put("p",postalCode);

        DaggerVfShopFinderManualSearchServiceComponent.create().getShopFinderManualSearchService().subscribePresenterSubscriber(shopSearchSubscriber,filterData);
    }

    @Override
    public void loadViewData() {

    }

    public ArrayList<String> getUserTypes(){
        // Creates a new component on each call and returns three labels from string resources:
        // business, individual and combined, in that order.
        return DaggerVfShopFinderManualSearchServiceComponent.create().getShopFinderManualSearchService().getUserTypes();
    }



    private void handleSuccess(VfShopFinderServiceModel vfShopFinderServiceModel) {
        // The response can arrive after the view has detached, so the result is dropped in that
        // case.
        if (isViewAttached()) {
            getView().setResultSearchValue(vfShopFinderServiceModel);
        }
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        // TextUtils.isEmpty is true for both null and "", so an error without a message is shown
        // as an empty result (null) and is not passed to the base error handling.
        if(TextUtils.isEmpty(errorModel.getErrorMessage())) {
            if (isViewAttached()) {
                getView().setResultSearchValue(null);
            }
        } else {
            super.handleError(errorModel);
        }
    }
}
