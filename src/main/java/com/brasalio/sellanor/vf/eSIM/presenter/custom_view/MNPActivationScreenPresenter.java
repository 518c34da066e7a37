/*
 * Drives the MNP activation view through one validation service call with two modes. loadViewData
 * asks for the status, and activateMNP shows loading and then requests activation. Both paths
 * build a fresh service from a new component, and on success they show content and render the view
 * from the returned model. Failures are routed to the presenter of the view's host fragment when
 * that fragment can be reached.
 */
package com.brasalio.sellanor.vf.eSIM.presenter.custom_view;

import com.brasalio.sellanor.business.dagger.esim.component.DaggerMnpValidationServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.error_manager.BaseErrorManager;
import com.brasalio.sellanor.vf.eSIM.service_model.MNPValidationModel;
import com.brasalio.sellanor.vf.eSIM.view.custom_view.MNPActivationView;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public class MNPActivationScreenPresenter extends BaseScreenPresenter<MNPActivationView> {

    @Override
    public void loadViewData() {
        startMNPValidationService(MNPValidationModel.MNPServiceEnum.CHECK_STATUS);
    }

    public void activateMNP() {
        if (isViewAttached()) {
            getView().showLoading();
        }

        startMNPValidationService(MNPValidationModel.MNPServiceEnum.ACTIVATE);
    }

    /**
     * The mode travels to the service as the last argument, and the same subscriber handles both
     * CHECK_STATUS and ACTIVATE results.
     */
    private void startMNPValidationService(final MNPValidationModel.MNPServiceEnum type) {
        DaggerMnpValidationServiceComponent.create().getMNPValidationService().subscribePresenterSubscriber(new BasePresenterSubscriber<MNPValidationModel>(this) {
            @Override
            public void onNext(MNPValidationModel mnpValidationModel) {
                if (isViewAttached()) {
                    getView().showContent();
                    getView().renderViewUponStatus(mnpValidationModel);
                }
            }

            @Override
            public void _onError(Throwable e) {
                // Falls back to the base error handling whenever the view is detached, the weak
                // reference is missing or cleared, or the fragment has no presenter. Otherwise a
                // BaseErrorModel is passed on as it is, and any other throwable is first converted
                // by BaseErrorManager.manageExceptionCrash.
                if (isViewAttached()) {
                    if (getView().getBaseFragmentWeakReference() != null) {
                        BaseFragment fragment = (BaseScreenFragment) getView().getBaseFragmentWeakReference().get();

                        if (fragment != null && fragment.getPresenter() != null) {
                            if (e instanceof BaseErrorModel) {
                                fragment.getPresenter().handleError((BaseErrorModel) e);
                            } else {
                                fragment.getPresenter().handleError(BaseErrorManager.manageExceptionCrash(e));
                            }
                        } else {
                            super._onError(e);
                        }
                    } else {
                        super._onError(e);
                    }
                } else {
                    super._onError(e);
                }
            }
        }, type);
    }
}
