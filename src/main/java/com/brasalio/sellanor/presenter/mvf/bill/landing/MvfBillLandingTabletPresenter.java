/*
 * Tablet bill landing presenter that handles error type 101 itself and passes every other error to
 * the inherited handler.
 */
package com.brasalio.sellanor.presenter.mvf.bill.landing;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.view.fragment.mvf.bill.landing.fragment.MvfBillLandingTabletFragment;

public class MvfBillLandingTabletPresenter extends MvfBillLandingBasePresenter<MvfBillLandingTabletFragment> {
    @Override
    public void handleError(BaseErrorModel baseErrorModel) {

        // On 101 with a view attached, the view is marked multi-user, shows the full customer
        // password view, and then shows content. With no view attached, the error is dropped.
        if (baseErrorModel.getErrorType() == 101) {
            if(isViewAttached()) {
                getView().setMultiUser(true);
                getView().showCustomerPasswordFullView();
                getView().showContent();
            }
        } else {
            super.handleError(baseErrorModel);
        }
    }
}
