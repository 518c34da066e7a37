/*
 * Drives the speed bucket screen. One method fetches high-speed options and hands them to the
 * attached fragment; the other books an option by code and shows a confirmation. Each builds a
 * subscriber bound to this presenter and passes it to a service taken from a newly created Dagger
 * component. Results reach the view only if it is still attached when they arrive.
 */
package com.brasalio.sellanor.mvf.speed_bucket.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.speed_bucket.DaggerMvfSpeedBucketBookingServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.speed_bucket.DaggerMvfSpeedBucketServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketHighSpeedModel;
import com.brasalio.sellanor.mvf.speed_bucket.view.MvfSpeedBucketHighSpeedBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class MvfSpeedBucketBasePresenter extends BasePresenter<MvfSpeedBucketHighSpeedBaseFragment> {

    /**
     * Left empty: loading starts only through the explicit start methods below.
     */
    @Override
    public void loadViewData() {

    }

    public void startSpeedBucketHighSpeedService() {
        // Loading is shown only when a view exists; the response later switches the view to
        // content.
        if(getView() != null)
            getView().showLoading();

        BasePresenterSubscriber<MvfSpeedBucketHighSpeedModel> baseVodafoneSubscriber = new BasePresenterSubscriber<MvfSpeedBucketHighSpeedModel>(this) {
            @Override
            public void onNext(MvfSpeedBucketHighSpeedModel response) {
                if (isViewAttached()) {
                    getView().setData(response);
                    getView().showContent();
                }
            }
        };

        DaggerMvfSpeedBucketServiceComponent.create().getMvfSpeedBucketService().subscribePresenterSubscriber(baseVodafoneSubscriber);
    }

    public void startSpeedBucketBookingService(String code) {
        // No loading state is shown before booking; the success dialog is the only view update.
        BasePresenterSubscriber<MvfBaseModel> baseVodafoneSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel response) {
                if (isViewAttached()) {
                    getView().showBookedSuccessDialog();
                }
            }
        };

        DaggerMvfSpeedBucketBookingServiceComponent.create().getMvfSpeedBucketBookingService().subscribePresenterSubscriber(baseVodafoneSubscriber, code);
    }
}
