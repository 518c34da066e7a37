/*
 * Loads the bill index for landing fragments and keeps the latest result so that later callers can
 * read it through getPresenterBillIndex. loadViewData delegates to startBillIndexService, which
 * subscribes to the service from a new Dagger component. onNext stores the model, then hands it to
 * handleSuccess, which fills and shows the view when one is attached.
 */
package com.brasalio.sellanor.presenter.mvf.bill.landing;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillLandingServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.bill.index.MvfBillIndexModel;
import com.brasalio.sellanor.mvf.bill.service.MvfBillLandingService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.bill.landing.fragment.MvfBillLandingBaseFragment;

public abstract class MvfBillLandingBasePresenter<V extends MvfBillLandingBaseFragment> extends BasePresenter<V> {
    @Override
    public void loadViewData() {
        startBillIndexService();
    }

    public void startBillIndexService() {
        BasePresenterSubscriber<MvfBillIndexModel> indexModel = new BasePresenterSubscriber<MvfBillIndexModel>(this) {
            @Override
            public void onNext(MvfBillIndexModel mvfBillIndexModel) {
                // The model is stored before handleSuccess checks attachment, so it is kept even
                // when no view is attached at arrival.
                presenterBillIndex = mvfBillIndexModel;
                handleSuccess(mvfBillIndexModel);
            }
        };

        MvfBillLandingService service = DaggerMvfBillLandingServiceComponent
                .create()
                .getBillIndexService();

        service.subscribePresenterSubscriber(indexModel);
    }

    private void handleSuccess(MvfBillIndexModel model) {
        if (isViewAttached()) {
            getView().setBillLandingViewContent(model);
            getView().showContent();
        }
    }

    /**
     * Returns null until the first onNext has run.
     */
    public MvfBillIndexModel getPresenterBillIndex() {
        return presenterBillIndex;
    }

    /**
     * Written only in onNext, so each new result replaces the earlier one.
     */
    private MvfBillIndexModel presenterBillIndex;
}
