/*
 * Fetches bill archive state and hands it to the archive fragment. loadViewData builds a
 * subscriber whose onNext routes to handleSuccess, stores the service from a new Dagger component
 * in the service field, then subscribes with a weak reference to the current view. handleSuccess
 * sets the data before showing content.
 */
package com.brasalio.sellanor.presenter.mvf.bill.archive;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillArchiveServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.bill.archive.MvfBillStateServiceModel;
import com.brasalio.sellanor.business.service.mvf.bill.MvfBillArchiveService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.bill.archive.MvfBillArchiveFragment;

import java.lang.ref.WeakReference;

public class MvfBillArchivePresenter extends BasePresenter<MvfBillArchiveFragment> {

    @Override
    public void loadViewData() {
        BasePresenterSubscriber<MvfBillStateServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBillStateServiceModel>(this) {
            @Override
            public void onNext(MvfBillStateServiceModel mvfBillStateServiceModel) {
                handleSuccess(mvfBillStateServiceModel);
            }
        };

        // The service is kept in the field, so each loadViewData call replaces the one from the
        // previous call.
        service = DaggerMvfBillArchiveServiceComponent.create()
                .getMvfBillArchiveService();

        // The view is wrapped in a WeakReference, so the service is not given a strong reference
        // to the fragment.
        service.subscribePresenterSubscriber(basePresenterSubscriber,
                new WeakReference<>(getView()), true);

    }

    private void handleSuccess(MvfBillStateServiceModel billModel) {
        // The null check covers a result that is delivered after the view has detached.
        if (getView() != null) {
            getView().setData(billModel);
            getView().showContent();
        }
    }

    /**
     * Service object of the presenter
     */
    MvfBillArchiveService service;
}
