/*
 * POST request that reverses a contract cancellation for one subscription, identified by the
 * number placed in the resource path.
 */
package com.brasalio.sellanor.mvf.tariff.request.contract;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfRevertContractCancellationModel;
import com.brasalio.sellanor.network.EncodingMethod;
import com.brasalio.sellanor.network.HttpMethod;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfRevertContractCancellationRequest extends NilBaseRequest<MvfRevertContractCancellationModel> {

    public MvfRevertContractCancellationRequest(String msisdn) {
        httpMethod = HttpMethod.POST;
        // The &msisdn placeholder is replaced with the number as adjusted by
        // fixMsisdnForServerCalls, and the encoding method is then set to UTF8.
        resource = "api/enterprise-resources/core/bss/sub-nil/mobile/subscriptions/&msisdn/tariff-plan/contract-cancellation-reversal".replace("&msisdn",
                StringUtils.fixMsisdnForServerCalls(msisdn));
        encodingMethod = EncodingMethod.UTF8;
    }
}
