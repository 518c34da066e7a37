/*
 * Blocking service run from the dialog's presenter: starting it performs the base start steps,
 * asks the request manager to restart every failed request, then reports success with true.
 */
package com.brasalio.sellanor.vf.blocking_cms.service;

import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class VfCmsBlockingService extends BaseService<Boolean> {
    @Inject
    public VfCmsBlockingService() {
    }

    @Override
    public void startService(Object response, boolean refreshFlag) {
        super.startService(response, refreshFlag);
        requestManager.restartAllFailed();
        onSuccess(true);
    }
}
