/*
 * Wraps a single service usage VBO, which carries the bill details and the usage accounts. The
 * wrapped model is null until set.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class MvfNilUnbilledUsageModel extends MvfBaseModel implements Serializable {
    private MvfServiceUsageVboModel serviceUsageVBO = null;

    public MvfServiceUsageVboModel getServiceUsageVBO() {
        return serviceUsageVBO;
    }

    public void setServiceUsageVBO(MvfServiceUsageVboModel serviceUsageVBO) {
        this.serviceUsageVBO = serviceUsageVBO;
    }
}
