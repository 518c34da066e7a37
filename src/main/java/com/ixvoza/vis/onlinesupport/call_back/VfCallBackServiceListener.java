/*
 * Receives the GenesysStatus produced when a callback availability check completes.
 */
package com.ixvoza.vis.onlinesupport.call_back;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

public interface VfCallBackServiceListener {
    void onServiceFinished(GenesysStatus status);
}
