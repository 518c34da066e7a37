package com.ixvoza.vis.mcare.network;

import com.brasalio.sellanor.network.EncodingMethod;
import com.brasalio.sellanor.network.Error.MCareError;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.network.HttpProtocol;
import com.brasalio.sellanor.network.MCareImageParameter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Class with data for the network requests used by the RequestManager
 * 
 */
public abstract class MCareBaseRequest<M, E> {
	// URL configuration
	protected boolean addToFailedRequest = true;
	/**
	 * Milliseconds; start() passes this to Volley as the socket timeout. Default is 30 s.
	 */
	protected int timeOut = 30000; // measured in milliseconds
	/**
	 * Decremented each time handleRequestRetries restarts this request. At 0 the error callback
	 * runs instead of another restart.
	 */
	protected int retriesNumber = 1; // number of retries left

	// Request properties
	protected String url; // the final URL
	protected String baseURL; // host part of the URL
	protected String resource; // path part of the URL
	protected String body;

	// Request configuration
	protected HttpMethod httpMethod; // GET/POST
	protected HttpProtocol httpProtocol; // HTTP/HTTPS
	protected EncodingMethod encodingMethod; // UTF-8 / LATIN
	protected HashMap<String, String> urlParameters;
	protected HashMap<String, String> bodyParameters;
	protected HashMap<String, String> headerParameters;
	protected boolean addGenericParameters; // calls addGenericParameters() before the request is started
	protected HashMap<String, MCareImageParameter> imageParameter;

	// Classes
	protected Class<M> modelClass;

	/**
	 * Defaults are GET, HTTP, LATIN and empty parameter maps. imageParameter stays null, so
	 * start() builds a text request unless an image map is set.
	 */
	public MCareBaseRequest() {
		this.httpMethod = HttpMethod.GET;
		this.httpProtocol = HttpProtocol.HTTP;
		this.encodingMethod = EncodingMethod.LATIN;
		this.urlParameters = new HashMap<String, String>();
		this.bodyParameters = new HashMap<String, String>();
		this.headerParameters = new HashMap<String, String>();
	}

	/**
	 * Adds a new parameter to the URL on the format ?key1=value1&key2=value2
	 * 
	 * @param key
	 * @param value
	 */
	public void addUrlParameter(String key, String value) {
		// A null key or value is ignored. Putting an existing key replaces its earlier value.
		if (key != null && value != null) {
			this.urlParameters.put(key, value);
		}
	}

	/**
	 * Adds a new parameter to the Body on the format key1=value1&key2=value2&..
	 * 
	 * @param key
	 * @param value
	 */
	public void addBodyParameter(String key, String value) {
		if (key != null && value != null) {
			this.bodyParameters.put(key, value);
		}
	}

	/**
	 * Adds a new parameter to the Header on the format key1=value1&key2=value2&..
	 * 
	 * @param key
	 * @param value
	 */
	public void addHeaderParameter(String key, String value) {
		if (key != null && value != null) {
			this.headerParameters.put(key, value);
		}
	}

	/**
	 * Formats the model resource adding "/" in the first char position
	 * 
	 * @return resource
	 */
	protected String formatResource() {
		String resource = this.getResource();

		// Only resources longer than one character get the leading slash. "users" becomes
		// "/users", "/users" is unchanged, and "a", "" or null are returned as they are.
		if (resource != null && resource.length() > 1) {
			if (resource.charAt(0) != '/') {
				resource = "/" + resource;
			}
		}

		return resource;
	}

	/**
	 * Puts the final URL together based in the parameters
	 * 
	 * @return the final URL, or an empty string if a part is missing
	 */
	protected String formatUrl() {
		// The result is stored in url, and start() only calls this while url is null. Later
		// changes to baseURL or resource therefore need setUrl(null) before they take effect.
		if ((this.getHttpProtocol() != null) && (this.getBaseURL() != null) && (this.getResource() != null)) {
			this.url = this.getHttpProtocol() + this.getBaseURL() + this.formatResource();
		} else {
			this.url = "";
		}

		return this.url;
	}

	/**
	 * Formats the URL parameters adding the "?" prefix
	 * 
	 * @return parameters with an "?" prefix
	 */
	protected String formatURLParameters() {

		StringBuilder parameters = new StringBuilder();
		
		String urlParameters_ = "";
		
		// Pairs follow HashMap iteration order, not insertion order. For {a=1, b=x y} the result
		// is "?a=1&b=x%20y". Values are percent-encoded in the request's encoding (space as
		// %20), so "&", "=", "#" or an umlaut in a value stays inside that value.
		if (this.urlParameters != null && this.urlParameters.size() > 0) {
			parameters.append("?");
			for (String key: this.urlParameters.keySet()) {
				parameters.append(key);
				parameters.append("=");
				try {
					parameters.append(URLEncoder.encode(this.urlParameters.get(key), this.encodingMethod.toString()).replace("+", "%20"));
				} catch (UnsupportedEncodingException e) {
					parameters.append(this.urlParameters.get(key));
				}
				parameters.append("&");
			}
			// Drops the "&" left after the last pair.
			parameters.deleteCharAt(parameters.length() - 1);
			
			urlParameters_ = parameters.toString();		

			// allow url space
			urlParameters_ = urlParameters_.replace(" ", "%20");
		}

		return urlParameters_;
	}

	/**
	 * Removes URL parameters in case they are in the same string. Example name_of_service?order=0
	 * 
	 * @param url
	 * @return same url w/o the parameters
	 */
	protected String removeURLParameters(String url) {
		if (url != null){
			// Everything from the first "?" is cut, so "svc?order=0" becomes "svc". start() relies
			// on this: the stored URL already carries parameters, and without the cut each restart
			// would append a second query.
			int start = url.indexOf("?");
			if (start != -1){
				url = url.substring(0, start);
			}
		}
		
		return url;
	}

	/**
	 * Parses responses
	 * 
	 * @param stubResponse
	 * @return the parsed model
	 */
	public abstract M parseResponse(String stubResponse);

	/**
	 * detects a business error and returns it's value
	 * 
	 * @param stubResponse
	 * @return the business error, or null if there is none
	 */
	public abstract E detectError(String stubResponse);

	/**
	 * Handles unsuccessful requests
	 * @param mCareError
	 */
	protected abstract void onError(MCareError mCareError);

	/**
	 * Handles requests with business errors.
	 * @param businessError 
	 */
	protected abstract void onBusinessError(E businessError);

	/**
	 * Handles successful requests
	 * @param responseModel 
	 */
	public abstract void onSuccess(M responseModel);

	/**
	 * Adds the generic parameters to the request
	 */
	public abstract void addGenericParameters();

	// ** Getter and Setters ** //
	public int getTimeOut() {
		return timeOut;
	}

	public void setTimeOut(int timeOutMiliSeconds) {
		this.timeOut = timeOutMiliSeconds;
	}

	public int getRetriesNumber() {
		return retriesNumber;
	}

	/**
	 * Number of restarts handleRequestRetries may still issue for this request.
	 */
	public void setRetriesNumber(int retriesNumber) {
		this.retriesNumber = retriesNumber;
	}

	public String getUrl() {
		return this.url;
	}

	/**
	 * A non-null url makes start() skip formatUrl and use this value as the base.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	public String getBaseURL() {
		return baseURL;
	}

	public void setBaseURL(String baseURL) {
		this.baseURL = baseURL;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * Reads the manager's global flag, so every request shares the same stub setting.
	 */
	public boolean isStubEnabled() {
		return MCareBaseRequestManager.STUB_ENABLED;
	}

	public HttpProtocol getHttpProtocol() {
		return httpProtocol;
	}

	public void setHttpProtocol(HttpProtocol httpProtocol) {
		this.httpProtocol = httpProtocol;
	}

	public HttpMethod getHttpMethod() {
		return httpMethod;
	}

	public void setHttpMethod(HttpMethod httpMethod) {
		this.httpMethod = httpMethod;
	}

	public EncodingMethod getEncodingMethod() {
		return encodingMethod;
	}

	public void setEncodingMethod(EncodingMethod encodingMethod) {
		this.encodingMethod = encodingMethod;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = resource;
	}

	/**
	 * Returns the live map; changes made by callers are sent with the request.
	 */
	public HashMap<String, String> getUrlParameters() {
		return urlParameters;
	}

	public HashMap<String, String> getBodyParameters() {
		return this.bodyParameters;
	}

	public HashMap<String, String> getHeaderParameters() {
		return this.headerParameters;
	}

	public Class<M> getModelClass() {
		return modelClass;
	}

	public void setModelClass(Class<M> mModelClass) {
		this.modelClass = mModelClass;
	}

	public boolean isAddGenericParameters() {
		return addGenericParameters;
	}

	public void setAddGenericParameters(boolean addGenericParameters) {
		this.addGenericParameters = addGenericParameters;
	}

	public HashMap<String, MCareImageParameter> getImageParameter() {
		return imageParameter;
	}

	/**
	 * A non-null map switches start() to a multipart request.
	 */
	public void setImageParameter(HashMap<String, MCareImageParameter> imageParameter) {
		this.imageParameter = imageParameter;
	}

	/**
	 * When false, a failed request is never put in the manager's failed list. Since
	 * handleRequestRetries only restarts requests found in that list, this also turns off
	 * retriesNumber.
	 */
	public boolean isAddToFailedRequest() {
		return addToFailedRequest;
	}

	public void setAddToFailedRequest(boolean addToFailedRequest) {
		this.addToFailedRequest = addToFailedRequest;
	}
}
