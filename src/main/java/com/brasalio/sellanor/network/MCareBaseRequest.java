/*
 * Describes one HTTP call and turns its answer into typed results. It holds URL parts, method,
 * encoding, parameter maps, caching and retry settings, and timing fields. Subclasses supply
 * parsing of the raw response text into the model type M and the business error type E, plus the
 * success, business-error and failure callbacks. formatUrl assembles the URL from protocol, base
 * URL and resource, and formatURLParameters builds the query text separately. Equality and hashing
 * look only at the concrete class, resource and HTTP method.
 */
package com.brasalio.sellanor.network;

import android.text.TextUtils;

import com.brasalio.sellanor.network.Error.MCareError;

import java.util.HashMap;
import java.util.Set;

public abstract class MCareBaseRequest<M,E> {
    /**
     * Holds the last value built by formatUrl, or whatever setUrl stored.
     */
    protected String url;
    protected String endPointUrl;
    protected String body;
    protected String baseURL;
    protected String resource;
    protected HttpProtocol httpProtocol;
    protected HttpMethod httpMethod;
    protected EncodingMethod encodingMethod;
    protected Class<M> modelClass;
    protected String contentType;
    protected HashMap<String, MCareImageParameter> imageParameter;
    protected String cachingId;//to cache response for this request using this ID
    protected boolean isCachingEnabled;
    protected boolean addToFailedRequest = true;
    protected long startTime;
    protected long tookTime;
    protected boolean addGenericParameters;

    /**
     * Subclasses add their request-wide parameters here; nothing in this class calls it.
     */
    public abstract void addGenericParameters();

    protected int timeOut = 30 * 1000; // default timeout 30 sec
    protected int retriesNumber = 1;

    /**
     * Keys and values are never null because the add methods below drop such pairs; the getters
     * hand out these same live maps.
     */
    protected HashMap<String, String> urlParameters = new HashMap<>();
    protected HashMap<String, String> bodyParameters = new HashMap<>();
    protected HashMap<String, String> headerParameters = new HashMap<>();

    /**
     * Defaults are GET over plain http with ISO-8859-1 encoding; the setters can change each one.
     */
    public MCareBaseRequest() {
        httpMethod = HttpMethod.GET;
        httpProtocol = HttpProtocol.HTTP;
        encodingMethod = EncodingMethod.LATIN;
    }

    /**
     * Turns the raw response text into the model type M.
     */
    public abstract M parseResponse(String json);

    /**
     * Extracts the business error of type E from the raw response text.
     */
    public abstract E detectError(String json);

    public abstract void onSuccess(M response);

    protected abstract void onBusinessError(E response);

    protected abstract void onError(MCareError error);

    /**
     * A null key or value is ignored and a repeated key replaces the earlier value; the two
     * methods below follow the same rules.
     */
    public void addUrlParameter(String key, String value) {
        if (key != null && value != null) {
            urlParameters.put(key, value);
        }
    }

    public void addBodyParameter(String key, String value) {
        if (key != null && value != null) {
            bodyParameters.put(key, value);
        }
    }

    public void addHeaderParameter(String key, String value) {
        if (key != null && value != null) {
            headerParameters.put(key, value);
        }
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void combineSubscribers(MCareBaseRequest request) {

    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Sets the endpoint URL of this request.
     */
    public void setEndPointUrl(String nsefEndPointUrl) {
        this.endPointUrl = nsefEndPointUrl;
    }

    /**
     * Returns the endpoint URL of this request.
     */

    public String getEndPointUrl() {

        return endPointUrl;
    }

    /**
     * Adds a leading slash when missing, so "users" becomes "/users". A one-character resource
     * such as "a" is left as is, and null passes through.
     */
    protected String formatResource() {
        String resource = getResource();
        if (null == resource) {
            return resource;
        }
        if (resource.length() > 1 && resource.charAt(0) != '/') {
            resource = "/" + resource;
        }
        return resource;
    }


    /**
     * Get the URL of the request.
     * The formatted URL will always be returned if the required parameters are available.
     *
     * @return Complete URL
     */
    public String formatUrl() {
        if (getHttpProtocol() != null && getBaseURL() != null
                && getResource() != null) {
            url = getHttpProtocol() + getBaseURL() + formatResource();
        } else {
            url = "";
        }
        return url;
    }

    /**
     * Builds the query text with a leading "?" and "&" between pairs, in HashMap iteration order.
     * For {q="a b", flag=""} it gives "?q=a%20b&flag" or "?flag&q=a%20b". Spaces are the only
     * characters escaped.
     */
    protected String formatURLParameters() {
        //Format the URL parameters and return the formatted String
        StringBuilder params = new StringBuilder();
        if (null != urlParameters && urlParameters.size() > 0) {
            params.append("?");
            Set<String> parameters = urlParameters.keySet();
            for (String parameter : parameters) {
                params.append(parameter);
                //in case the value is empty just put the key without "="
                if (!TextUtils.isEmpty(urlParameters.get(parameter)))
                    params.append("=").append(urlParameters.get(parameter));
                params.append("&");
            }
            // Drops the "&" left after the last pair.
            params.deleteCharAt(params.length() - 1);
            return params.toString().replace(" ", "%20");
        } else {
            return "";
        }
    }

    /**
     * Used to remove URL parameters from a URL.
     */
    protected String removeURLParameters(String url) {

        // Keeps everything before the first "?", so "/a?x=1" becomes "/a"; null and URLs without
        // "?" come back unchanged.
        if (url != null) {

            int index = url.indexOf("?");

            if (index != -1) {

                url = url.substring(0, index);

            }

        }

        return url;

    }

    //region Getters and Setters

    public int getTimeOut() {

        return timeOut;

    }

    public void setTimeOut(int timeOut) {

        this.timeOut = timeOut;

    }

    public int getRetriesNumber() {

        return retriesNumber;

    }

    public void setRetriesNumber(int retriesNumber) {

        this.retriesNumber = retriesNumber;

    }

    public String getUrl() {

        return url;
    }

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

    public HashMap<String, String> getUrlParameters() {

        return urlParameters;

    }

    public HashMap<String, String> getBodyParameters() {

        return bodyParameters;

    }

    public HashMap<String, String> getHeaderParameters() {

        return headerParameters;

    }

    public Class<M> getModelClass() {

        return modelClass;

    }

    public void setModelClass(Class<M> modelClass) {

        this.modelClass = modelClass;

    }

    /**
     * Whether global parameters should be added to the request.
     */
    public boolean isAddGenericParameters() {

        return addGenericParameters;

    }

    public void setAddGenericParameters(boolean addGenericParameters) {

        this.addGenericParameters = addGenericParameters;

    }

    public HashMap<String, MCareImageParameter> getImageParameter() {

        return imageParameter;

    }

    public void setImageParameter(HashMap<String, MCareImageParameter> imageParameter) {

        this.imageParameter = imageParameter;

    }

    /**
     * Get the ID of the request required for caching a copy of its success response.
     *
     * @return the request ID to store its success response
     * @see #isCachingEnabled
     */
    public String getCachingId() {

        return cachingId;

    }

    public void setCachingId(String cachingId) {

        this.cachingId = cachingId;

    }

    /**
     * Determine whether caching is enabled for this request or not.
     *
     * @return true if caching is enabled. False otherwise.
     */
    public boolean isCachingEnabled() {

        return isCachingEnabled;

    }

    public void setCachingEnabled(boolean cachingEnabled) {

        isCachingEnabled = cachingEnabled;

    }

    public boolean isAddToFailedRequest() {

        return addToFailedRequest;

    }

    public void setAddToFailedRequest(boolean addToFailedRequest) {

        this.addToFailedRequest = addToFailedRequest;

    }

    public long getStartTime() {

        return startTime;

    }

    public void setStartTime(long startTime) {

        this.startTime = startTime;

    }

    public long getTookTime() {

        return tookTime;

    }

    public void setTookTime(long tookTime) {

        this.tookTime = tookTime;

    }

    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means instances of different subclasses are never equal.
        if (o == null || getClass() != o.getClass()) return false;

        MCareBaseRequest<?, ?> that = (MCareBaseRequest<?, ?>) o;

        // Only resource and HTTP method count, so two requests with different base URLs, bodies or
        // parameters are still equal.
        if (resource != null ? !resource.equals(that.resource) : that.resource != null)
            return false;
        return httpMethod == that.httpMethod;

    }

    @Override
    public int hashCode() {
        // Mirrors equals: a null resource hashes as 0, then the result is 31 times that plus the
        // method's hash.
        int result = resource != null ? resource.hashCode() : 0;
        result = 31 * result + httpMethod.hashCode();
        return result;
    }
}
