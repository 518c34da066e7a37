/*
 * Clears the saved customer password on the logged-in user and removes the first session cookie
 * stored for one fixed HTTPS host in the application's cookie store.
 */
package com.brasalio.sellanor.business.service.common.info;

import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.network.HttpProtocol;

import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

import javax.inject.Inject;

public class VfInfoRemovePasswordService extends BaseService<String> {
    @Inject
    public VfInfoRemovePasswordService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);

        // The cast requires a postpaid user model; any other type throws ClassCastException.
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
        vfPostpaidUserModel.setCustomerPassword(null);
        VfLoggedUserModel.saveLoggedUserModel(vfPostpaidUserModel);

        // Cookies are looked up only for this one URI, built from the HttpProtocol.HTTPS prefix
        // and a fixed host name.
        URI mURI = URI.create(HttpProtocol.HTTPS + "beta.carrier.example");
        List<HttpCookie> cookies = BaseApplication.getApplicationInstance().getBaseCookieStore().get(mURI);

        if (cookies != null) {
            // The loop stops at the first cookie whose name contains "JSESSIONID", so at most one
            // cookie is removed; a null list skips the loop.
            for (int i =0; i < cookies.size(); i++) {
                if (cookies.get(i).getName().contains("JSESSIONID")) {
                    BaseApplication.getApplicationInstance().getBaseCookieStore().remove(mURI, cookies.get(i));
                    break;

                }
            }
        }

    }
}
