/*
 * Shows the push settings screen as soon as data is requested. enableOrDisablePush creates a fresh
 * component and subscribes its service with a subscriber bound to this presenter.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoPushServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.info.view.push.VfInfoPushBaseFragment;

/**
 * base presenter  for infoPush Base Fragment
 */
public class VfInfoPushBasePresenter extends BasePresenter<VfInfoPushBaseFragment> {

    @Override
    public void loadViewData() {

        // The null check lets loadViewData run safely before a view is set.
        if (getView() != null) {
            getView().showContent();
        }
    }

    public void enableOrDisablePush() {
        DaggerVfInfoPushServiceComponent.create().getVfInfoPushService().subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String str) {

            }
        });
    }
}
