/*
 * View-side callbacks for tracking callback events and for starting a callback email sign-up,
 * which reports its outcome through one of two Runnables.
 */
package com.ixvoza.vis.onlinesupport.call_back;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

public interface VfCallBackViewListener {
    void trackCallBack(GenesysStatus.CallTypeMode callTypeMode, String eventLabel);

    void startCallBackSendEmail(GenesysStatus genesysStatus, String enteredMail,
                                Runnable signUpSuccess, Runnable signUpFailed);
}
