/*
 * Drives the speed-bucket screen's view from two services, each built through its own Dagger
 * component. One call loads the high-speed data and shows it. The other books a package by code
 * and shows a success dialog. In both cases a BasePresenterSubscriber bound to this presenter
 * receives the result. Each onNext checks first that a view is attached, because the result can
 * arrive after the view has gone.
 */
package com.brasalio.sellanor.mvf.speed_bucket.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.speed_bucket.DaggerMvfSpeedBucketBookingServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.speed_bucket.DaggerMvfSpeedBucketServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketHighSpeedModel;
import com.brasalio.sellanor.mvf.speed_bucket.view.MvfSpeedBucketHighSpeedBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfSpeedBucketBaseScreenPresenter extends BaseScreenPresenter<MvfSpeedBucketHighSpeedBaseFragment> {

    @Override
    public void loadViewData() {

    }

    /**
     * Shows loading only when a view is present, then subscribes to the high-speed service. The
     * model that comes back is handed to setData before showContent, so the content is populated
     * before it becomes visible.
     */
    public void startSpeedBucketHighSpeedService(){
        if(getView() != null){
            getView().showLoading();
        }
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfSpeedBucketHighSpeedModel>(this){

            @Override
            public void onNext(MvfSpeedBucketHighSpeedModel mvfSpeedBucketHighSpeedModel) {
                if(MvfSpeedBucketBaseScreenPresenter.this.isViewAttached()) {
                    MvfSpeedBucketBaseScreenPresenter.this.getView().setData(mvfSpeedBucketHighSpeedModel);
                    MvfSpeedBucketBaseScreenPresenter.this.getView().showContent();
                }
            }
        };
        // A new component is created with create() on every call, so no component object is kept
        // between loads.
        DaggerMvfSpeedBucketServiceComponent.create().getMvfSpeedBucketService().subscribePresenterSubscriber(basePresenterSubscriber);
    }

    /**
     * Unlike the load, this shows no loading state before it starts. The code is passed on to the
     * booking service and is also used later to choose the dialog.
     */
    public void startSpeedBucketBookingService(final String code){
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this){
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                if(MvfSpeedBucketBaseScreenPresenter.this.isViewAttached()) {
                    // The literal comes first in equalsIgnoreCase, so a null code does not throw
                    // and leads to the standard booked dialog. Any case of the literal selects the
                    // data-push dialog.
                    if("DATAPU1D".equalsIgnoreCase(code)) {
                        MvfSpeedBucketBaseScreenPresenter.this.getView().showDataPushSuccessDialog();
                    } else {
                        MvfSpeedBucketBaseScreenPresenter.this.getView().showBookedSuccessDialog();
                    }
                }
            }
        };
        DaggerMvfSpeedBucketBookingServiceComponent.create().getMvfSpeedBucketBookingService().subscribePresenterSubscriber(basePresenterSubscriber, code);
    }
}
