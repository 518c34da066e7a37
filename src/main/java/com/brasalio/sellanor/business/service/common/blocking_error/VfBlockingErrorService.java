/*
 * After the base start, asks the request manager to restart its failed requests and then reports
 * true as soon as that call returns. The value reported never depends on that call's work.
 */
package com.brasalio.sellanor.business.service.common.blocking_error;

import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

/**
 * Restarts all failed requests and reports success.
 */
public class VfBlockingErrorService extends BaseService<Boolean> {

    @Inject
    public VfBlockingErrorService() {

    }

    @Override
    public void startService(final Object data, final boolean getCached) {
        super.startService(data, getCached);
        requestManager.restartAllFailed();
        onSuccess(true);
    }
}
