/*
 * Loads bill archive state for its fragment. It builds a subscriber whose onNext passes each
 * received model to the view, then gets the archive service from a Dagger component and subscribes
 * with a weak reference to the view, so that reference does not keep the fragment alive.
 */
package com.brasalio.sellanor.mvf.bill.presenter.archive;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillArchiveServiceComponent;
import com.brasalio.sellanor.mvf.bill.api_model.archive.MvfBillStateServiceModel;
import com.brasalio.sellanor.mvf.bill.service.MvfBillArchiveService;
import com.brasalio.sellanor.mvf.bill.view.archive.MvfBillArchiveFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

import java.lang.ref.WeakReference;

public class MvfBillArchivePresenter extends BasePresenter<MvfBillArchiveFragment> {

    MvfBillArchiveService service;

    @Override
    public void loadViewData() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfBillStateServiceModel>(this) {
            @Override
            public void onNext(MvfBillStateServiceModel billStateModel) {
                handleSuccess(billStateModel);
            }
        };
        // A new component and service are created on each loadViewData call, replacing whatever
        // the field held before.
        service = DaggerMvfBillArchiveServiceComponent.create().getMvfBillArchiveService();
        service.subscribePresenterSubscriber(basePresenterSubscriber, new WeakReference<>(getView()),
                true);
    }

    private void handleSuccess(MvfBillStateServiceModel billStateModel) {
        // The view may have detached before a result arrives, so data and content are shown only
        // while one is attached.
        if (getView() != null) {
            getView().setData(billStateModel);
            getView().showContent();
        }
    }
}
