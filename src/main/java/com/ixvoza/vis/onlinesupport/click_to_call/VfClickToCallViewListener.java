/*
 * Callbacks to open the dialer with a hotline number and to track a click-to-call by call mode and
 * topic.
 */
package com.ixvoza.vis.onlinesupport.click_to_call;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

public interface VfClickToCallViewListener {

    void openDialer(String hotline);

    void trackClickToCall(GenesysStatus.CallTypeMode mode,String selectedTopic);


}
