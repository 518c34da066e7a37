/*
 * Wraps the unbilled-usage response: the service usage payload, plus an authorization failure held
 * as a Throwable that defaults to null.
 */
package com.brasalio.sellanor.dsl.bill.model;

public class DSLUnbilledUsageGetModel {
    private ServiceUsageVBO serviceUsageVBO;
    private Throwable authorizationError = null;

    public ServiceUsageVBO getServiceUsageVBO() {
        return serviceUsageVBO;
    }

    public void setServiceUsageVBO(ServiceUsageVBO serviceUsageVBO) {
        this.serviceUsageVBO = serviceUsageVBO;
    }

    public Throwable getAuthorizationError() {
        return authorizationError;
    }

    public void setAuthorizationError(Throwable authorizationError) {
        this.authorizationError = authorizationError;
    }
}
