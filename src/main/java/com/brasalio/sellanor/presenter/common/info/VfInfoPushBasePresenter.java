/*
 * Push settings presenter: loadViewData shows the fragment's content when a view is set, and
 * enableOrDisablePush triggers VfInfoPushService with a subscriber that ignores the delivered
 * string, leaving result and error reactions to the base subscriber.
 */
package com.brasalio.sellanor.presenter.common.info;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoPushServiceComponent;
import com.brasalio.sellanor.business.service.common.info.VfInfoPushService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.info.push.VfInfoPushBaseFragment;

public class VfInfoPushBasePresenter extends BasePresenter<VfInfoPushBaseFragment> {

    @Override
    public void loadViewData() {
        if(getView() != null) {
            getView().showContent();
        }
    }

    public void enableOrDisablePush() {

        // A fresh component and service are built each time the toggle runs.
        VfInfoPushService vfInfoPushService = DaggerVfInfoPushServiceComponent.create().getVfInfoPushService();

        vfInfoPushService.subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {

            @Override
            public void onNext(String success) {
            }
        });
    }
}
