/*
 * Reports the current Genesys agent status. startService keeps the topic from a Bundle, subscribes
 * to the injected status observable and passes each emitted GenesysStatus to onSuccess. It does
 * not call the base startService, so no master-config subscription or chat setup happens, and
 * chatPrepared does nothing here.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import android.os.Bundle;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VfGenesysCallBackService extends VfGenesysBaseService<GenesysStatus> {
    /**
     * Supplied by VfGenesysCallBackService_MembersInjector after construction.
     */
    @Inject
    Observable<GenesysStatus> agentAvailablityModelObservable;
    /**
     * Holds the most recent emitted status.
     */
    private GenesysStatus genesysStatus;

    // Empty constructor for Dagger to be able to inject class
	@Inject
	public VfGenesysCallBackService(){
	}
	
	@Override
	public void startService(Object data, boolean getCached) {
		  // Non-Bundle data leaves selectedTopic as it was.
		  if (data != null  && data instanceof Bundle) {
			   selectedTopic = ((Bundle)data).getString("agent_topic");
		   }
        BaseServiceSubscriber<GenesysStatus> vfCallBackSubscriber = new BaseServiceSubscriber<GenesysStatus>(this) {
                   @Override
                   public void onNext(GenesysStatus genesysStatus) {
                       setGenesysStatus(genesysStatus);
                       // Both branches call onSuccess with the same object, so callers also
                       // receive statuses outside the valid waiting range and must inspect
                       // callTypeMode themselves.
                       if(genesysStatus != null && genesysStatus.getCallTypeMode() != null && genesysStatus.getCallTypeMode().equals(GenesysStatus.CallTypeMode.CallStatusWithinValidWaitingRange)){
                               onSuccess(genesysStatus);

                       }else{
                           onSuccess(genesysStatus);
                       }

                   }
               };
        // Each startService call adds a new subscription.
        agentAvailablityModelObservable.subscribe(vfCallBackSubscriber);

	}

    private void setGenesysStatus(GenesysStatus genesysStatus) {
        this.genesysStatus = genesysStatus;
    }

    @Override
	   protected void chatPrepared() {
	}

}
