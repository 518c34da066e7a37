/*
 * On screen load, fetches PUK data for the physical SIM and passes the resulting SIMServiceModel
 * to the view before showing its content. Errors are left to the base subscriber.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMPukServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;
import com.brasalio.sellanor.vf.eSIM.view.PhysicalSIMPukFragment;

public class PhysicalSIMPukScreenPresenter extends BaseScreenPresenter<PhysicalSIMPukFragment>
{
        @Override
    public void loadViewData() {
        DaggerSIMPukServiceComponent.create().getSIMPuckService()
                .subscribePresenterSubscriber(
                        new BasePresenterSubscriber<SIMServiceModel>(this) {
                        @Override
                        public void onNext(SIMServiceModel response) {
                            // The view is filled with the response before it switches from loading
                            // to content, so the content appears with data already set.
                            getView().updateUi(response);
                            getView().showContent();
                        }
                    }
                );
    }
}
