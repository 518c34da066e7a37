/*
 * Starts the base service, takes the chat topic from a Bundle argument, then subscribes to the
 * injected GenesysStatus stream. Each status the stream emits is stored and handed to onSuccess,
 * whatever its call type mode and even when it is null.
 */
package com.brasalio.sellanor.utils.genesys;

import android.os.Bundle;

import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import io.reactivex.Observable;

import javax.inject.Inject;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

public class VfGenesysCallBackService extends VfGenesysBaseService<GenesysStatus> {

    @Inject
    Observable<GenesysStatus> agentAvailablityModelObservable;
    /**
     * Latest status from the stream, overwritten on each emission.
     */
    private GenesysStatus genesysStatus;

    @Inject
    public VfGenesysCallBackService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        // Data that is not a Bundle leaves selectedTopic as it was; a Bundle without the key sets
        // it to null.
        if (data != null && data instanceof Bundle) {
            selectedTopic = ((Bundle) data).getString("agent_topic");
        }
        BaseServiceSubscriber<GenesysStatus> genesysStatusBaseServiceSubscriber = new BaseServiceSubscriber<GenesysStatus>(this) {
            @Override
            public void onNext(GenesysStatus genesysStatus) {
                setGenesysStatus(genesysStatus);
                if (genesysStatus != null && genesysStatus.getCallTypeMode() != null && genesysStatus.getCallTypeMode().equals(GenesysStatus.CallTypeMode.CallStatusWithinValidWaitingRange)) {
                    onSuccess(genesysStatus);
                } else {
                    onSuccess(genesysStatus);
                }


            }
        };
        // Each startService call adds a new subscriber to the same injected stream.
        agentAvailablityModelObservable.subscribe(genesysStatusBaseServiceSubscriber);

    }

    private void setGenesysStatus(GenesysStatus genesysStatus) {
        this.genesysStatus = genesysStatus;
    }

    @Override
    protected void chatPrepared() {

    }
}
