/*
 * Drives the speed bucket screen: it loads the user's speed buckets, checks separately for
 * bookable high-speed packages and books a bucket by code. loadViewData starts the two loads one
 * after another without waiting, so their results can arrive in either order. Only the bucket list
 * result switches the view to content, while the package result just sets the high-speed data. The
 * two fields keep the last non-empty package result.
 */
package com.brasalio.sellanor.presenter.mvf.speed_bucket;

import com.brasalio.sellanor.business.dagger.mvf.component.speed_bucket.DaggerMvfSpeedBucketBookingServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.speed_bucket.DaggerMvfSpeedBucketServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookablePackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookablePackagesServiceModule;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfSpeedBucketModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.business.service.mvf.speed_bucket.MvfSpeedBucketBookingService;
import com.brasalio.sellanor.business.service.mvf.speed_bucket.MvfSpeedBucketService;
import com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable.MvfTariffBookablePackagesService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.speed_bucket.MvfSpeedbucketBaseFragment;

import java.util.ArrayList;

public class MvfSpeedBucketBasePresenter extends BasePresenter<MvfSpeedbucketBaseFragment> {

    /**
     * Starts false and is set to true only when a non-empty high-speed package list arrives;
     * nothing here sets it back to false.
     */
    boolean highSpeedButtonVisible = false;
    /**
     * Null until the first non-empty high-speed package list arrives, then holds the list from
     * that result.
     */
    ArrayList<MvfPackageServiceModel> bookableHighSpeedPackages;


    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            startSpeedBucketService();
            startBookableTariffService();
        }


    }

    public void startBookableTariffService() {
        BasePresenterSubscriber<MvfTariffBookableServiceModel> presenterSubscriber =
                new BasePresenterSubscriber<MvfTariffBookableServiceModel>(this) {
                    @Override
                    public void onNext(MvfTariffBookableServiceModel mvfTariffBookableServiceModel) {

                        // A null model, a null list or an empty list all leave the fields and the
                        // view unchanged, so no high-speed data is shown; for example, a list of
                        // size 0 fails the size check and nothing is called.
                        if (isViewAttached() && mvfTariffBookableServiceModel != null && mvfTariffBookableServiceModel.getHighSpeedPackages() != null
                                && mvfTariffBookableServiceModel.getHighSpeedPackages().size() > 0) {

                            highSpeedButtonVisible = true;

                            bookableHighSpeedPackages = mvfTariffBookableServiceModel.getHighSpeedPackages();

                            getView().setHighSpeedData(highSpeedButtonVisible, bookableHighSpeedPackages);

                        }
                    }
                };

        MvfTariffBookablePackagesService mvfTariffBookablePackagesService = DaggerMvfTariffBookablePackagesServiceComponent.builder()
                .mvfTariffBookablePackagesServiceModule(new MvfTariffBookablePackagesServiceModule(true))
                .build()
                .getMvfBookablePackagesService();

        mvfTariffBookablePackagesService.subscribePresenterSubscriber(presenterSubscriber);
    }

    public void startSpeedBucketService() {

        BasePresenterSubscriber<ArrayList<MvfSpeedBucketModel>> basePresenterSubscriber = new BasePresenterSubscriber<ArrayList<MvfSpeedBucketModel>>(this) {
            @Override
            public void onNext(ArrayList<MvfSpeedBucketModel> response) {
                if (isViewAttached()) {
                    // The list from the service goes to the view as it is, even when empty, before
                    // content is shown.
                    getView().setData(response);
                    getView().showContent();
                }
            }
        };
        MvfSpeedBucketService speedBucketService = DaggerMvfSpeedBucketServiceComponent.create().getMvfSpeedBucketService();

        speedBucketService.subscribePresenterSubscriber(basePresenterSubscriber);


    }

    public void startSpeedBucketBookingService(final String code) {

        // The view enters its loading state before the request; the success path below takes it
        // back to content before showing the booked dialog.
        getView().showLoading();

        BasePresenterSubscriber<MvfBaseModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel response) {
                if (isViewAttached()) {
                    getView().showContent();
                    getView().showBookedSuccessDialog();
                }
            }
        };
        MvfSpeedBucketBookingService speedBucketBookingService = DaggerMvfSpeedBucketBookingServiceComponent.create().getMvfSpeedBucketBookingService();

        // The bucket code is passed unchanged to the booking service.
        speedBucketBookingService.subscribePresenterSubscriber(basePresenterSubscriber, code);


    }
}
