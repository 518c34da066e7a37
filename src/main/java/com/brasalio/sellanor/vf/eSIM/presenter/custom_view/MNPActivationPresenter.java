/*
 * Drives the keep-number screen by running an MNP validation service operation and showing its
 * result. activateMNP and loadViewData both call startMNPValidationService and differ only in the
 * operation they pass; only activateMNP shows a loading state first. Each run builds a new service
 * from its Dagger component and subscribes through a BasePresenterSubscriber bound to this
 * presenter. Results reach the view only while one is attached. Errors go to the hosting
 * fragment's presenter when it can be reached, and otherwise to the subscriber's default handling.
 */
package com.brasalio.sellanor.vf.eSIM.presenter.custom_view;

import com.brasalio.sellanor.business.dagger.esim.component.DaggerMnpValidationServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.error_manager.BaseErrorManager;
import com.brasalio.sellanor.vf.eSIM.service_model.MNPValidationModel;
import com.brasalio.sellanor.vf.eSIM.view.custom_view.MNPActivationView;
import com.brasalio.sellanor.view.core.BaseFragment;

/**
*
* This presenter is responsible for Keep Number MVP
*/
public class MNPActivationPresenter extends BasePresenter<MNPActivationView> {

    /**
     * Activate MNP
     */
    public void activateMNP() {
        // The loading indicator depends on an attached view, but the activation request below is
        // sent either way.
        if(isViewAttached()) {
            getView().showLoading();
        }

        startMNPValidationService(MNPValidationModel.MNPServiceEnum.ACTIVATE);
    }

    /**
     * Runs the MNP validation service for the given operation and renders the result on the view.
     *
     * @param mnpServiceEnum the operation to run
     */
    private void startMNPValidationService(MNPValidationModel.MNPServiceEnum mnpServiceEnum){
        // A new component and service are created on every call, so two calls share no service
        // state.
        DaggerMnpValidationServiceComponent.create().getMNPValidationService().subscribePresenterSubscriber(new BasePresenterSubscriber<MNPValidationModel>(this){
            @Override
            public void onNext(MNPValidationModel mnpValidationModel) {
                if(isViewAttached()) {
                    // showContent runs before rendering so the loading state from activateMNP is
                    // replaced by the result.
                    getView().showContent();
                    getView().renderViewUponStatus(mnpValidationModel);
                }
            }
            @Override
            public void _onError(Throwable error) {
                if(isViewAttached()){
                    if(getView().getBaseFragmentWeakReference()!=null) {
                        BaseFragment baseFragment = getView().getBaseFragmentWeakReference().get();
                        if ((baseFragment != null) && baseFragment.getPresenter() != null) {
                            // A BaseErrorModel is handled unchanged; any other Throwable is first
                            // converted by BaseErrorManager.manageExceptionCrash.
                            if (error instanceof BaseErrorModel) {
                                baseFragment.getPresenter().handleError((BaseErrorModel) error);
                            } else {
                                baseFragment.getPresenter().handleError(BaseErrorManager.manageExceptionCrash(error));
                            }
                        }else{
                            // Reached when the weakly held fragment has been collected or has no
                            // presenter.
                            super._onError(error);
                        }
                    }else{
                        super._onError(error);
                    }
                }else{
                    super._onError(error);
                }
            }
        },mnpServiceEnum);
    }


    @Override
    public void loadViewData() {
        // The status check starts without a loading indicator, unlike activateMNP.
        startMNPValidationService(MNPValidationModel.MNPServiceEnum.CHECK_STATUS);
    }
}
