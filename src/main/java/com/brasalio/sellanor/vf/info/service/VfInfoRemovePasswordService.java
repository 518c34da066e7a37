/*
 * Clears the stored customer password on the logged-in user model when the service starts. This
 * method sends no request.
 */
package com.brasalio.sellanor.vf.info.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;

import javax.inject.Inject;

public class VfInfoRemovePasswordService extends BaseService<String> {
    @Inject
    public VfInfoRemovePasswordService() {
    }

    @Override
    public void startService(Object obj, boolean showProgress) {
        super.startService(obj, showProgress);
        // Expects a postpaid user model. Another model type fails the cast, and a missing model
        // makes the setter call throw.
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        vfPostpaidUserModel.setCustomerPassword(null);
    }
}
