/*
 * Loads the bill index for a landing fragment and shows it. loadViewData starts the service, and
 * its subscriber caches each emitted index before pushing it to the view if one is attached. The
 * cached index stays readable through getPresenterBillIndex even when no view received it.
 */
package com.brasalio.sellanor.mvf.bill.presenter.landing;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillLandingServiceComponent;
import com.brasalio.sellanor.mvf.bill.api_model.index.MvfBillIndexModel;
import com.brasalio.sellanor.mvf.bill.view.landing.fragment.MvfBillLandingBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public abstract class MvfBillLandingBasePresenter<V extends MvfBillLandingBaseFragment> extends BasePresenter<V> {

    /**
     * Null until the first onNext; each later emission replaces it.
     */
    private MvfBillIndexModel presenterBillIndex;

    @Override
    public void loadViewData() {
        startBillIndexService();
    }

    public void startBillIndexService() {
        BasePresenterSubscriber<MvfBillIndexModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBillIndexModel>(this) {

            @Override
            public void onNext(MvfBillIndexModel billIndexModel) {
                // Cached before the view check, so the index is kept even when no view is
                // attached.
                presenterBillIndex = billIndexModel;
                handleSuccess(billIndexModel);
            }
        };

        DaggerMvfBillLandingServiceComponent
                .create().
                getBillIndexService().
                subscribePresenterSubscriber(basePresenterSubscriber);
    }


    /**
     * Handle success, called when the bill index was loaded to show its content in the view
     *
     * @param mvfBillIndexModel the loaded bill index
     */
    private void handleSuccess(MvfBillIndexModel mvfBillIndexModel) {
        // Skipped when detached; the view then gets content only on a later load.
        if (isViewAttached()) {
            getView().setBillLandingViewContent(mvfBillIndexModel);
            getView().showContent();
        }
    }

    public MvfBillIndexModel getPresenterBillIndex() {
        return presenterBillIndex;
    }
}
