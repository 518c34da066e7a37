package com.ixvoza.mcare.architecture;

/**
 * All these methods must be executed on background thread (do not implement this abstraction in Activity/Fragment methods)
 *
 * @param <M> Input model
 * @param <E> Application Error model (custom error for your implementation)
 * @param <R> HTTP Error model (custom error for your implementation) this can be a String made of your code, description, and severity
 */
public interface IMCareService<M, E, R> {


	/**
	 * This method will start the service with the input model for various business logic
	 * Service method will be executed on background thread
	 *
	 * @param iMCareDataModelInput any kind of model or null if no model expected for given service/url
	 */
	void startService(Object iMCareDataModelInput, boolean isDataExpired);


	/**
	 * This method is called during HTTP error or application error and the serviceError is the one implemented
	 * in Service, and the croutonError is the type of crouton we want to use for this error
	 * <p/>
	 * applicationError can be a String or any response that the server provided which an app knows how to parse
	 */
	void onError(E serviceError, R croutonError);

	/**
	 * this method is called only once when the application receives the message from server to successfully get from internet the new data
	 *
	 * @param iMCareDataModel is the caller of the service
	 */
	void onSuccess(M iMCareDataModel);
}
