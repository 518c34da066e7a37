/*
 * Loads the bill archive once the customer password step is done and shows either the bill list or
 * a no-bills hint. executePresenterLogicAfterCustomerPassword builds the service from a new Dagger
 * component and subscribes a subscriber whose onNext branches on the bill states. Both branches do
 * nothing when the view is gone, and otherwise end with showContent.
 */
package com.brasalio.sellanor.mvf.bill.presenter.archive;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillArchiveServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.bill.MvfBillArchiveServiceComponent;
import com.brasalio.sellanor.mvf.bill.BillChildrenBasePresenter;
import com.brasalio.sellanor.mvf.bill.api_model.archive.MvfBillStateServiceModel;
import com.brasalio.sellanor.mvf.bill.service.MvfBillArchiveService;
import com.brasalio.sellanor.mvf.bill.view.archive.MvfBillArchiveFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

import java.lang.ref.WeakReference;

public class MvfBillArchiveScreenPresenter extends BillChildrenBasePresenter<MvfBillArchiveFragment> {

    /**
     * Replaced with a new service each time the post-password logic runs, so it holds whichever
     * service served the latest request.
     */
    MvfBillArchiveService service;


    @Override
    public void loadViewData() {
        super.loadViewData();
    }

    @Override
    public void executePresenterLogicAfterCustomerPassword() {

        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfBillStateServiceModel>(this){
            @Override
            public void onNext(MvfBillStateServiceModel mvfBillStateServiceModel) {
                // A null list and an empty list both count as no bills: a response with zero bill
                // states shows the hint, and setData is never called for it.
                if (mvfBillStateServiceModel.getBillStates() == null || mvfBillStateServiceModel.getBillStates().size() == 0)
                    handleNoBillsCase();
                else
                    handleSuccess(mvfBillStateServiceModel);
            }
        };
        MvfBillArchiveServiceComponent daggerMvfBillArchiveServiceComponent = DaggerMvfBillArchiveServiceComponent.create();
        service = daggerMvfBillArchiveServiceComponent.getMvfBillArchiveService();
        // The view is passed inside a WeakReference, so the service's reference does not by itself
        // keep the fragment alive.
        service.subscribePresenterSubscriber(subscriber, new WeakReference<>(getView()), true);

    }

    private void handleSuccess(MvfBillStateServiceModel mvfBillStateServiceModel) {
        if (getView() != null) {
            getView().setData(mvfBillStateServiceModel);
            getView().showContent();
        }
    }

    private void handleNoBillsCase() {
        if (getView() != null) {
            getView().displayNoBillsHint();
            getView().showContent();
        }
    }
}
