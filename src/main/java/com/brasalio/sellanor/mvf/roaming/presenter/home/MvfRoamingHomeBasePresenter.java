/*
 * Loads the roaming offer when the view asks for data: loadViewData starts the offer service
 * through a newly created Dagger component and hands it a subscriber. That subscriber's onNext
 * switches the attached fragment to its content and success state without passing the received
 * offer model on.
 */
package com.brasalio.sellanor.mvf.roaming.presenter.home;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingOfferServiceComponent;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;
import com.brasalio.sellanor.mvf.roaming.view.home.MvfRoamingHomeBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class MvfRoamingHomeBasePresenter extends BasePresenter<MvfRoamingHomeBaseFragment>
{
    @Override
    public void loadViewData()
    {
        startRoamingOfferService();
    }

    private void startRoamingOfferService()
    {
        // Without an attached fragment no subscriber is created and the service is never called.
        if (isViewAttached())
        {
            BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfRoamingOfferModel>(MvfRoamingHomeBasePresenter.this)
            {
                @Override
                public void onNext(MvfRoamingOfferModel mvfRoamingOfferModel)
                {
                    // Rechecked because onNext can run after the earlier check, when the fragment
                    // may have gone.
                    if (MvfRoamingHomeBasePresenter.this.isViewAttached())
                    {
                        MvfRoamingHomeBasePresenter.this.getView().showContent();
                        MvfRoamingHomeBasePresenter.this.getView().handleSuccess();
                    }
                }
            };
            DaggerMvfRoamingOfferServiceComponent.create().getMvfRoamingOfferService().subscribePresenterSubscriber(basePresenterSubscriber);
        }
    }
}
