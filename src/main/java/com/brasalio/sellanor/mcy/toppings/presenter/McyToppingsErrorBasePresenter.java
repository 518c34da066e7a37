/*
 * Presenter for the toppings error screen, which can retry the opt-in check. Loading view data
 * just shows the content. The opt-in check shows a loading state, then subscribes to a service
 * built from a Dagger component. A non-null result closes the error fragment and opens the intro
 * or main toppings fragment. A null result puts the error content back.
 */
package com.brasalio.sellanor.mcy.toppings.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsCheckOptInServiceComponent;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsErrorBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class McyToppingsErrorBasePresenter extends BasePresenter<McyToppingsErrorBaseFragment> {
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    public void startToppingsCheckOptInService() {
        getView().showLoading();
        DaggerMcyToppingsCheckOptInServiceComponent.create().getMcyToppingsCheckOptInService().subscribePresenterSubscriber(new BasePresenterSubscriber<McyToppingsCheckOptInServiceModel>(this) {
            @Override
            public void onNext(McyToppingsCheckOptInServiceModel response) {
                // The response can arrive after the view has detached, so no view call is made
                // then.
                if (isViewAttached()) {
                    if (response != null) {
                        getView().closeErrorFragment();

                        // A user who has not opted in sees the intro first, and an opted-in user
                        // goes straight to main.
                        if (!response.isOptedIn()) {
                            getView().loadToppingsIntroFragment();
                        } else {
                            getView().loadToppingsMainFragment();
                        }
                    } else {
                        // With no response, the loading state is replaced by the error content
                        // again, so the user stays on this screen.
                        getView().showContent();
                    }
                }
            }
        }, false);
    }
}
