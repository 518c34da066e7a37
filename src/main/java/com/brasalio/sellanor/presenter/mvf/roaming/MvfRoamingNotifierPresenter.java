/*
 * Feeds roaming notice data to a view by chaining two requests: the location service delivers the
 * device location, whose country code and roaming flag then drive the notifier service. A null
 * location skips the second request and gives the view an empty model. It also reports whether the
 * GPS location provider is on.
 */
package com.brasalio.sellanor.presenter.mvf.roaming;

import android.content.Context;
import android.location.LocationManager;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingNotifierServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingNotifierServiceModule;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingNotifierServiceModel;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.service.mvf.roaming.MvfRoamingNotifierService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.core.BaseView;
import com.brasalio.sellanor.view.custom.view.common.roaming.MvfRoamingView;

import java.util.HashMap;

public class MvfRoamingNotifierPresenter extends BasePresenter<BaseView> {
    @Override
    public void loadViewData() {
        BasePresenterSubscriber countryCodeSubscriber = new BasePresenterSubscriber<VfLocationServiceModel>(this) {

            @Override
            public void onNext(VfLocationServiceModel vfLocationServiceModel) {
                getNotifierData(vfLocationServiceModel);
            }

        };

        // The location subscriber forwards every delivered location, including null, to
        // getNotifierData.
        DaggerVfLocationServiceComponent.create().getVfLocationService().subscribePresenterSubscriber(countryCodeSubscriber, true);
    }

    private void getNotifierData(VfLocationServiceModel vfLocationServiceModel) {
        HashMap<String, String> params = new HashMap<>();
        // A null location still produces a result, so the view is not left without data.
        if (vfLocationServiceModel == null) {
            handleSuccess(new MvfRoamingNotifierServiceModel());
        } else {
            // The country code reaches the notifier service through the module's parameter map
            // under "keyCode", not as a call argument.
            params.put("keyCode", vfLocationServiceModel.getCountryCode());

            BasePresenterSubscriber notifierSubscriber = new BasePresenterSubscriber<MvfRoamingNotifierServiceModel>(this) {

                @Override
                public void onNext(MvfRoamingNotifierServiceModel mvfRoamingNotifierServiceModel) {
                    handleSuccess(mvfRoamingNotifierServiceModel);
                }
            };

            MvfRoamingNotifierService service = DaggerMvfRoamingNotifierServiceComponent
                    .builder()
                    .mvfRoamingNotifierServiceModule(new MvfRoamingNotifierServiceModule(params))
                    .build()
                    .getMvfRoamingNotifierService();
            // The location's roaming flag is passed along with a fixed false.
            service.subscribePresenterSubscriber(notifierSubscriber, vfLocationServiceModel.isRoaming(), false);
        }
    }

    private void handleSuccess(MvfRoamingNotifierServiceModel mvfRoamingNotifierServiceModel) {
        // The attached view must also implement MvfRoamingView, or the cast throws
        // ClassCastException.
        if (isViewAttached()) {
            ((MvfRoamingView)getView()).setRoamingData(mvfRoamingNotifierServiceModel);
        }
    }

    public boolean isLocationEnabled(Context context) {
        // Only the GPS provider is checked, so a device with just network location on reports
        // false.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
