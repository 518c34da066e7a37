/*
 * Loads PUK data for the physical SIM screen: loadViewData subscribes to the SIM PUK service and,
 * for each emitted SIM model, pushes it into the fragment and then shows the content.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMPukServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;
import com.brasalio.sellanor.vf.eSIM.view.PhysicalSIMPukFragment;

public class PhysicalSIMPukPresenter extends BasePresenter<PhysicalSIMPukFragment> {
    @Override
    public void loadViewData() {
        DaggerSIMPukServiceComponent.create()
                .getSIMPuckService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<SIMServiceModel>(this) {
                    @Override
                    public void onNext(SIMServiceModel simServiceModel) {
                        // The UI is filled before showContent, so the content appears already
                        // populated.
                        getView().updateUi(simServiceModel);
                        getView().showContent();
                    }
                });
    }
}
