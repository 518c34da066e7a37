/*
 * After the base start, asks the request manager to restart its failed requests and then reports
 * true as soon as that call returns. The reported value does not depend on anything
 * restartAllFailed does.
 */
package com.brasalio.sellanor.business.service.common.blocking_cms;

import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

/**
 * Restarts all failed requests and reports success.
 */
public class VfCmsBlockingService extends BaseService<Boolean> {

    @Inject
    public VfCmsBlockingService() {

    }

    @Override
    public void startService(final Object data, final boolean getCached) {
        super.startService(data, getCached);
        requestManager.restartAllFailed();
        onSuccess(true);
    }
}
