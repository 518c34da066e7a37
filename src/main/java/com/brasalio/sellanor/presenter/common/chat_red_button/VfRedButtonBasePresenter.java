/*
 * Drives the red button contact view: it shows the button once the red button service emits, and
 * it starts click-to-call, call-back, chat and call-back email flows on request. Each flow builds
 * its own Dagger component around a Bundle of request keys, mostly the current chat topic from
 * RedButtonTracker plus an agent type and flags, and subscribes a BasePresenterSubscriber whose
 * onNext pushes the result into the view. Only the red button service is kept in a field; the
 * others are created per call, so repeated calls start fresh services. Button visibility combines
 * CMS flags from RedButtonTracker with the roaming state from the location service.
 */
package com.brasalio.sellanor.presenter.common.chat_red_button;

import android.os.Bundle;
import android.view.View;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfRedButtonServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent;
import com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfRedButtonServiceModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.model.service.common.genesys.ClickToCall;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.service.common.chat_red_button.VfRedButtonService;
import com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService;
import com.brasalio.sellanor.utils.genesys.VfGenesysClickToCallService;
import com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService;
import com.brasalio.sellanor.utils.location.VfLocationService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.common.chat_red_button.RedButtonTracker;
import com.brasalio.sellanor.view.custom.view.common.chat_red_button.VfRedButtonView;

public class VfRedButtonBasePresenter extends BasePresenter<VfRedButtonView> {
    /**
     * Built once in the constructor and reused by loadViewData, so its request bundle carries the
     * chat topic as it was when the presenter was created, while the other flows read the topic at
     * each call.
     */
    private final VfRedButtonService redButtonService;

    public VfRedButtonBasePresenter() {
        // The topic and check_availablity keys must match, spelling included, what the service
        // module reads from the bundle.
        Bundle eventData = new Bundle();
        eventData.putString("agent_topic", RedButtonTracker.getChatTopic());
        eventData.putBoolean("check_availablity", true);

        redButtonService = DaggerVfRedButtonServiceComponent
                .builder()
                .vfRedButtonServiceModule(new VfRedButtonServiceModule(eventData))
                .build()
                .getRedButtonService();

    }

    @Override
    public void loadViewData() {

        // Each value the service emits shows the button; the Void payload carries no data and acts
        // only as a signal.
        BasePresenterSubscriber<Void> presenterSubscriber = new BasePresenterSubscriber<Void>(this) {
            @Override
            public void onNext(Void v) {
                getView().showRedButton();
            }
        };
        redButtonService.subscribePresenterSubscriber(presenterSubscriber);
    }

    public void startClickToCall() {

        BasePresenterSubscriber<ClickToCall> mvfServiceModelBasePresenterSubscriber = new BasePresenterSubscriber<ClickToCall>(this) {
            @Override
            public void onNext(ClickToCall clickToCall) {
                // The view is touched only when both the response and its call type mode are
                // non-null; otherwise the emission is dropped and the button state stays as it
                // was.
                if (null != clickToCall) {
                    GenesysStatus.CallTypeMode callType = clickToCall.getGenesysStatus().getCallTypeMode();
                    if (null != callType) {
                        getView().setClickToCallButtonState(clickToCall);
                        getView().handleClickToCallTracking(clickToCall);
                    }
                }
            }
        };

        // The same bundle feeds both the module and the subscribe call, with agent_type set to
        // call and both the action and availability flags set to true.
        Bundle eventData = new Bundle();
        eventData.putString("agent_topic", RedButtonTracker.getChatTopic());
        //initiating c2c call
        eventData.putBoolean("Click_to_call_action", true);
        eventData.putBoolean("check_availablity", true);
        eventData.putString("agent_type", "call");

        VfGenesysClickToCallService service = DaggerVfGenesysClickToCallServiceComponent
                .builder()
                .vfGenesysChatAndCallServiceModule(new VfGenesysChatAndCallServiceModule(eventData))
                .build()
                .getVfGenesysClickToCallService();
        service.subscribePresenterSubscriber(mvfServiceModelBasePresenterSubscriber, eventData, true);
    }

    public void startCallBack() {
        BasePresenterSubscriber<GenesysStatus> mvfServiceModelBasePresenterSubscriber = new BasePresenterSubscriber<GenesysStatus>(this) {
            @Override
            public void onNext(GenesysStatus genesysStatus) {
                getView().setCallBackButtonState(genesysStatus);
            }
        };
        // Unlike click-to-call and chat, this bundle sets no boolean flags, only the topic and
        // agent_type callBack.
        Bundle eventData = new Bundle();
        eventData.putString("agent_topic", RedButtonTracker.getChatTopic());
        eventData.putString("agent_type", "callBack");

        DaggerVfGenesysCallBackServiceComponent
                .builder()
                .vfGenesysChatAndCallServiceModule(new VfGenesysChatAndCallServiceModule(eventData))
                .build()
                .getVfGenesysCallBackService()
                .subscribePresenterSubscriber(mvfServiceModelBasePresenterSubscriber, eventData, true);

    }

    public void startChat() {

        BasePresenterSubscriber<GenesysStatus> presenterSubscriber =
                new BasePresenterSubscriber<GenesysStatus>(this) {
                    @Override
                    public void onNext(GenesysStatus vFChatStart) {
                        // Only the chat mode of the returned status reaches the view, which
                        // chooses its display from it.
                        getView().handleGenesysEnabledMode(vFChatStart.getChatMode());
                    }
                };

        Bundle eventData = new Bundle();
        eventData.putString("agent_topic", RedButtonTracker.getChatTopic());
        eventData.putBoolean("Click_to_call_action", true);
        eventData.putBoolean("check_availablity", true);
        eventData.putString("agent_type", "chat");

        VfGenesysStartHeadService service = DaggerVfGenesysStartChatServiceComponent
                .builder()
                .vfGenesysChatAndCallServiceModule(new VfGenesysChatAndCallServiceModule(eventData))
                .build()
                .getVfGenesysStartHeadService();
        service.subscribePresenterSubscriber(presenterSubscriber, eventData, true);

    }

    /**
     * Method to check the visibility of c2c and callBack
     */
    public void checkC2CAndCallBackVisibility() {

        VfLocationService vfLocationService = DaggerVfLocationServiceComponent.create().getVfLocationService();
        BasePresenterSubscriber<VfLocationServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<VfLocationServiceModel>(this) {
            @Override
            public void onNext(VfLocationServiceModel vfLocationServiceModel) {
                // A null location model counts as not roaming, so the buttons then follow the CMS
                // flags alone.
                boolean isRoaming;
                if (vfLocationServiceModel != null) {
                    isRoaming = vfLocationServiceModel.isRoaming();

                } else {
                    isRoaming = false;
                }
                // Each button is visible only when its CMS flag is on and the user is not roaming;
                // for example, C2C enabled in CMS with isRoaming true gives GONE, and the
                // call-back button is decided the same way independently.
                if (RedButtonTracker.isC2cButtonEnabledFromCMS() && (!isRoaming)) {
                    getView().setCallButtonVisibility(View.VISIBLE);
                } else {
                    getView().setCallButtonVisibility(View.GONE);
                }
                if (RedButtonTracker.isCallBackButtonEnabledFromCMS() && (!isRoaming)) {
                    getView().setCallBackButtonVisibility(View.VISIBLE);
                } else {
                    getView().setCallBackButtonVisibility(View.GONE);
                }
            }
        };
        vfLocationService.subscribePresenterSubscriber(basePresenterSubscriber, true);
    }

    public void startCallBackSendEmail(final GenesysStatus genesysStatus) {
        BasePresenterSubscriber<Boolean> mvfServiceModelBasePresenterSubscriber = new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean result) {
                // The waiting time comes from the genesysStatus argument captured by this
                // subscriber, not from the Boolean result, which is not read.
                getView().handleCallBackOnlineMode(genesysStatus.getCallWaitingTimeInMinutes());
            }
        };
        // Built with a plain BaseModule instead of the chat-and-call module, so this service gets
        // no event bundle; the topic and waiting time are passed through setters before
        // subscribing, and the bundle argument is null.
        BaseModule baseModule = new BaseModule();
        VfGenesysCallBackSendEmailService service = DaggerVfGenesysCallBackSendEmailServiceComponent.builder()
                .baseModule(baseModule)
                .build()
                .getVfGenesysCallBackSendEmailService();
        service.setSelectedTopic(RedButtonTracker.getChatTopic());
        service.setCallWaitingTimeInMinutes(genesysStatus.getCallWaitingTimeInMinutes());
        service.subscribePresenterSubscriber(mvfServiceModelBasePresenterSubscriber, null, false);

    }
}
