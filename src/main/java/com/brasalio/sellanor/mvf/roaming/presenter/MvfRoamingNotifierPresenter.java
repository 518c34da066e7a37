/*
 * Presenter that fills a roaming notifier view from the device's location: loadViewData subscribes
 * to the location service, and every location it emits triggers a notifier request carrying the
 * country code as a header and the roaming flag as an argument. Both the notifier result and the
 * no-location case end in handleSuccess, which hands a model to the view only while it is
 * attached. isLocationEnabled is a separate helper that checks the GPS provider.
 */
package com.brasalio.sellanor.mvf.roaming.presenter;

import android.content.Context;
import android.location.LocationManager;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingNotifierServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingNotifierServiceModule;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingNotifierServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.view.core.BaseView;
import com.brasalio.sellanor.view.custom.view.common.roaming.MvfRoamingView;

import java.util.HashMap;

public class MvfRoamingNotifierPresenter extends BasePresenter<BaseView> {


    @Override
    public void loadViewData() {
        BasePresenterSubscriber<VfLocationServiceModel> subscriber = new BasePresenterSubscriber<VfLocationServiceModel>(
                this) {
            @Override
            public void onNext(VfLocationServiceModel vfLocationServiceModel) {
                //call notifier service to get notifier data based on country code
                getNotifierData(vfLocationServiceModel);

            }
        };
        //use dagger to access VfLocationService
        DaggerVfLocationServiceComponent.create().getVfLocationService().subscribePresenterSubscriber(subscriber, true);
    }

    private void getNotifierData(VfLocationServiceModel vfLocationServiceModel) {
        HashMap<String, String> headers = new HashMap<>();

        //in case no location is available pass success with empty model
        if (vfLocationServiceModel == null) {
            // Passing an empty model lets the view still receive a result and update when no
            // location is known.
            handleSuccess(new MvfRoamingNotifierServiceModel());
            return;
        } else {
            // The country code is sent under the "keyCode" header, which the module receives
            // through its constructor below.
            headers.put("keyCode", vfLocationServiceModel.getCountryCode());
        }

        BasePresenterSubscriber<MvfRoamingNotifierServiceModel> notifierSubscriber = new BasePresenterSubscriber<MvfRoamingNotifierServiceModel>(
                this) {
            @Override
            public void onNext(MvfRoamingNotifierServiceModel mvfRoamingNotifierServiceModel) {
                //show notifier as per data returned
                handleSuccess(mvfRoamingNotifierServiceModel);
            }
        };

        //use dagger to access MvfRoamingNotifierService
        DaggerMvfRoamingNotifierServiceComponent.builder()
                .mvfRoamingNotifierServiceModule(new MvfRoamingNotifierServiceModule(headers)).build().getMvfRoamingNotifierService().subscribePresenterSubscriber(notifierSubscriber, vfLocationServiceModel.isRoaming(), false);
    }

    private void handleSuccess(MvfRoamingNotifierServiceModel mvfRoamingNotifierServiceModel) {
        // The cast requires the attached view to implement MvfRoamingView, otherwise it throws
        // ClassCastException.
        if (isViewAttached()) {
            ((MvfRoamingView) getView()).setRoamingData(mvfRoamingNotifierServiceModel);
        }
    }

    public boolean isLocationEnabled(Context context) {
        LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network-only location counts as disabled.
        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (enabled) {
            return true;
        } else {
            return false;
        }
    }
}
