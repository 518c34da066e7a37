/*
 * Produces the customer data model with its online bill flag copied from the index model.
 * startService returns a cached model when there is one. Otherwise it clears two received flags,
 * subscribes to the index observable and starts a customer data request. Each callback stores its
 * value, sets its flag and calls prepareCustomerDataModel, which finishes only once both values
 * have arrived, in either order.
 */
package com.brasalio.sellanor.mvf.customer_data.service;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfCustomerDataModel;
import com.brasalio.sellanor.mvf.customer_data.request.MvfCustomerDataRequest;
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MvfCustomerDataService extends BaseService<MvfCustomerDataModel>
{
	@Inject
	protected Observable<MvfIndexModel> mvfIndexModelObservable;

	protected MvfCustomerDataModel customerDataModel;
	protected MvfIndexModel indexModel;

	protected boolean indexModelReceived = false;
	protected boolean customerDataModelReceived = false;

	@Inject
	public MvfCustomerDataService()
	{
		cacheEnabled = false;
	}

	@Override
	public void startService(Object data, boolean forceRefresh)
	{
		super.startService(data, forceRefresh);

		MvfCustomerDataModel cachedModel = getCachedData(forceRefresh);
		if (cachedModel != null) {
			onSuccess(cachedModel);
			return;
		}

		// Cleared on every uncached start so flags left from an earlier run cannot complete this
		// one early.
		indexModelReceived = false;
		customerDataModelReceived = false;

		BaseServiceSubscriber<MvfIndexModel> indexModelSubscriber = new BaseServiceSubscriber<MvfIndexModel>(this)
		{
			@Override
			public void onNext(MvfIndexModel indexModel)
			{
				MvfCustomerDataService.this.indexModel = indexModel;
				MvfCustomerDataService.this.indexModelReceived = true;
				MvfCustomerDataService.this.prepareCustomerDataModel();
			}
		};
		mvfIndexModelObservable.subscribe(indexModelSubscriber);

		MvfCustomerDataRequest request = new MvfCustomerDataRequest();
		// The subscriber is built around the request before requestManager.start is called and is
		// not kept in a variable.
		new BaseRequestSubscriber<MvfCustomerDataModel>(request, this)
		{
			@Override
			public void onNext(MvfCustomerDataModel customerDataModel)
			{
				MvfCustomerDataService.this.customerDataModel = customerDataModel;
				MvfCustomerDataService.this.customerDataModelReceived = true;
				MvfCustomerDataService.this.prepareCustomerDataModel();
			}
		};

		requestManager.start(request);
	}

	// Completes once both the index model and the customer data have arrived.
	protected void prepareCustomerDataModel()
	{
		if (!indexModelReceived || !customerDataModelReceived)
		{
			return;
		}
		// A null from either source goes to handleNullSuccess instead of being merged.
		if (indexModel == null || customerDataModel == null)
		{
			handleNullSuccess();
			return;
		}
		// Changes the model the request delivered in place and passes that same object on.
		customerDataModel.setHasOnlineBill(indexModel.hasOnlineBill());
		onSuccess(customerDataModel);
	}
}
