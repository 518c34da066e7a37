/*
 * Builds the GET path and query for an unbilled-usage lookup of one phone number, and uses two
 * flags to choose the subscriber type and the market code.
 */
package com.brasalio.sellanor.mcy.home.request;

import com.brasalio.sellanor.business.request.core.VluxGateBaseRequest;
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.McyUnbilledModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyUnbilledRequest extends VluxGateBaseRequest<McyUnbilledModel> {

    public McyUnbilledRequest(String msisdn, boolean isMMO, boolean isUCM) {
        super();
        msisdn = StringUtils.fixMsisdnForServerCalls(msisdn);
        String url = "api/vluxgate/vlux/$type/unbilledUsage/$msisdn";

        cachingId = "Vluxgate_UnbilledUsage_Pre";

        // String.replace matches its target as literal text, so the dollar placeholders are
        // treated as plain characters. With type "mobile", the path becomes
        // api/vluxgate/vlux/mobile/unbilledUsage/ followed by the normalized number.
        resource = url.replace("$type", "mobile");

        resource = resource.replace("$msisdn", msisdn);
        if (isUCM) {
            addUrlParameter("subscrType", "UCM");
        } else{
            addUrlParameter("subscrType", "CALLYA");
        }
        if (isMMO) {
            addUrlParameter("market-code", "MMO");
        } else {
            addUrlParameter("market-code", "MMC");
        }

    }
}
