/*
 * Presenter for the registration screen. On load it shows content right away, because no data is
 * fetched. The view is expected to call validateInputData before startRegistrationService. The
 * service's message is then shown in a dialog whose confirmation closes the hosting activity.
 */
package com.brasalio.sellanor.mcy.recharge.presenter.alpacom;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComRegistrationServiceComponent;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommRegisterBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyAlphaComRegisterBaseScreenPresenter extends BaseScreenPresenter<McyAlphacommRegisterBaseFragment> {
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    public void startRegistrationService(McyAlphaComRegistrationServiceModel requestModel) {

                BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<McyAlphaComServiceModel>(this){
                    @Override
                    public void onNext(McyAlphaComServiceModel mcyAlphaComServiceModel) {
                        if (isViewAttached()){
                            getView().showContent();

                            // The lambda calls getView when the dialog is confirmed, not when it
                            // is created.
                            Runnable positiveFunction = () -> getView().getActivity().finish();

                            // The dialog has an empty title and shows whatever message the service
                            // returned.
                            getView().showDialog("", mcyAlphaComServiceModel.getMessage(), false, positiveFunction);
                        }
                    }

                };
                DaggerMcyAlphaComRegistrationServiceComponent.create().getMcyAlphaComRegistrationService().subscribePresenterSubscriber(basePresenterSubscriber, requestModel);
    }

    /**
     * The email is checked first, so when both inputs are invalid only the email dialog appears.
     */
    public boolean validateInputData(String email, String password){
        if(!StringUtils.isValidEmail(email)){
            if (isViewAttached()) {
                getView().showNoValidEmailDialog();
            }
            return false;
        }
        // The password must be non-null. Six characters is the minimum: "12345" fails and "123456"
        // passes.
        if(password.length()<6){
            if (isViewAttached()) {
                getView().showPasswordTooShortDialog();
            }
            return false;
        }
        return true;
    }
}
