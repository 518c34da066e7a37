/*
 * Handles an error screen that offers a retry. The fragment starts out showing content, and
 * startToppingsCheckOptInService asks the opt-in service whether the user is enrolled. A non-null
 * answer closes the error fragment and routes to the intro fragment when the user has not opted
 * in, or to the main fragment when they have. A null answer just returns the screen from loading
 * to content.
 */
package com.brasalio.sellanor.presenter.mcy.toppings;

import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsCheckOptInServiceComponent;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.toppings.McyToppingsErrorBaseFragment;

public class McyToppingsErrorBasePresenter extends BasePresenter<McyToppingsErrorBaseFragment> {


    @Override
    public void loadViewData() {
        if (isViewAttached())
            getView().showContent();
    }


    public void startToppingsCheckOptInService() {
        getView().showLoading();
        BasePresenterSubscriber<McyToppingsCheckOptInServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<McyToppingsCheckOptInServiceModel>(this) {

            @Override
            public void onNext(McyToppingsCheckOptInServiceModel response) {
                if (isViewAttached()) {
                    if (response != null) {
                        getView().closeErrorFragment();
                        if (!response.isOptedIn()) {
                            getView().loadToppingsIntroFragment();
                        } else {
                            getView().loadToppingsMainFragment();
                        }
                    } else {
                        // With no response the user stays on the error screen, and the loading
                        // state is cleared so the retry can be tried again.
                        getView().showContent();
                    }
                }
            }

        };
        // This call passes false as a second argument, unlike the one-argument calls to the same
        // service in the main and register presenters.
        DaggerMcyToppingsCheckOptInServiceComponent.create().getMcyToppingsCheckOptInService()
                .subscribePresenterSubscriber(basePresenterSubscriber, false);

    }

}
