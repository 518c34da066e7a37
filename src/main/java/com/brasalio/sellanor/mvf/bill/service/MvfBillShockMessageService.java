/*
 * Fetches the bill shock message model, answering from the cache when allowed and otherwise
 * sending a request that carries the customer password, then reports the result through onSuccess.
 */
package com.brasalio.sellanor.mvf.bill.service;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockModel;
import com.brasalio.sellanor.mvf.bill.request.MvfBillShockRequest;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class MvfBillShockMessageService extends BaseService<MvfBillShockModel>
{

    @Inject
    public MvfBillShockMessageService()
    {
        cacheEnabled = true;
    }


    @Override
    public void startService(Object data, boolean useCache)
    {
        super.startService(data, useCache);

        // A non-null cached model ends the call here with no network request.
        MvfBillShockModel cachedResponse = getCachedData(useCache);

        if(cachedResponse != null)
        {
            onSuccess(cachedResponse);
        }


        else
        {
            MvfBillShockRequest mvfBillShockRequest = new MvfBillShockRequest();

            // The logged-in user must be a postpaid model; any other type throws
            // ClassCastException at this cast.
            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) (VfMobileUserModel) VfLoggedUserModel.getInstance();

            String customerPassword;

            if (!StringUtils.isNullEmpty(vfPostpaidUserModel.getCustomerPassword()))
            {
                customerPassword = vfPostpaidUserModel.getCustomerPassword();
            }

            else
            {
                // Falls back to the caller's data, which must be a String or null; null becomes a
                // single space so the password parameter is always present.
                customerPassword = (String) data;

                if (customerPassword == null)
                {
                    customerPassword = " ";
                }
            }

            mvfBillShockRequest.addBodyParameter("password",customerPassword);

            // the subscriber registers itself with the request
            new BaseRequestSubscriber<MvfBillShockModel>(mvfBillShockRequest, this) {
                @Override
                public void onNext(MvfBillShockModel response) {
                    // Routes the response to the outer service's onSuccess, the same exit used for
                    // cached data.
                    MvfBillShockMessageService.this.onSuccess(response);
                }
            };

            // Started only after the subscriber exists, so the response has a receiver.
            requestManager.start(mvfBillShockRequest);

        }


    }




}
