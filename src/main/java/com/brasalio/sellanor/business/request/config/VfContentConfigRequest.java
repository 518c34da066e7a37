package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfContentConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;
import com.brasalio.sellanor.network.EncodingMethod;

/**
 * Takes the request settings from ConfigBaseRequest, typed to VfContentConfigModel, but reads the answer as Latin-1:
 * VfConfigService.fixEncoding repairs the content texts, which it expects read so.
 */
public class VfContentConfigRequest extends ConfigBaseRequest<VfContentConfigModel> {

    public VfContentConfigRequest() {
        super();
        setEncodingMethod(EncodingMethod.LATIN);
    }
}
