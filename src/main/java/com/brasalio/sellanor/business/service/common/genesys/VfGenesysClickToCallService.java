/*
 * Starts a Genesys click-to-call in up to two passes. When "check_availablity" is on, the first
 * pass subscribes to agent status. For an accepted mode it sets the flag to false in the same
 * Bundle and calls startService again; for any other mode it reports an error result. The second
 * pass goes to the base start, which loads config, prepares the chat client and then calls
 * chatPrepared. chatPrepared places the call with this service as the listener, and every outcome
 * reaches onSuccess as a ClickToCall carrying the last stored GenesysStatus.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import android.os.Bundle;

import com.brasalio.sellanor.business.model.service.common.genesys.ClickToCall;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mchat.VFChatException;
import com.ixvoza.vis.mchat.lmlisteners.ClickToCallListener;
import com.ixvoza.vis.mchat.network.VFChatError;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VfGenesysClickToCallService extends VfGenesysBaseService<ClickToCall> implements ClickToCallListener<ClickToCall> {
	/**
	 * Defaults to true and is overwritten from the Bundle key "Click_to_call_action".
	 */
	boolean isHandleClickToCallAction = true;
	/**
	 * Defaults to false, so non-Bundle data skips the availability check and goes straight to the
	 * base start.
	 */
	boolean isHandleAgentAvailablity;

	@Inject
	Observable<GenesysStatus> agentAvailablityModelObservable;
	private GenesysStatus genesysStatus;

	@Inject
	public VfGenesysClickToCallService(){
	}
	
	
	   @Override
	   public void startService(final Object data, boolean getCached) {
		   if (data != null  && data instanceof Bundle) {
			   isHandleClickToCallAction = ((Bundle)data).getBoolean("Click_to_call_action", true);
			   // A Bundle without the key turns the check on.
			   isHandleAgentAvailablity = ((Bundle)data).getBoolean("check_availablity",true);
		   }
		   if(isHandleAgentAvailablity) {
			   BaseServiceSubscriber<GenesysStatus> vfclickToCallSubscriber = new BaseServiceSubscriber<GenesysStatus>(this) {
				  @Override
				  public void onNext(GenesysStatus genesysStatus) {
					  setGenesysStatus(genesysStatus);
					  // Two modes are accepted: within the valid waiting range, or available with
					  // a waiting time below zero.
					  if (genesysStatus != null && genesysStatus.getCallTypeMode() != null && (genesysStatus.getCallTypeMode().equals(GenesysStatus.CallTypeMode.CallStatusWithinValidWaitingRange) || genesysStatus.getCallTypeMode().equals(GenesysStatus.CallTypeMode.CallStatusAvailbeWithWTCLessThanZero))) {
                       ((Bundle) data).putBoolean("check_availablity", false);
                       // The caller's own Bundle was just changed, so this nested call takes the
                       // base branch and is never checked again.
                       VfGenesysClickToCallService.this.startService(data, false);
                   }else{
                      // Reported through the same path as a failed call, with error code 10, so
                      // the caller gets an error ClickToCall.
                      onClickToCallServiceFinished(null,new VFChatError(10, "Agent is not online"));
                   }

                 }
              };
             agentAvailablityModelObservable.subscribe(vfclickToCallSubscriber);
         }else {
             // The base start reads "agent_topic" from the same Bundle and subscribes to the
             // master config.
             super.startService(data, getCached);
         }
	   }

    private void setGenesysStatus(GenesysStatus genesysStatus) {
        this.genesysStatus = genesysStatus;
    }

    @Override
   protected void chatPrepared() {
	      try {
	    	   WeakReference<BaseActivity> baseActivityWeakReference = BaseNavigationManager.getInstance().getCurrentActivity();
	    	   
	      			if (baseActivityWeakReference !=null && baseActivityWeakReference.get() != null) {
	      				BaseActivity baseActivity = baseActivityWeakReference.get(); 
	      				vfChat.setContext(baseActivity.getBaseContext());
					} else {
						vfChat.setContext(getContext());
					}

		         // A VFChatException is printed and reported to the caller as a ClickToCall with
		         // the error flag set.
		         vfChat.clickToCall(this);
		      } catch (VFChatException e) {
		         e.printStackTrace();
		         // genesysStatus is the status stored by the availability pass, or null when that
		         // pass was skipped.
		         ClickToCall clickToCall = new ClickToCall();
		         clickToCall.setError(true);
		         clickToCall.setGenesysStatus(genesysStatus);
		         onSuccess(clickToCall);
		      }
		
	}

	@Override
	public void onClickToCallServiceFinished(ClickToCall clickToCall, VFChatError error) {
		if (error != null ){
			clickToCall = new ClickToCall();
			clickToCall.setError(true);
		}
		clickToCall.setGenesysStatus(genesysStatus);

		onSuccess(clickToCall);
	}

}
