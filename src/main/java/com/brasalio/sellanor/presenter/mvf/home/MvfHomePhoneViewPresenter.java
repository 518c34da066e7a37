/*
 * Feeds a phone home view in two chained steps: quick-check data first, then the VOV offer list,
 * which is requested only after quick-check succeeds. The quick-check service is created once, in
 * the constructor. The VOV service is rebuilt on every startVOVService call. Once the VOV stream
 * completes, or fails after it has finished, the pager auto-scrolls to the item with the lowest
 * priority value. That scroll happens only when the item is not at index 0.
 */
package com.brasalio.sellanor.presenter.mvf.home;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfQuickCheckServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.business.service.mvf.home.MvfQuickCheckService;
import com.brasalio.sellanor.business.service.mvf.home.MvfVOVService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mvf.home.MvfHomePhoneView;

import java.util.ArrayList;

public class MvfHomePhoneViewPresenter extends BasePresenter<MvfHomePhoneView> {
    MvfQuickCheckService mvfQuickCheckService;
    MvfVOVService mvfVOVService;
    /**
     * Holds the last list delivered while a view was attached; both onCompleted and handleError
     * read it.
     */
    ArrayList<VfVOVServiceModel> vovItems;

    public MvfHomePhoneViewPresenter() {
        mvfQuickCheckService = DaggerMvfQuickCheckServiceComponent.create().getMvfQuickCheckService();
    }

    @Override
    public void loadViewData() {

        BasePresenterSubscriber<MvfQuickCheckModel> mvfIndexModelBasePresenterSubscriber = new BasePresenterSubscriber<MvfQuickCheckModel>(this) {
            @Override
            public void onNext(MvfQuickCheckModel mvfQuickCheckModel) {
                if (isViewAttached()) {
                    getView().setQuickCheckModel(mvfQuickCheckModel);
                    getView().setActualCostHeaderData(mvfQuickCheckModel);
                    // Requests the full VOV list, not only the welcome message, once the
                    // quick-check data is in the view.
                    startVOVService(false);
                }
            }
        };
        mvfQuickCheckService.subscribePresenterSubscriber(mvfIndexModelBasePresenterSubscriber, null, true);

    }

    public void startVOVService(final boolean welcomeMessageOnly) {

        BasePresenterSubscriber<ArrayList<VfVOVServiceModel>> presenterSubscriber = new BasePresenterSubscriber<ArrayList<VfVOVServiceModel>>(this) {
            @Override
            public void onNext(ArrayList<VfVOVServiceModel> vfVOVServiceModels) {
                if (isViewAttached()) {
                    vovItems = vfVOVServiceModels;
                    getView().updateVOVViewPager(vovItems);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Index 0 never triggers a scroll, and a null or empty list also yields 0.
                int highestPriority = getHighestPriority(vovItems);
                if (isViewAttached()&&highestPriority!=0)
                    getView().autoScroll(highestPriority);
            }
        };
        // The previous VOV service has unSubscribeAll called before it is replaced by a new
        // instance.
        if (mvfVOVService != null) {
            mvfVOVService.unSubscribeAll();
        }

        // The module is always built with the fixed key "mbox_mv_app_offer_vov".
        mvfVOVService = DaggerMvfVOVServiceComponent.builder().mvfVOVServiceModule(
                new MvfVOVServiceModule("mbox_mv_app_offer_vov")).build().getMvfVOVService();

        mvfVOVService.subscribePresenterSubscriber(presenterSubscriber, welcomeMessageOnly);

    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        super.handleError(errorModel);
        // The scroll on the error path happens only when the VOV service reports it has finished.
        if (mvfVOVService != null && mvfVOVService.isServiceFinished()) {

            int highestPriority = getHighestPriority(vovItems);
            if (isViewAttached()&&highestPriority!=0)
                getView().autoScroll(highestPriority);
        }
    }

    /**
     * Returns the index of the first item with the smallest priority value, so ties keep the
     * earlier index. For example, priorities [3, 1, 1] return 1, and [2, 5] return 0. Each item
     * must have a non-null config model.
     */
    private int getHighestPriority(ArrayList<VfVOVServiceModel> vovItems) {
        int position = 0;
        if (vovItems != null && vovItems.size() > 0) {
            for (int i = 0; i < vovItems.size(); i++) {
                if (vovItems.get(i).getConfigModel().getPriority() < vovItems.get(position).getConfigModel().getPriority()) {
                    position = i;
                }
            }
        }
        return position;
    }
}
