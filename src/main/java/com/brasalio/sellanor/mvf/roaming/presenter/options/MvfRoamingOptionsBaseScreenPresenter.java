/*
 * Drives the roaming options screen. loadViewData() only shows the content, while
 * startBookingService() sends a booking request for a chosen package. Its subscriber reports the
 * outcome back to the attached view, passing along the same book flag the request was sent with.
 */
package com.brasalio.sellanor.mvf.roaming.presenter.options;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingBookingServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;
import com.brasalio.sellanor.mvf.roaming.view.options.MvfRoamingOptionsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfRoamingOptionsBaseScreenPresenter extends BaseScreenPresenter<MvfRoamingOptionsBaseFragment> {

    @Override
    public void loadViewData() {
        if(isViewAttached()){
            getView().showContent();
        }
    }

    /**
     * The flag is written onto the package model before subscribing, so the model handed to the
     * service already carries it; book is final so the anonymous subscriber can pass the same
     * value to the view.
     */
    public void startBookingService(MvfRoamingPackageModel mvfRoamingPackageModel, final boolean book) {
        mvfRoamingPackageModel.setBook(book);
        BasePresenterSubscriber<MvfBaseModel> subscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                // The response body is ignored; only its arrival matters, and the view is updated
                // only if it is still attached when the response comes in.
                if (isViewAttached()) {
                    getView().showContent();
                    getView().handleBookingSuccess(book);
                }
            }
        };

        DaggerMvfRoamingBookingServiceComponent.create().getMvfRoamingBookingService().subscribePresenterSubscriber(subscriber, mvfRoamingPackageModel);
    }
}
