package com.ixvoza.vis.onlinesupport.common;

import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.ixvoza.vis.onlinesupport.agent_availability.CallAgentAvailability;
import com.ixvoza.vis.onlinesupport.network.VFChatError;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Class describes Vodafone generic call service instance
 */
public class VfCallBaseService {

    /**
     * Lower limit, in minutes, of the waiting time that counts as within the valid waiting range.
     */
    private static final int CALL_BACK_ONLINE_LOWER_LIMIT = 0;
    /**
     * Upper limit, in minutes, of the waiting time that counts as within the valid waiting range.
     */
    private static final int CALL_BACK_ONLINE_UPPER_LIMIT = 40;

    /**
     * Method does all the operations to assign the agent availability status to the callback service.
     * @param agentAvailability Instance refers to receive agent availability response from the service.
     * @param error Error returned by the service, or null if the request succeeded.
     *
     * @return GenesysStatus Returns the call availability status.
     */
    protected GenesysStatus proccessCallAgentAvailability(CallAgentAvailability agentAvailability, VFChatError error){
        // The join point is built before any work so the catch block can pass it to the exception
        // logger; the throwable is then rethrown unchanged.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, agentAvailability, error);
        try {
            GenesysStatus chatStatus = new GenesysStatus();
            if(agentAvailability!= null && error ==null) {
                if (agentAvailability.isAvailable()) {
                    chatStatus.setCallErrorText(agentAvailability.getErrorText());
                    int waitingTime;
                    // Seconds are rounded up to whole minutes, e.g. 61 s gives 2, 2400 s gives 40
                    // and 2401 s gives 41.
                    waitingTime = (int) Math.ceil((agentAvailability.getWaitingTimeInSeconds() / 60d));
                    // A wait under one minute, including zero, is reported as one minute rather
                    // than none.
                    if(waitingTime == 0){
                        waitingTime = 1;
                    }

                    chatStatus.setCallWaitingTimeInMinutes(waitingTime);
                    // Tested on the raw seconds, because a negative wait such as -30 s rounds to 0
                    // and has already been lifted to 1. Otherwise 1 to 40 minutes is within range
                    // and above 40 exceeds it.
                    if (agentAvailability.getWaitingTimeInSeconds() < 0) {
                        chatStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusAvailbeWithWTCLessThanZero);
                    } else if (waitingTime >= CALL_BACK_ONLINE_LOWER_LIMIT && waitingTime <= CALL_BACK_ONLINE_UPPER_LIMIT) {
                        chatStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusWithinValidWaitingRange);
                    } else if (waitingTime > CALL_BACK_ONLINE_LOWER_LIMIT) {
                        chatStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusExceedWaitingRange);
                    }
                } else {
                    chatStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusNotAvailable);
                }
            } else {
                // A null response and any error both yield not available.
                chatStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusNotAvailable);
            }
            return chatStatus;
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Static description of proccessCallAgentAvailability, filled once by the static initializer
     * and reused for every call's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfCallBaseService.java", VfCallBaseService.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "proccessCallAgentAvailability", "com.ixvoza.vis.onlinesupport.common.VfCallBaseService", "com.ixvoza.vis.onlinesupport.agent_availability.CallAgentAvailability:com.ixvoza.vis.onlinesupport.network.VFChatError", "agentAvailability:error", "", "com.ixvoza.vis.onlinesupport.GenesysStatus"), 18);
    }

    static {
        ajc$preClinit();
    }
}
