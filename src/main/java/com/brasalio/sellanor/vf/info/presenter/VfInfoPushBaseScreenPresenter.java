/*
 * Presenter for the push settings screen. loadViewData only shows the content when a view exists.
 * enableOrDisablePush subscribes to the push service with a subscriber whose onNext does nothing,
 * so errors are handled by the base subscriber.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoPushServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.info.view.push.VfInfoPushBaseFragment;

public class VfInfoPushBaseScreenPresenter extends BaseScreenPresenter<VfInfoPushBaseFragment> {

        @Override
        public void loadViewData() {// NOSONAR
            if(getView() != null){
                getView().showContent();
            }

        }

    public void enableOrDisablePush(){
        BasePresenterSubscriber<String> basePresenterSubscriber =
                new BasePresenterSubscriber<String>(VfInfoPushBaseScreenPresenter.this) {
                    @Override
                    public void onNext(String response) {

                    }
                };
        DaggerVfInfoPushServiceComponent.create().getVfInfoPushService().subscribePresenterSubscriber(basePresenterSubscriber);
    }
}
