/*
 * Runs a click-to-call request through the chat library, optionally gated by an agent availability
 * check. startService reads its flags from a Bundle. When the check is on, it subscribes to the
 * GenesysStatus stream; if the status allows a call, it clears the flag in the same Bundle and
 * calls itself again, and that second pass starts the base service. chatPrepared asks vfChat to
 * place the call with this object as listener, and onClickToCallServiceFinished attaches the
 * stored status and passes the result to onSuccess.
 */
package com.brasalio.sellanor.utils.genesys;

import android.os.Bundle;

import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.ixvoza.vis.onlinesupport.chat.VFChatException;
import com.ixvoza.vis.onlinesupport.lmlisteners.ClickToCallListener;
import com.ixvoza.vis.onlinesupport.network.VFChatError;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

public class VfGenesysClickToCallService extends VfGenesysBaseService<ClickToCall> implements ClickToCallListener<ClickToCall> {

    @Inject
    Observable<GenesysStatus> agentAvailablityModelObservable;
    private GenesysStatus genesysStatus;
    boolean isHandleClickToCallAction = true;

    /**
     * Starts false, so a call whose data is not a Bundle skips the check and goes straight to the
     * base service.
     */
    boolean isHandleAgentAvailablity;

    @Inject
    public VfGenesysClickToCallService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        if (data != null && data instanceof Bundle) {
            isHandleClickToCallAction = ((Bundle) data).getBoolean("Click_to_call_action", true);
            isHandleAgentAvailablity = ((Bundle) data).getBoolean("check_availablity", true);
        }
        if (isHandleAgentAvailablity) {
            BaseServiceSubscriber<GenesysStatus> genesysStatusBaseServiceSubscriber = new BaseServiceSubscriber<GenesysStatus>(this) {
                @Override
                public void onNext(GenesysStatus genesysStatus) {
                    setGenesysStatus(genesysStatus);
                    // Only the two listed call type modes count as available; a null status or
                    // mode, or any other mode, ends in the error branch.
                    if (genesysStatus != null && genesysStatus.getCallTypeMode() != null && (genesysStatus.getCallTypeMode().equals(GenesysStatus.CallTypeMode.CallStatusWithinValidWaitingRange)
                            || genesysStatus.getCallTypeMode().equals(GenesysStatus.CallTypeMode.CallStatusAvailbeWithWTCLessThanZero)
                            )) {
                        ((Bundle) data).putBoolean("check_availablity", false);
                        // The second pass sees check_availablity false, skips this block and
                        // reaches super.startService, always with getCached false.
                        startService(data, false);
                    } else {
                        onClickToCallServiceFinished(null, new VFChatError(10, "Agent is not online"));

                    }


                }
            };
            agentAvailablityModelObservable.subscribe(genesysStatusBaseServiceSubscriber);
            // Returning here keeps the base service from starting until a status arrives.
            return;
        }

        // The base service is started only when no availability check is pending.
        super.startService(data, getCached);

    }

    private void setGenesysStatus(GenesysStatus genesysStatus) {
        this.genesysStatus = genesysStatus;
    }

    @Override
    protected void chatPrepared() {
        try {
            // The current activity's base context is preferred; if the activity has been cleared,
            // the service's own context is used.
            WeakReference currentActivity = BaseNavigationManager.getInstance().getCurrentActivity();
            if (currentActivity != null && currentActivity.get() != null) {
                vfChat.setContext(((BaseActivity) (currentActivity.get())).getBaseContext());
            } else {
                vfChat.setContext(getContext());
            }
            vfChat.clickToCall(this);
        } catch (VFChatException e) {
            // A failed clickToCall is logged and reported as a ClickToCall with the error flag
            // set, as a chat error is.
            e.printStackTrace();
            ClickToCall clickToCall = new ClickToCall();
            clickToCall.setError(true);
            clickToCall.setGenesysStatus(genesysStatus);
            onSuccess(clickToCall);
        }
    }


    @Override
    public void onClickToCallServiceFinished(ClickToCall clickToCall, VFChatError vfChatError) {
        // On error any ClickToCall passed in is discarded and replaced by an empty one flagged as
        // an error, matching the exception path in chatPrepared.
        if (vfChatError != null) {
            clickToCall = new ClickToCall();
            clickToCall.setError(true);
        }
        clickToCall.setGenesysStatus(genesysStatus);
        onSuccess(clickToCall);

    }
}
