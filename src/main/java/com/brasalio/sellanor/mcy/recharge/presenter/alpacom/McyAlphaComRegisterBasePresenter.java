/*
 * Presenter for a registration screen: it checks an email and password, then sends customer data
 * to a registration service taken from a Dagger component. The service's response message is shown
 * in a dialog, and confirming that dialog finishes the host activity. Every call into the view
 * first checks isViewAttached, so a response that arrives after the view is detached is dropped.
 * Validation and submission are separate calls: validateInputData does not start a request, and
 * startRegistrationService does not validate.
 */
package com.brasalio.sellanor.mcy.recharge.presenter.alpacom;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComRegistrationServiceComponent;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommRegisterBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyAlphaComRegisterBasePresenter extends BasePresenter<McyAlphacommRegisterBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    public void startRegistrationService(McyAlphaComRegistrationServiceModel customerData) {
        BasePresenterSubscriber<McyAlphaComServiceModel> subscriber = new BasePresenterSubscriber<McyAlphaComServiceModel>(this) {
            @Override
            public void onNext(McyAlphaComServiceModel mcyAlphaComServiceModel) {
                if (McyAlphaComRegisterBasePresenter.this.isViewAttached()) {
                    // Shows the content before the dialog so the dialog appears over the screen's
                    // normal state.
                    McyAlphaComRegisterBasePresenter.this.getView().showContent();
                    // Close the screen once the user confirms the result dialog
                    Runnable closeScreen = () -> McyAlphaComRegisterBasePresenter.this.getView().getActivity().finish();
                    McyAlphaComRegisterBasePresenter.this.getView()
                            .showDialog("", mcyAlphaComServiceModel.getMessage(), false, closeScreen);
                }
            }
        };
        // Builds the component on every call and subscribes with the customer data; the response
        // reaches onNext above later, not as a return value.
        DaggerMcyAlphaComRegistrationServiceComponent.create().getMcyAlphaComRegistrationService()
                .subscribePresenterSubscriber(subscriber, customerData);
    }

    /**
     * The checks run in order and stop at the first failure, so an invalid email shows only the
     * email dialog even when the password is also short.
     */
    public boolean validateInputData(String email, String password) {
        if (!StringUtils.isValidEmail(email)) {
            if (isViewAttached()) {
                getView().showNoValidEmailDialog();
            }
            // Returns false even with no view attached, so the result never depends on the view.
            return false;
        } else if (password.length() < 6) {
            if (isViewAttached()) {
                getView().showPasswordTooShortDialog();
            }
            return false;
        } else {
            return true;
        }
    }
}
