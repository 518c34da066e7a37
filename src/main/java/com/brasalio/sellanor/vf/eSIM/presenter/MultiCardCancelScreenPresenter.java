/*
 * Cancels a multi-card SIM through a service taken from a new Dagger component, keyed by the SIM's
 * serial number. The view shows loading first. On success the finished journey is tracked and the
 * app navigates back to the SIMs management overview. On failure the failed journey is tracked
 * before the base subscriber handles the error.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.business.dagger.esim.component.DaggerSimsMultiCardDelServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;
import com.brasalio.sellanor.vf.eSIM.view.MultiCardCancelFragment;

public class MultiCardCancelScreenPresenter extends BaseScreenPresenter<MultiCardCancelFragment>
{

    public void cancelMultiSim(SIMServiceModel simModel) {

        getView().showLoading();

        DaggerSimsMultiCardDelServiceComponent.create().getMultiCardCancelService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {
                                                  @Override
                                                  public void onNext(String response) {
                                                      // The view may have detached while the request ran,
                                                      // and tracking and navigation are skipped in that
                                                      // case.
                                                      if (isViewAttached())
                                                      {
                                                          getView().trackCancelJourneyFinish();
                                                          BaseNavigationManager.getInstance().navigateToSIMsManagementOverviewFragment(true);
                                                      }
                                                  }
                                                  @Override
                                                  public void _onError(Throwable throwable) {
                                                      // Errors here are expected to be BaseErrorModel
                                                      // instances, and tracking runs before the base
                                                      // class's error handling.
                                                      getView().trackCancelJourneyFail((BaseErrorModel) throwable);
                                                      super._onError(throwable);
                                                  }
        }, simModel.getSerialNumber());
    }

    /**
     * Nothing is loaded on entry, and work starts only when cancelMultiSim is called.
     */
    @Override
    public void loadViewData() {
    }
}
