/*
 * Cancels a multi-card SIM for the cancel fragment: cancelMultiSim shows loading and sends the
 * SIM's serial number to the cancel service. On success it tracks the journey end and navigates to
 * the SIMs management overview; on error it tracks the failure before base error handling runs.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.business.dagger.esim.component.DaggerSimsMultiCardDelServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;
import com.brasalio.sellanor.vf.eSIM.view.MultiCardCancelFragment;

public class MultiCardCancelPresenter extends BasePresenter<MultiCardCancelFragment> {

    @Override
    public void loadViewData() {
    }

    public void cancelMultiSim(SIMServiceModel simServiceModel) {
        getView().showLoading();
        DaggerSimsMultiCardDelServiceComponent.create()
                .getMultiCardCancelService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        // The view may be detached by the time the response arrives, so tracking
                        // and navigation happen only while it is still attached.
                        if (isViewAttached()) {
                            getView().trackCancelJourneyFinish();
                            BaseNavigationManager.getInstance().navigateToSIMsManagementOverviewFragment(true);
                        }
                    }

                    @Override
                    public void _onError(Throwable throwable) {
                        // The throwable is cast to BaseErrorModel for tracking, and the base
                        // handler runs afterwards.
                        getView().trackCancelJourneyFail((BaseErrorModel) throwable);
                        super._onError(throwable);
                    }
                }, simServiceModel.getSerialNumber());
    }

}
