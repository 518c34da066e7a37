/*
 * Sends the old and new PIN to pinAdmin.do as the body parameters oldPin and newPin.
 */
package com.brasalio.sellanor.business.request.mcy.recharge.bank;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyBankRechargePinChangeRequest extends McyBaseRequest<McyBaseModel> {
    public McyBankRechargePinChangeRequest(String oldPin, String newPin) {
        resource = "cycc-json/json/pinAdmin.do";
        // Both values pass through unchanged, with no format or equality check between them here.
        addBodyParameter("oldPin", oldPin);
        addBodyParameter("newPin", newPin);
    }
}
