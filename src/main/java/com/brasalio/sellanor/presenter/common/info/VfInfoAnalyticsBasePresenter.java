/*
 * Info analytics presenter: loadViewData shows the fragment's content when a view is set, and
 * enableAnalytics fires the analytics service with a subscriber whose onNext does nothing, so only
 * the base subscriber's handling reacts to the result.
 */
package com.brasalio.sellanor.presenter.common.info;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoAnalyticsServiceComponent;
import com.brasalio.sellanor.business.service.common.info.VfInfoAnalyticsService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.info.analtyics.VfInfoAnalyticsBaseFragment;

public class VfInfoAnalyticsBasePresenter extends BasePresenter<VfInfoAnalyticsBaseFragment> {

    @Override
    public void loadViewData() {
        if(getView() != null) {
            getView().showContent();
        }
    }

    public void enableAnalytics() {
        // A new Dagger component and service are created on each call.
        VfInfoAnalyticsService vfInfoAnalyticsService = DaggerVfInfoAnalyticsServiceComponent.create().getVfInfoAnalyticsService();

        vfInfoAnalyticsService.subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String success) {
            }
        });
    }
}
