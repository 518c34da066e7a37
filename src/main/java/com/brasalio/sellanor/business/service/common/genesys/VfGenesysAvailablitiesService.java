/*
 * Reports Genesys agent availability for chat, call or callBack as a GenesysStatus. startService
 * creates a fresh status. When isgenesysEnabled() is false or data is null, it delivers that
 * status at once, marked disabled; otherwise it reads agent_type and defers to the base service.
 * The chatPrepared override runs checkAgentAvailability, which sends one availability request for
 * that agent type through the inherited vfChat. The matching process method then fills the status
 * and passes it to onSuccess.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import android.os.Bundle;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.genesys.AgentAvailability;
import com.brasalio.sellanor.business.model.service.common.genesys.CallAgentAvailability;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.ixvoza.vis.mchat.VFChatException;
import com.ixvoza.vis.mchat.lmlisteners.AgentAvailabilityListener;
import com.ixvoza.vis.mchat.network.HttpMethod;
import com.ixvoza.vis.mchat.network.RequestType;
import com.ixvoza.vis.mchat.network.VFChatError;

import java.util.HashMap;

import javax.inject.Inject;

public class VfGenesysAvailablitiesService extends VfGenesysBaseService<GenesysStatus > {


    /**
     * Created anew on each startService and filled in by the process methods before onSuccess
     * receives it.
     */
    private GenesysStatus genesysStatus;
    /**
     * Set per start from the Bundle's agent_type, defaulting to chat; if data is not a Bundle, the
     * value from an earlier start stays.
     */
    private String agentType;
    /**
     * Inclusive window, in whole minutes, for the within-range call mode; minutes above the upper
     * limit count as exceeding it.
     */
    private static final int CALL_BACK_ONLINE_UPPER_LIMIT = 40;
    private static final int CALL_BACK_ONLINE_LOWER_LIMIT = 0;

    @Inject
    public VfGenesysAvailablitiesService() {
    }

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest processedRequest) {
        return super.handleError(errorModel, processedRequest);
    }

    /*Initialize the Genesys service to check the agent status(Chat / Call / CallBack)*/
    @Override
    public void startService(Object data, boolean getCached) {
        genesysStatus = new GenesysStatus();

        if (!isgenesysEnabled()||data==null) {
            genesysStatus.setGenesysMode(GenesysStatus.GenesysMode.disabled);
            onSuccess(genesysStatus);
        }else {
            if (data instanceof Bundle) {
                agentType = ((Bundle) data).getString("agent_type", "chat");
            }
            super.startService(data, getCached);
        }


    }

    @Override
    protected void chatPrepared() {
       checkAgentAvailability();
    }

    /*To check agent availability for Chat / Call /CallBack*/
    private void checkAgentAvailability() {
        // Matching ignores case, so CALLBACK selects the callBack branch; any other value sends no
        // request, and onSuccess is not called.
        if (agentType.equalsIgnoreCase("chat")) {
            try {
                HashMap<String, String> agentAvailabilityParams = new HashMap<>();
                // The media name is the inherited selectedTopic plus a suffix, e.g. topic billing
                // gives billing_chat; call and callBack both use _voice.
                agentAvailabilityParams.put("_media", selectedTopic + "_chat");
                vfChat.customizeRequest(RequestType.AgentAvalabiliy, agentAvailabilityParams, HttpMethod.Post, AgentAvailability.class);
                vfChat.checkAgentAvailability(new AgentAvailabilityListener<AgentAvailability>() {
                    @Override
                    public void onAgentAvailabilityServiceFinished(AgentAvailability o, VFChatError error) {
                        processAgentAvailability(o, error);
                    }
                });
            } catch (VFChatException e) {
                // On this exception the chat is reported as offline for this start.
                e.printStackTrace();
                processAgentAvailability(null, null);
            }
        }else if(agentType.equalsIgnoreCase("call")){
            try {
                HashMap<String, String> agentAvailabilityParams = new HashMap<>();
                agentAvailabilityParams.put("_media", selectedTopic + "_voice");
                vfChat.customizeRequest(RequestType.AgentAvalabiliy, agentAvailabilityParams, HttpMethod.Post, CallAgentAvailability.class);
                vfChat.checkAgentAvailability(new AgentAvailabilityListener<CallAgentAvailability>() {
                    @Override
                    public void onAgentAvailabilityServiceFinished(CallAgentAvailability o, VFChatError error) {
                        proccessCallAgentAvailability(o, error);
                    }
                });
            } catch (VFChatException e) {
                e.printStackTrace();
                // A failed setup is handled as if no agent were available, giving
                // CallStatusNotAvailable.
                proccessCallAgentAvailability(null, null);
            }
        } else if(agentType.equalsIgnoreCase("callBack")) {
            // Same request and handling as the call branch.
            try {
                HashMap<String, String> agentAvailabilityParams = new HashMap<>();
                agentAvailabilityParams.put("_media", selectedTopic + "_voice");
                vfChat.customizeRequest(RequestType.AgentAvalabiliy, agentAvailabilityParams, HttpMethod.Post, CallAgentAvailability.class);
                vfChat.checkAgentAvailability(new AgentAvailabilityListener<CallAgentAvailability>() {
                    @Override
                    public void onAgentAvailabilityServiceFinished(CallAgentAvailability o, VFChatError error) {
                        proccessCallAgentAvailability(o, error);
                    }
                });
            } catch (VFChatException e) {
                e.printStackTrace();
                proccessCallAgentAvailability(null, null);
            }
        }
    }

    private void proccessCallAgentAvailability(final CallAgentAvailability callAvailability, final VFChatError error) {
        // A null result and an error both give CallStatusNotAvailable; wait time and error text
        // are set only for an available result.
        if (callAvailability != null && error == null) {
            if (callAvailability.isAvailable()) {
                // Seconds are rounded up to minutes: 61 s gives 2, 2400 s gives 40 and 2401 s
                // gives 41. A result of 0 is raised to 1, whether it comes from 0 s or from -30 s
                // (ceil(-0.5) is -0.0); -90 s gives -1, which stays.
                int waitingTimeInMinutes = (int) Math.ceil(callAvailability.getWaitingTimeInSeconds() / 60.0);
                if (waitingTimeInMinutes == 0) {
                    waitingTimeInMinutes = 1;
                }
                genesysStatus.setCallWaitingTimeInMinutes(waitingTimeInMinutes);
                genesysStatus.setCallErrorText(callAvailability.getErrorText());
                // The negative-wait mode is chosen from the raw seconds, not from the rounded
                // minutes.
                if (callAvailability.getWaitingTimeInSeconds() < 0) {
                    genesysStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusAvailbeWithWTCLessThanZero);
                } else if (waitingTimeInMinutes >= CALL_BACK_ONLINE_LOWER_LIMIT && waitingTimeInMinutes <= CALL_BACK_ONLINE_UPPER_LIMIT) {
                    // Reached only with seconds of 0 or more, where minutes are at least 1, so 40
                    // minutes lands here and 41 falls to the next branch.
                    genesysStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusWithinValidWaitingRange);
                } else if (waitingTimeInMinutes > CALL_BACK_ONLINE_UPPER_LIMIT) {
                    genesysStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusExceedWaitingRange);
                }
            } else {
                genesysStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusNotAvailable);
            }
        } else {
            genesysStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusNotAvailable);
        }
        // Every path through this method ends here, so each invocation delivers the status once.
        onSuccess(genesysStatus);
    }

    private void processAgentAvailability(AgentAvailability availability, VFChatError error) {

        // Chat is online only for a non-null result with no error that reports isAvailable; every
        // other case sets offline.
        if (availability != null && error == null) {
            if (availability.isAvailable()) {
                genesysStatus.setChatMode(GenesysStatus.ChatMode.online);
            } else {
                genesysStatus.setChatMode(GenesysStatus.ChatMode.offline);
            }
        } else {
            genesysStatus.setChatMode(GenesysStatus.ChatMode.offline);
        }
        onSuccess(genesysStatus);
    }
 }
