/*
 * Produces the customer data model by combining two sources started together: the injected index
 * observable and a customer data request. Each onNext stores its result, sets its received flag
 * and calls prepareCustomerDataModel. That method acts only once both flags are true, in either
 * order, and then copies the online-bill flag from the index model onto the customer model before
 * reporting it. A cached model, when getCachedData returns one, is reported at once and neither
 * source is started.
 */
package com.brasalio.sellanor.business.service.mvf.customer_data;

import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfCustomerDataModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfIndexModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.customer_data.MvfCustomerDataRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfCustomerDataService extends BaseService<MvfCustomerDataModel>
{
    @Inject protected Observable<MvfIndexModel>        mvfIndexModelObservable;

    protected MvfIndexModel            indexModel;
    protected MvfCustomerDataModel     customerDataModel;
    protected boolean indexModelReceived        = false;
    protected boolean customerDataModelReceived = false;

    @Inject
    public MvfCustomerDataService()
    {
        cacheEnabled = false;
    }

    @Override

    public void startService(Object data, boolean getCashed)
    {
        MvfCustomerDataModel dataModel = getCachedData(getCashed);

        if (dataModel != null)
        {
            onSuccess(dataModel);
        }
        else
        {
            // Both flags are cleared on each start so the merge waits for fresh results from both
            // sources.
            indexModelReceived = false;
            customerDataModelReceived = false;

            BaseServiceSubscriber<MvfIndexModel> mvfIndexModelBaseServiceSubscriber = new BaseServiceSubscriber<MvfIndexModel>(this)
            {
                @Override
                public void onNext(MvfIndexModel mvfIndexModel)
                {
                    indexModel = mvfIndexModel;
                    indexModelReceived = true;
                    prepareCustomerDataModel();
                }
            };

            mvfIndexModelObservable.subscribe(mvfIndexModelBaseServiceSubscriber);

            MvfCustomerDataRequest mvfCustomerDataRequest = new MvfCustomerDataRequest();

            // The subscriber is handed the request and this service, and it is created before the
            // request is started.
            new BaseRequestSubscriber<MvfCustomerDataModel>(mvfCustomerDataRequest, this)
            {
                @Override
                public void onNext(MvfCustomerDataModel mvfCustomerDataModel)
                {
                    customerDataModel = mvfCustomerDataModel;
                    customerDataModelReceived = true;

                    prepareCustomerDataModel();
                }
            };

            requestManager.start(mvfCustomerDataRequest);
        }
    }

    protected void prepareCustomerDataModel()
    {
        // Example: if the request answers first, this call returns with nothing done, and the
        // later index onNext finds both flags true and reports. The flags stay true afterwards, so
        // any further emission runs the merge again.
        if (indexModelReceived && customerDataModelReceived)
        {
            if (indexModel != null && customerDataModel != null)
            {
                customerDataModel.setHasOnlineBill(indexModel.hasOnlineBill());
                onSuccess(customerDataModel);
            }
            else
            {
                // If either result is null, the service reports null rather than a partial model.
                onSuccess(null);
            }
        }
    }
}
