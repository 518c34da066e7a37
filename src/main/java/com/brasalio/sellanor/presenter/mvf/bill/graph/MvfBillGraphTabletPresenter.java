/*
 * Tablet bill graph presenter that extends the screen presenter and intercepts two error types
 * before falling back to the inherited handling. Error type 101 calls onCustomerPasswordError on
 * the view's data change listener. Error type 127 calls onBillItemizedError and also shows the
 * error message on the view.
 */
package com.brasalio.sellanor.presenter.mvf.bill.graph;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.bill.presenter.graph.MvfBillGraphBaseScreenPresenter;
import com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphTabletView;

public class MvfBillGraphTabletPresenter extends MvfBillGraphBaseScreenPresenter<MvfBillGraphTabletView> {
    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Attachment and the listener are checked separately, so a missing listener skips only the
        // callback. For 127, the message is still shown when there is no listener.
        if (baseErrorModel.getErrorType() == 101) {
            if (isViewAttached()) {
                if (getView().getMvfBillGraphDataChangeListener() != null) {
                    getView().getMvfBillGraphDataChangeListener().onCustomerPasswordError();
                }
            }
        } else if (baseErrorModel.getErrorType() == 127) {
            if (isViewAttached()) {
                if (getView().getMvfBillGraphDataChangeListener() != null) {
                    getView().getMvfBillGraphDataChangeListener().onBillItemizedError();
                }
                getView().showBillItemizedErrorMessage(baseErrorModel.getErrorMessage());
            }
        } else {
            // Any other error type goes to the inherited handleError.
            super.handleError(baseErrorModel);
        }
    }
}
