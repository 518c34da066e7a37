/*
 * Connects a Genesys chat view to two services, each built through a Dagger component on every
 * call. checkAvailability sends agent type "chat" and the selected topic to an availability
 * service. It maps the returned status to exactly one view handler, checking the Genesys mode
 * first and the chat mode second. openChatHead sends the same topic with availability checking
 * switched off, starts the chat-head service, and ignores the status it emits. Neither method
 * keeps any state between calls.
 */
package com.brasalio.sellanor.presenter.mvf.genesys_chat;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysStartChatServiceComponent;
import com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.brasalio.sellanor.business.service.common.genesys.VfGenesysAvailablitiesService;
import com.brasalio.sellanor.business.service.common.genesys.VfGenesysStartHeadService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mvf.genesys_chat.MvfGenesysTabletChatCustomView;

public class MvfGenesysChatPresenter extends BasePresenter<MvfGenesysTabletChatCustomView> {
    @Override
    public void loadViewData() {

    }

    public void checkAvailability(String selectedTopic) {

        // The bundle keys "agent_type" and "agent_topic" are how the service receives the request
        // parameters.
        Bundle bundle = new Bundle();
        bundle.putString("agent_type", "chat");
        bundle.putString("agent_topic", selectedTopic);

        BasePresenterSubscriber<GenesysStatus> checkAvailabilityPresenterSubscriber = new BasePresenterSubscriber<GenesysStatus>(this) {

            @Override
            public void onNext(GenesysStatus genesysStatus) {
                if (getView() != null) {
                    // A disabled Genesys mode wins over any chat mode: the chat mode is not read
                    // and the container stays hidden.
                    if(genesysStatus.getGenesysMode() != null&&  genesysStatus.getGenesysMode().equals(GenesysStatus.GenesysMode.disabled) ){
                        getView().handleGenesysDisableMode();
                    } else {
                        // A null chat mode, or one that is not online, busy or offline, calls no
                        // mode handler, but the container is still shown.
                        if (genesysStatus.getChatMode() != null) {
                            if (genesysStatus.getChatMode().equals(GenesysStatus.ChatMode.online)) {
                                getView().handleChatAvailableMode();
                            } else if (genesysStatus.getChatMode().equals(GenesysStatus.ChatMode.busy)) {
                                // Only the busy mode passes the waiting time on to the view.
                                getView().handleChatWaitingMode(genesysStatus.getChatWaitingtime());

                            } else if (genesysStatus.getChatMode().equals(GenesysStatus.ChatMode.offline)) {
                                getView().handleChatOfflineMode();

                            }
                        }
                        getView().showGenesysContainer();
                    }
                    // The divider is updated on both the disabled path and the normal path, but
                    // only while a view is attached.
                    getView().handleDividerVisibilty();
                }
            }
        };

        // A fresh component, and so a fresh service, is created for each availability check.
        VfGenesysAvailablitiesService vfMobileCheckAvalibilityService =
                DaggerVfGenesysAgentAvailablityServiceComponent.create()
                        .getVfGenesysAvailablitiesService();
        vfMobileCheckAvalibilityService.subscribePresenterSubscriber(checkAvailabilityPresenterSubscriber, bundle);
    }

    public void openChatHead(String selectedTopic) {
        // The flag "check_availablity" is false, so the start service is told not to repeat the
        // availability check.
        Bundle bundle = new Bundle();
        bundle.putString("agent_topic", selectedTopic);
        bundle.putString("agent_type", "chat");
        bundle.putBoolean("check_availablity", false);
        BasePresenterSubscriber<GenesysStatus> chatPresenterSubscriber = new BasePresenterSubscriber<GenesysStatus>(this) {

            // The emitted status is deliberately dropped; this subscriber exists only so the
            // service has something to subscribe.
            @Override
            public void onNext(GenesysStatus genesysStatus) {

            }
        };
        // The same bundle is given both to the module, when the service is built, and to the
        // subscribe call below.
        VfGenesysStartHeadService vfMobileStartChatService = DaggerVfGenesysStartChatServiceComponent.builder().vfGenesysChatAndCallServiceModule(new VfGenesysChatAndCallServiceModule(bundle)).build().getVfGenesysStartHeadService();

        vfMobileStartChatService.subscribePresenterSubscriber(chatPresenterSubscriber, bundle, false);
    }
}
