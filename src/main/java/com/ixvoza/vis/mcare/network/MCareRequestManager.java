package com.ixvoza.vis.mcare.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Network;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.brasalio.sellanor.network.Error.MCareAuthFailureError;
import com.brasalio.sellanor.network.Error.MCareError;
import com.brasalio.sellanor.network.Error.MCareNetworkError;
import com.brasalio.sellanor.network.Error.MCareNoConnectionError;
import com.brasalio.sellanor.network.Error.MCareParseError;
import com.brasalio.sellanor.network.Error.MCareServerError;
import com.brasalio.sellanor.network.Error.MCareTimeoutError;
import com.brasalio.sellanor.network.Error.MCareUnknownError;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.network.MCareImageParameter;

import java.util.ArrayList;
import java.util.Map;

/**
 * This class wraps the Volley network requests and responses for MCare. It adds STUB support and maps the Volley errors to MCare errors. This class is also an singleton, so all requests are visible
 * everywhere.
 * 
 * 
 */
public class MCareRequestManager extends MCareBaseRequestManager {

	/**
	 * This disk cache doubles as the stub store. Responses are cached when stubs are enabled and
	 * read back by URL when a request fails.
	 */
	private Cache cache;
	private RequestQueue requestQueue;
	private ImageLoader imageLoader;
	private Network network;
	protected static MCareRequestManager requestManager;
	private MCareBaseRequest latestRequest;
	private static Context context;
	private static boolean requestManagerInitialized = false;
	// keeps all the failed requests for retries
	private ArrayList<MCareBaseRequest> failedRequests;

	/**
	 * Singleton
	 */
	private MCareRequestManager() {
		// initializes the attributes
		cache = new DiskBasedCache(context.getCacheDir(), MAX_STUB_SIZE_IN_BYTES);
		network = new BasicNetwork(new HurlStack());
		failedRequests = new ArrayList<MCareBaseRequest>();

		// creates a new RequestQueue
		requestQueue = new RequestQueue(cache, network);
		requestQueue.start();

		imageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
			// Volley's in-memory image cache holds at most 20 bitmaps, counted by entry because
			// sizeOf is not overridden.
			private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);

			@Override
			public Bitmap getBitmap(String url) {
				return cache.get(url);
			}

			@Override
			public void putBitmap(String url, Bitmap bitmap) {
				cache.put(url, bitmap);
			}
		});
	}

	/**
	 * Initializes the Volley request manager for the application
	 * @param mContext
	 */
	public static void initializeRequestManager(Context mContext, boolean isStubEnabled, int maxStubSizeInBytes) {
		// A null context is ignored and the previous settings are left as they were.
		if (mContext != null) {
			context = mContext;
			requestManagerInitialized = true;
			STUB_ENABLED = isStubEnabled;
			MAX_STUB_SIZE_IN_BYTES = maxStubSizeInBytes;
			VolleyLog.setTag("Volley");
		}
	}

	/**
	 * Returns an instance of the class.
	 * @return the instance, or null if the manager was not initialized
	 */
	public static MCareRequestManager getInstance() {
		// Returns null until initializeRequestManager has run with a non-null context. Context and
		// cache size are read only here, so changing them needs clearInstance first.
		if (requestManager == null) {
			if (requestManagerInitialized) {
				requestManager = new MCareRequestManager();
			}
		}

		return requestManager;
	}

	/**
	 * Clears the instance of the class
	 */
	public static void clearInstance() {
		// After this, getInstance returns null until initializeRequestManager runs again.
		if (requestManager != null && requestManager.requestQueue != null) {
			requestManager.requestQueue.stop();
		}
		STUB_ENABLED = false;
		requestManager = null;
		MAX_STUB_SIZE_IN_BYTES = 0;
		requestManagerInitialized = false;
	}

	public static Context getContext() {
		return context;
	}
	
	/**
	 * Starts a new RequestQueue given a resource. The returns can be detected by a Listener or by the Models. Also, detects connection drop and parsing errors.
	 * 
	 * @param request
	 */
	@Override
	public void start(final MCareBaseRequest request) {
		// keeps the latest request
		this.latestRequest = request;

		// does something only if the request still exist
		if (request != null) {
			// Runs on every start, including restarts; put replaces any earlier values for the
			// same keys.
			if (request.isAddGenericParameters()) {
				request.addGenericParameters();
			}

			String url = request.getUrl();

			// url is built only once. After the first start it holds the full URL, including
			// parameters.
			if (url == null) {
				url = request.formatUrl();
			}

			if (url != null && request.getHttpMethod() != null && request.getEncodingMethod() != null) {
				// removes old URL parameters before adding new ones
				url = request.removeURLParameters(url);
				url += request.formatURLParameters();
				request.setUrl(url); // allows failed requests to know which the final parameters were sent
				int requestMethod = Request.Method.GET;

				// Every method other than GET is sent as POST.
				if (request.getHttpMethod() != HttpMethod.GET) {
					requestMethod = Request.Method.POST;
				}

				Request volleyRequest;

				if (request.getImageParameter() != null) {
					// responsible for turning the image parameter to byte[ ]
					volleyRequest = new VolleyMultipartRequest(requestMethod, url, new Response.Listener<NetworkResponse>() {
						@Override
						public void onResponse(NetworkResponse response) {
							try {
								// Multipart responses are decoded as UTF-8. Any exception from
								// this or from the success handling is reported through onError.
								String responseString = new String(response.data, "UTF-8");
								handleVolleySuccess(request, responseString);
							} catch (Exception e) {
								request.onError(new MCareUnknownError());
							}
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							// On error, a cached stub is tried first and handled as a normal
							// response.
							String responseStub = getStubResponse(request);
							if (responseStub != null) {
								handleVolleySuccess(request, responseStub);
							} else {
								handleVolleyError(request, error);
							}
						}
					}) {

						@Override
						public Map<String, String> getHeaders() throws AuthFailureError {
							return request.getHeaderParameters();
						}

						@Override
						protected Map<String, String> getParams() throws AuthFailureError {
							return request.getBodyParameters();
						}

						@Override
						public byte[] getBody() throws AuthFailureError {
							if (request.getBody() != null) {
								String httpPostBody = request.getBody();
								// getBytes() uses the platform default charset, independent of
								// encodingMethod.
								return httpPostBody.getBytes();
							} else {
								return super.getBody();
							}
						}

						@Override
						protected Map<String, MCareImageParameter> getByteData() throws AuthFailureError {
							return request.getImageParameter();
						}
					};

				} else { // TEXT REQUEST
					volleyRequest = new StringRequest(requestMethod, url, new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {
							handleVolleySuccess(request, response);
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							// if the request didn't succeed, the Stub is being called
							String responseStub = getStubResponse(request);

							if (responseStub != null) {
								handleVolleySuccess(request, responseStub);
							} else {
								handleVolleyError(request, error);
							}
						}
					}) {

						@Override
						public Map<String, String> getHeaders() throws AuthFailureError {
							return request.getHeaderParameters();
						}

						@Override
						protected Map<String, String> getParams() throws AuthFailureError {
							return request.getBodyParameters();
						}

						@Override
						public byte[] getBody() throws AuthFailureError {
							if (request.getBody() != null) {
								String httpPostBody = request.getBody();
								return httpPostBody.getBytes();
							} else {
								return super.getBody();
							}
						}
					};
				}

				// updates the RetryPolicy and adds to the RequestQueue
				RetryPolicy mDefaultRetryPolicy = new DefaultRetryPolicy(request.getTimeOut(), 1, 1.0F);
				volleyRequest.setRetryPolicy(mDefaultRetryPolicy);
				// Responses are written to the cache only when stubs are enabled; those entries
				// become the stubs.
				volleyRequest.setShouldCache(request.isStubEnabled());
				requestQueue.add(volleyRequest);
			}
		}
	}

	/**
	 * parseResponse may run up to three times for one response (tryParsing, then the real parse,
	 * possibly on the stub), so it must be repeatable.
	 */
	private void handleVolleySuccess(MCareBaseRequest request, String response) {
		MCareError mMCareError = tryParsing(request, response); //parsing the model
		Object mBusinessErrorObj = request.detectError(response);

		if (mMCareError == null && mBusinessErrorObj == null) {
			Object responseModel = request.parseResponse(response); // this method should never fail
			if (responseModel != null) {
				request.onSuccess(responseModel);
				return;
			} else { // it should never happen
				// A null model is handled like a parse failure and falls through to the stub
				// fallback below.
				mMCareError = (new MCareParseError());
			}
		}

		// this will only execute itself if one of the statements above didn't resolve
		String responseStub = getStubResponse(request);
		// A stub is rejected if it is missing, cannot be parsed, or itself contains a business
		// error.
		if (responseStub == null || tryParsing(request, responseStub) != null || request.detectError(responseStub) != null) {

			// adds to the failed list
			if (request.isAddToFailedRequest()) {
				// Must be added before handleRequestRetries, which only restarts requests found in
				// this list.
				failedRequests.add(request);
			}

			// A parse error takes precedence when both a parse error and a business error were
			// found.
			if (mMCareError != null) {
				if (!handleRequestRetries(request)){
					request.onError(mMCareError);
				}
			} else {
				if (!handleRequestRetries(request)){
					request.onBusinessError(mBusinessErrorObj);	
				}					
			}

		} else {
			request.onSuccess(request.parseResponse(responseStub));
		}
	}

	private void handleVolleyError(MCareBaseRequest request, VolleyError volleyError) {
		if (request != null && volleyError != null) {
			MCareError requestMCareError;
			// Stays 0 when there was no network response, for example on no connection.
			int httpStatusCode = 0;

			if (volleyError.networkResponse != null) {
				httpStatusCode = volleyError.networkResponse.statusCode;
			}

			// NoConnectionError is a subclass of NetworkError in Volley, so it has to be tested
			// first or it would map to MCareNetworkError.
			if (volleyError instanceof TimeoutError) {
				requestMCareError = new MCareTimeoutError(httpStatusCode);
			} else if (volleyError instanceof NoConnectionError) {
				requestMCareError = new MCareNoConnectionError(httpStatusCode);
			} else if (volleyError instanceof NetworkError) {
				requestMCareError = new MCareNetworkError(httpStatusCode);
			} else if (volleyError instanceof ServerError) {
				requestMCareError = new MCareServerError(httpStatusCode);
			} else if (volleyError instanceof ParseError) {
				requestMCareError = new MCareParseError();
			} else if (volleyError instanceof AuthFailureError) {
				requestMCareError = new MCareAuthFailureError(httpStatusCode);
			} else {
				requestMCareError = new MCareUnknownError();
			}

			// adds the server's response if it exists
			if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
				// Decoded with the platform default charset.
				String serverResponse = new String(volleyError.networkResponse.data);
				requestMCareError.setServerResponse(serverResponse);
			}

			// STUB HANDLER: if the request didn't succeed, the Stub is being called
			String responseStub = getStubResponse(request);

			// Here the stub is only checked for parsing; detectError is not called on it.
			if (responseStub == null || tryParsing(request, responseStub) != null) { //Does not have a valid Stub

				// adds to the failed list
				if (request.isAddToFailedRequest()) {
					failedRequests.add(request);
				}

				if (!handleRequestRetries(request)){
					request.onError(requestMCareError);
				}

			} else { //It's parsable, that's all we need for a successful response
				request.onSuccess(request.parseResponse(responseStub));
			}
		}
	}

	/**
	 * Returns true when a restart was queued, so callers skip the error callback. Matching uses
	 * equals against the failed list.
	 */
	public boolean handleRequestRetries(MCareBaseRequest request) {
		//Retries processing if applicable
		if (request.getRetriesNumber() > 0 && this.failedRequests != null) {
			for (int i = 0; i < failedRequests.size(); i++) {
				if (request.equals(failedRequests.get(i))) {
					request.setRetriesNumber(request.getRetriesNumber()-1);
					this.restartFailed(i);
					return true;
				}
			} 
		} 
		return false;
	}

	/**
	 * Returns a MCareError if parsing the response throws an exception
	 * 
	 * @return the parse error, or null if the response could be parsed
	 */
	private MCareError tryParsing(MCareBaseRequest mRequest, String response) {
		MCareError MCareError = null;
		// A null request or response returns null, meaning no error.
		if (mRequest != null && response != null) {
			try {
				mRequest.parseResponse(response);
			} catch (Exception e) {
				MCareError = new MCareParseError();
			}
		}

		return MCareError;
	}

	/**
	 * Returns the Stub response directly from the cache, if enabled.
	 * @param request
	 * @return Response String
	 */
	private String getStubResponse(MCareBaseRequest request) {
		String responseStub = null;

		if (request != null && request.isStubEnabled() && cache != null) {
			Cache.Entry entry = cache.get(request.getUrl());

			// Entry data is decoded with the platform default charset.
			if (entry != null && (responseStub = new String(entry.data)) != null) {
				return responseStub;
			}
		}

		return responseStub;
	}

	// ** Controller processes ** //
	/**
	 * Restart latest request.
	 */
	public void restartLatest() {
		if (this.latestRequest != null) {
			this.start(latestRequest);
		}
	}

	/**
	 * Restart the exactly failed request in the array of requests.
	 * 
	 * @param requestIndex , the index used to get the failed requests.
	 */
	public void restartFailed(final int requestIndex) {
		// start() only queues the request, so index requestIndex is still the same entry when it
		// is removed afterwards.
		if (this.failedRequests != null & this.failedRequests.size() > requestIndex) {
			if (this.failedRequests.get(requestIndex) != null) {
				this.start(failedRequests.get(requestIndex));
				// removes the failed request
				this.failedRequests.remove(requestIndex);
			}
		}
	}

	/**
	 * Restart all the failed requests in the array of requests.
	 */
	public void restartAllFailed() {
		// Goes backwards so each removal does not shift the entries not yet visited.
		for (int i = failedRequests.size() - 1; i >= 0; i--) {
			this.start(this.failedRequests.get(i));

			// removes the failed request
			this.failedRequests.remove(i);
			
		}
	}

	/**
	 * Cancels only the requests that have the exact url
	 * @param mRequest
	 */
	public void cancel(final MCareBaseRequest mRequest) {
		if (this.requestQueue != null && mRequest != null) {
			RequestQueue.RequestFilter mRequestFilter = new RequestQueue.RequestFilter() {

				@Override
				public boolean apply(Request<?> queuedRequest) {
					// Matches on the final URL, so every queued request with the same URL is
					// cancelled.
					return mRequest.getUrl().equals(queuedRequest.getUrl());
				}
			};
			this.requestQueue.cancelAll(mRequestFilter);
		}
	}

	/**
	 * Cancels all requests except the same url
	 * 
	 * @param mRequest
	 */
	public void cancelExcept(final MCareBaseRequest mRequest) {
		if (this.requestQueue != null && mRequest != null) {
			RequestQueue.RequestFilter mRequestFilter = new RequestQueue.RequestFilter() {

				@Override
				public boolean apply(Request<?> queuedRequest) {
					return !mRequest.getUrl().equals(queuedRequest.getUrl());
				}

			};

			this.requestQueue.cancelAll(mRequestFilter);
		}
	}

	/**
	 * Cancels all requests except the requests in the ArrayList given
	 * 
	 * @param mRequestList
	 */
	public void cancelExcept(final ArrayList<MCareBaseRequest> mRequestList) {
		if (this.requestQueue != null && mRequestList != null) {
			RequestQueue.RequestFilter mRequestFilter = new RequestQueue.RequestFilter() {

				@Override
				public boolean apply(Request<?> queuedRequest) {
					boolean mCancelRequest = true;
					for (int i = 0; i < mRequestList.size(); i++) {
						// Null entries in the list are skipped.
						if (mRequestList.get(i) != null) {
							if (mRequestList.get(i).getUrl().equals(queuedRequest.getUrl())) {
								// requests in the list will be ignored
								mCancelRequest = false;
								break;
							}
						}
					}
					return mCancelRequest;
				}
			};

			this.requestQueue.cancelAll(mRequestFilter);
		}
	}

	/**
	 * Cancels all the requests being sent or on the queue
	 */
	public void cancelAll() {
		if (this.requestQueue != null) {
			// returning true will cancel all requests
			RequestQueue.RequestFilter mRequestFilter = new RequestQueue.RequestFilter() {

				@Override
				public boolean apply(Request<?> queuedRequest) {
					return true;
				}
			};

			requestQueue.cancelAll(mRequestFilter);
		}
	}

	// ** Class Getters ** //
	public void clearStub() {
		if (this.cache != null) {
			this.cache.clear();
		}
	}

	public MCareBaseRequest getLatestRequest() {
		return this.latestRequest;
	}

	public ArrayList<MCareBaseRequest> getFailedRequests() {
		return this.failedRequests;
	}

	public void clearFailedRequestsQueue() {
		this.failedRequests.clear();
	}

	public RequestQueue getRequestQueue() {
		return this.requestQueue;
	}

	public ImageLoader getImageLoader() {
		return this.imageLoader;
	}

}
