/*
 * Fills the home phone view. loadViewData fetches the pac data, puts it and the service's balance
 * model into the header, and then starts the VOV offer request. VOV items that arrive while the
 * view is attached are kept in vovItems and shown in the pager. When the stream completes, or
 * fails after the service reports it finished, the pager scrolls to the item with the lowest
 * priority value.
 */
package com.brasalio.sellanor.presenter.mcy.home;

import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.pac.McyPacServiceModel;
import com.brasalio.sellanor.business.service.mcy.home.McyVOVService;
import com.brasalio.sellanor.business.service.mcy.pac.McyPacService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mcy.home.McyHomePhoneView;

import java.util.ArrayList;

public class McyHomePhoneViewPresenter extends BasePresenter<McyHomePhoneView> {

    /**
     * Kept so that a later startVOVService call can unsubscribe the previous request before
     * building a new one.
     */
    McyVOVService mcyVOVService;
    ArrayList<VfVOVServiceModel> vovItems;

    @Override
    public void loadViewData() {
        //start pac service
        final McyPacService mcyPacService = DaggerMcyPacServiceComponent.create().getMcyPacService();
        BasePresenterSubscriber<McyPacServiceModel> mcyPacServiceModelBasePresenterSubscriber = new BasePresenterSubscriber<McyPacServiceModel>(this) {
            @Override
            public void onNext(McyPacServiceModel mcyPacServiceModel) {
                if (isViewAttached()) {
                    getView().setPacHeaderData(mcyPacServiceModel, mcyPacService.getMcyBalanceServiceModel());
                }
                startVOVService(false);
            }

        };
        mcyPacService.subscribePresenterSubscriber(mcyPacServiceModelBasePresenterSubscriber);
    }

    public void startVOVService(final boolean welcomeScreenOnly) {
        BasePresenterSubscriber<ArrayList<VfVOVServiceModel>> presenterSubscriber =
                new BasePresenterSubscriber<ArrayList<VfVOVServiceModel>>(this) {
                    @Override
                    public void onNext(ArrayList<VfVOVServiceModel> vfVOVServiceModels) {
                        if (isViewAttached()) {
                            // Stored only while the view is attached, so the completion scroll
                            // uses the last list delivered to an attached view.
                            vovItems = vfVOVServiceModels;
                            getView().updateVOVViewPager(vfVOVServiceModels);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        int highestPriority = getHighestPriority(vovItems);
                        // An index of 0 means no scroll, either because the list is null or empty
                        // or because the first item already ranks highest.
                        if (isViewAttached() && highestPriority != 0) {
                            getView().autoScroll(highestPriority);
                        }
                    }
                };
        if (mcyVOVService != null) {
            mcyVOVService.unSubscribeAll();
        }
        // A new service is built on every call with the mbox_mcy_app_offer_vov key, and
        // welcomeScreenOnly is passed through to the request.
        mcyVOVService = DaggerMcyVOVServiceComponent.builder()
                .mcyVOVServiceModule(new McyVOVServiceModule("mbox_mcy_app_offer_vov"))
                .build().getMcyVOVService();
        mcyVOVService.subscribePresenterSubscriber(presenterSubscriber, welcomeScreenOnly);
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        super.handleError(baseErrorModel);
        // Inherited handling runs first. The scroll is attempted only once a VOV service exists
        // and says it has finished, so an error before any VOV request exists does not scroll.
        if (mcyVOVService != null && mcyVOVService.isServiceFinished()) {
            int highestPriority = getHighestPriority(vovItems);
            if (isViewAttached() && highestPriority != 0) {
                getView().autoScroll(highestPriority);
            }
        }
    }

    // position of the item with the lowest priority value
    private int getHighestPriority(ArrayList<VfVOVServiceModel> vovItems) {
        // Strict less-than keeps the earlier index on ties. For example, priorities 3, 1, 1 give
        // index 1, and a null or empty list gives 0.
        int pos = 0;
        if (vovItems != null && vovItems.size() > 0) {
            for (int i = 0; i < vovItems.size(); i++) {
                if (vovItems.get(i).getConfigModel().getPriority() < vovItems.get(pos).getConfigModel().getPriority()) {
                    pos = i;
                }
            }
        }
        return pos;
    }
}
