/*
 * Drives the personal-agent dialog. Loading is a chain: the config service is fetched first, and a
 * non-null config starts the index service, whose result calls initUi. Two user actions are
 * offered: startClickToCall sends a click-to-call request and either dismisses the dialog or shows
 * an error dialog, and sendCallBackRequest reuses the send-email service to request a callback and
 * reports true or false. All requests go through BasePresenterSubscriber instances bound to this
 * presenter.
 */
package com.brasalio.sellanor.presenter.mvf.personal_agent;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfConfigServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent;
import com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfIndexServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfIndexModel;
import com.brasalio.sellanor.business.model.service.common.genesys.ClickToCall;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.genesys.VfGenesysClickToCallService;
import com.brasalio.sellanor.business.service.mvf.home.MvfIndexService;
import com.brasalio.sellanor.business.service.mvf.personal_agent.MvfPersonalAgentSendEmailService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.dialog.mvf.personal_agent.MvfPersonalAgentDialog;
import com.brasalio.sellanor.view.custom.view.common.chat_red_button.RedButtonTracker;

public class MvfPersonalAgentDialogPresenter extends BasePresenter<MvfPersonalAgentDialog> {

    /**
     * Replaced with a new instance each time loadViewData runs; indexService is replaced each time
     * startIndexService runs.
     */
    VfConfigService configService;
    MvfIndexService indexService;


    @Override
    public void loadViewData() {
        configService = DaggerVfConfigServiceComponent.create().getConfigService();

        BasePresenterSubscriber<VfMasterConfigModel> mvfMasterConfigModelBasePresenterSubscriber = new BasePresenterSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                // A null config ends the chain here, so the index service is not started and
                // initUi is not reached.
                if (vfMasterConfigModel != null) {
                    // Any exception thrown while creating or subscribing the index service is
                    // caught here and does not leave onNext.
                    try {
                        startIndexService();
                    } catch (Exception exc) {
                    }
                }

            }
        };

        configService.subscribePresenterSubscriber(mvfMasterConfigModelBasePresenterSubscriber, true);
    }

    private void startIndexService() {
        indexService = DaggerMvfIndexServiceComponent.create().getMvfIndexService();
        BasePresenterSubscriber<MvfIndexModel> mvfUserModelBasePresenterSubscriber = new BasePresenterSubscriber<MvfIndexModel>(this) {
            @Override
            public void onNext(MvfIndexModel indexModel) {
                // update UI to start using the model
                getView().initUi();
            }
        };

        indexService.subscribePresenterSubscriber(mvfUserModelBasePresenterSubscriber, true);
    }

    public void startClickToCall(boolean isPersonalAgent) {

        BasePresenterSubscriber<ClickToCall> mvfServiceModelBasePresenterSubscriber = new BasePresenterSubscriber<ClickToCall>(this) {
            @Override
            public void onNext(ClickToCall clickToCall) {


                // The error flag chooses the outcome: an error dialog stays open for the user,
                // while success closes the dialog.
                if (clickToCall.isError()) {
                    getView().showErrorDialog();
                } else {
                    getView().dismiss();
                }
            }
        };

        Bundle bundle = new Bundle();
        // Topic is the fixed "Personal Agent" for the personal-agent case, otherwise the current
        // chat topic from RedButtonTracker.
        bundle.putString("agent_topic", isPersonalAgent ? "Personal Agent" : RedButtonTracker.getChatTopic());
        bundle.putBoolean("Click_to_call_action", true);
        // The request is marked as a call action with the availability check turned off, so it
        // goes straight to placing the call.
        bundle.putBoolean("check_availablity", false);
        bundle.putString("agent_type", "call");

        // The same bundle is given both to the module that builds the service and to the subscribe
        // call below.
        VfGenesysClickToCallService vfGenesysClickToCallService = DaggerVfGenesysClickToCallServiceComponent.builder().vfGenesysChatAndCallServiceModule(
                new VfGenesysChatAndCallServiceModule(bundle)
        ).build().getVfGenesysClickToCallService();

        vfGenesysClickToCallService.subscribePresenterSubscriber(mvfServiceModelBasePresenterSubscriber, bundle, true);

    }

    /**
     * Date and time are forwarded as given; no format check is made here.
     */
    public void sendCallBackRequest(String agentId, String date, String time) {
        MvfPersonalAgentSendEmailService service = DaggerMvfPersonalAgentSendEmailServiceComponent.create().getMvfPersonalAgentSendEmailService();
        BasePresenterSubscriber<Boolean> personalAgentSendEmailSubscriber = new BasePresenterSubscriber<Boolean>(this) {

            @Override
            public void _onError(Throwable e) {
                if (isViewAttached()) {
                    getView().showOperationResult(false);
                }
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (isViewAttached()) {
                    getView().showOperationResult(aBoolean);
                }
            }
        };

        Bundle bundle = new Bundle();
        bundle.putString("keyOperation", "sendCallBackRequest");
        bundle.putString("keyAgentId", agentId);
        bundle.putString("keyDate", date);
        bundle.putString("keyTime", time);
        service.subscribePresenterSubscriber(personalAgentSendEmailSubscriber, bundle, false);
    }
}
