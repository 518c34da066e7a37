/*
 * Backs the error screen, which first shows its content and can retry the opt-in check. A non-null
 * check result closes the error screen and opens the intro screen when the user is not opted in,
 * or the main screen when they are; a null result leaves the error screen up with its content
 * shown again.
 */
package com.brasalio.sellanor.mcy.toppings.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsCheckOptInServiceComponent;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsErrorBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

/**
 * Mcy toppings error screen presenter.
 */
public class McyToppingsErrorBaseScreenPresenter extends BaseScreenPresenter<McyToppingsErrorBaseFragment> {

    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    /**
     * Mcy toppings error screen check opt in service.
     */
    public void startToppingsCheckOptInService() {
        // The view is used here without an attachment check, so this must only be called while the
        // view is attached.
        getView().showLoading();
        final BasePresenterSubscriber subscriber = new BasePresenterSubscriber<McyToppingsCheckOptInServiceModel>(this) {

            @Override
            public void onNext(McyToppingsCheckOptInServiceModel object) {
                if (McyToppingsErrorBaseScreenPresenter.this.isViewAttached()) {
                    if (object != null) {
                        McyToppingsErrorBaseScreenPresenter.this.getView().closeErrorFragment();
                        if (!object.isOptedIn()) {
                            McyToppingsErrorBaseScreenPresenter.this.getView().loadToppingsIntroFragment();
                        } else {
                            McyToppingsErrorBaseScreenPresenter.this.getView().loadToppingsMainFragment();
                        }
                    } else {
                        McyToppingsErrorBaseScreenPresenter.this.getView().showContent();
                    }
                }
            }
        };
        // Passes false as the extra argument, whereas the main and register presenters call the
        // one-argument form.
        DaggerMcyToppingsCheckOptInServiceComponent.create().getMcyToppingsCheckOptInService().subscribePresenterSubscriber(subscriber, false);
    }
}
