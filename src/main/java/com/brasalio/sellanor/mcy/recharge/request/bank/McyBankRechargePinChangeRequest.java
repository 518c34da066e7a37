/*
 * Builds a pinAdmin.do request whose body carries both PIN strings, under the keys oldPin and
 * newPin, exactly as the caller passed them and without checks.
 */
package com.brasalio.sellanor.mcy.recharge.request.bank;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;

public class McyBankRechargePinChangeRequest extends McyBaseRequest<McyBaseModel> {

    public McyBankRechargePinChangeRequest(String oldPin, String newPin) {
        resource = "mint/cycc/json/pinAdmin.do";
        addBodyParameter("oldPin", oldPin);
        addBodyParameter("newPin", newPin);
    }
}
