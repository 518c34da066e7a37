/*
 * Drives the DSL home screen by chaining three remote calls: a VOV fetch limited to the welcome
 * message, then the home main data for the logged user's acn, then a full VOV fetch. The
 * isWelcomeMsgOnly field is the shared state that orders these steps. It starts true in
 * loadViewData and becomes false when the first VOV call completes, so the chain runs once per
 * load.
 */
package com.brasalio.sellanor.dsl.home.presenter;

import com.brasalio.sellanor.business.dagger.dsl.component.home.DaggerDSLVOVServiceComponent;
import com.brasalio.sellanor.business.dagger.dsl.component.home.DaggerDslHomeServiceComponent;
import com.brasalio.sellanor.dsl.home.model.DslHomeMainResponseModel;
import com.brasalio.sellanor.dsl.home.service.DSLVOVService;
import com.brasalio.sellanor.dsl.home.view.DslHomeFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVManager;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;

import java.util.ArrayList;

public class DSlHomePresenter extends BaseScreenPresenter<DslHomeFragment> {

    DSLUserModel dslModel;
    DSLVOVService dslVOVService;
    ArrayList<VfVOVServiceModel> vovItems;
    /**
     * True only while the welcome-only VOV pass is pending; both subscribers read it to choose the
     * next step.
     */
    private Boolean isWelcomeMsgOnly;

    @Override
    public void loadViewData() {
        isWelcomeMsgOnly = true;

        if (isViewAttached()) {
            getView().showLoading();
        }

        // The cast assumes the logged user is a DSLUserModel; its acn is read later to request the
        // home main data.
        dslModel = (DSLUserModel) VfLoggedUserModel.getLoggedUserModel();
        startVOVService(isWelcomeMsgOnly);

    }

    private void startHomeMainSerivce(String acn) {

        BasePresenterSubscriber<DslHomeMainResponseModel> subscriber = new BasePresenterSubscriber<DslHomeMainResponseModel>(this) {
            @Override
            public void onNext(DslHomeMainResponseModel dslHomeMainResponseModel) {
                getView().updateView(dslHomeMainResponseModel);
                getView().showContent();

                // The flag is false by now, so this call fetches the full VOV list, and its
                // onComplete ends the chain.
                startVOVService(isWelcomeMsgOnly);
            }
        };

        DaggerDslHomeServiceComponent.create().dslHomeMainService().subscribePresenterSubscriber(subscriber, acn, false);
    }

    public void startVOVService(boolean welcomeMessageOnly) {
        BasePresenterSubscriber<ArrayList<VfVOVServiceModel>> subscriber = new BasePresenterSubscriber<ArrayList<VfVOVServiceModel>>(this) {
            @Override
            public void onNext(ArrayList<VfVOVServiceModel> vfVOVServiceModels) {

                if (isViewAttached()) {
                    vovItems = vfVOVServiceModels;

                    getView().updateVOVViewPager(vfVOVServiceModels);
                }
            }

            @Override
            public void onComplete() {

                // Reads the vovItems stored by onNext; a priority of 0 means there is nothing to
                // scroll to.
                int highestPriority = VfVOVManager.getHighestPriority(vovItems);
                if (isViewAttached() && highestPriority != 0) {
                    getView().autoScroll(highestPriority);
                }
                // After the welcome-only pass, load the full VOV list and the home data
                if(isWelcomeMsgOnly) {
                    isWelcomeMsgOnly = false;
                    // Only the home main request starts here; the full VOV reload follows from
                    // that request's onNext.
                    startVOVAndHomeMainServices(isWelcomeMsgOnly);
                }
            }
        };

        dslVOVService = DaggerDSLVOVServiceComponent.builder().build().getDSLVOVService();
        dslVOVService.subscribePresenterSubscriber(subscriber, welcomeMessageOnly);
    }

    public void startVOVAndHomeMainServices(Boolean isWelcomeMsgOnly) {
        startHomeMainSerivce(dslModel.getAcn());
    }
}
