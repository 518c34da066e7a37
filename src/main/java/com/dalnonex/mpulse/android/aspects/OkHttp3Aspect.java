package com.dalnonex.mpulse.android.aspects;

import com.dalnonex.mpulse.android.beacons.MPApiNetworkRequestBeacon;
import com.dalnonex.mpulse.android.intercept.MPInterceptDelegate;
import com.dalnonex.mpulse.android.intercept.MPInterceptInputStream;
import com.dalnonex.mpulse.android.network.MPNetworkErrorType;
import com.dalnonex.mpulse.core.MPLog;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Aspect for intercepting okhttp beacons which uses Aspect J.
 */
@SuppressWarnings("ALL")
@Aspect
public class OkHttp3Aspect {

	//-------------------------------------------------------------------------
	//  Constants
	//-------------------------------------------------------------------------

	private static final String LOG_TAG = "OkHttp3Aspect";

	//-------------------------------------------------------------------------
	//  new call()
	//-------------------------------------------------------------------------

	/**
	 * This is the Call Client.newCall() aspect, it creates the Network Request Beacon
	 * placing it in the Interceptor Delegate with the Call Object as the key.
	 */
	@Pointcut("(call(* okhttp3.OkHttpClient.newCall(..)) && !within(com.dalnonex.mpulse..*))")
	void OkHttp3_Client_Call_newCall() {
	}

	/**
	 * Around Advise Pointcut for newCall().
	 */
	@Around(value = "OkHttp3_Client_Call_newCall()")
	public Call aroundNewCall(ProceedingJoinPoint joinPoint) throws Throwable {
		// Proceed runs outside the try, so exceptions from newCall itself still reach the caller.
		// Only failures while building the beacon are swallowed.
		Call call = proceedNewCall(joinPoint);
		try {
			// The first argument of newCall is the Request being wrapped.
			Request request = (Request) joinPoint.getArgs()[0];
			MPLog.debug(LOG_TAG, "OkHttp3_Client_Call_newCall: New Call created for Request" + request);

			try {
				// The OkHttp URL is converted to java.net.URL for the beacon. A malformed URL only
				// skips tracking; the call is still returned.
				URL url = new URL(request.url().toString());
				MPApiNetworkRequestBeacon beacon = new MPApiNetworkRequestBeacon(url);
				MPLog.debug(LOG_TAG, "OkHttp3_Client_Call_newCall: Created new Beacon: " + url.toString());
				// Add it to our collection.  The Call is the key.
				MPInterceptDelegate.sharedInstance().addUnfinishedBeacon(call, beacon);
			} catch (MalformedURLException e) {
				MPLog.debug(LOG_TAG, "Passed in URL was malformed ...");
			}
		} catch (Throwable throwable) {
			// Failures while creating the beacon must not affect the call
		}
		return call;
	}

	// Enclosing Call
	static Call proceedNewCall(ProceedingJoinPoint joinPoint) throws Throwable {
		// Each proceed helper only casts the intercepted method's own return value back to its
		// declared type.
		return (Call) joinPoint.proceed();
	}

	//-------------------------------------------------------------------------
	//  execute()
	//-------------------------------------------------------------------------

	/**
	 * Pointcut for the executing of the Network Request.
	 * Switches the Beacon stored from using the Call as the key to using the Response as the key.
	 */
	@Pointcut(value = "(call(* okhttp3.RealCall.getResponseWithInterceptorChain(..)) && !within(com.dalnonex.mpulse..*))")
	void OkHttp3_Call_execute() {
		// Pointcut
	}

	/**
	 * Throwing Advise Pointcut for execute()
	 */

	@AfterThrowing(value = "(call(* okhttp3.RealCall.getResponseWithInterceptorChain(..)) && !within(com.dalnonex.mpulse..*))",
	               throwing = "ex")
	public void afterThrowingExecute(JoinPoint.StaticPart thisJoinPointStaticPart,
	                                 JoinPoint joinPoint,
	                                 Exception ex) {

		MPLog.debug(LOG_TAG, "Execute failed. Setting beacon as failed");

		// The error type is derived from the cause's message. An exception without a cause is
		// classified from an empty string.
		final MPNetworkErrorType exception = MPNetworkErrorType.getNetworkExceptionForCause(ex.getCause() != null ? ex.getCause().getMessage() : "");

		// DEBUG BEGIN
		MPLog.debug(LOG_TAG, "OkHttp3 Call Execution Exception intercepted: " + thisJoinPointStaticPart.getSignature().getName());
		MPLog.debug(LOG_TAG, "OkHttp3 Call Execution Exception cause: " + (ex.getCause() != null ? ex.getCause().getMessage() : ""));
		MPLog.debug(LOG_TAG, "OkHttp3 Call Execution Exception: ", ex);
		// DEBUG END

		final int errorCode = exception.getErrorCode();

		// The lookup only finds a beacon when this target is the same object that newCall returned
		// and aroundNewCall stored as the key.
		final Call call = (Call) joinPoint.getTarget();
		final MPApiNetworkRequestBeacon beacon = MPInterceptDelegate.sharedInstance().getUnfinishedBeaconForKey(call);
		if (beacon != null) {
			beacon.setNetworkError((short) errorCode, ex.getMessage());
			// Removing the entry keeps a failed request from being found again by the later
			// Response, ResponseBody or BufferedSource stages.
			MPInterceptDelegate.sharedInstance().removeUnfinishedBeacon(call);
		}
	}

	/**
	 * Around Advise Pointcut for execute().
	 */
	@Around(value = "OkHttp3_Call_execute()")
	public Response aroundCallExecute(ProceedingJoinPoint joinPoint) throws Throwable {
		MPLog.debug(LOG_TAG, "OkHttp3_Call_execute: Intercepted call.execute()...");
		Call call = (Call) joinPoint.getTarget();
		MPLog.debug(LOG_TAG, "OkHttp3_Call_execute: Call: " + call);
		// If proceeding throws, this method stops here and afterThrowingExecute records the
		// failure. No key switch happens in that case.
		Response Response = proceedCallExecute(joinPoint);
		int statusCode = Response.code();

		// Only error statuses end the beacon here, and the early return skips the key switch, so
		// later body reads find no beacon for this request. If the status is an error but no
		// beacon is stored, control falls through to the switch like a success.
		if (MPInterceptDelegate.sharedInstance().isErrorResponseCode(statusCode)) {
			MPApiNetworkRequestBeacon beacon = MPInterceptDelegate.sharedInstance().getUnfinishedBeaconForKey(call);
			if (beacon != null) {
				// The HTTP status becomes the error code, e.g. 404 stays 404 and 503 stays 503.
				// The short cast keeps any value up to 32767.
				beacon.setNetworkError((short) statusCode, Response.message());
				MPInterceptDelegate.sharedInstance().removeUnfinishedBeacon(call);
				return Response;
			}
		}

		MPLog.debug(LOG_TAG, "Switching key from " + call + " to retrieved response: " + Response);
		// Switch the key from the Call to the Response
		MPInterceptDelegate.sharedInstance().switchKeyForUnfinishedBeacon(call, Response);

		return Response;
	}


	// Enclosing Call
	static Response proceedCallExecute(ProceedingJoinPoint joinPoint) throws Throwable {
		return (Response) joinPoint.proceed();
	}

	//-------------------------------------------------------------------------
	//  Switch from Response-Beacon to ResponseBody-Beacon
	//-------------------------------------------------------------------------

	@Pointcut(value = "(call(* okhttp3.Response.body(..)) && !within(com.dalnonex.mpulse..*))")
	void OkHttp3_ResponseToResponseBodySwitch() {
		// Pointcut for calling body() on the response to switch the beacon key to the response body
	}

	/**
	 * Moves the beacon key from the Response to the ResponseBody returned by body(). Reads on the
	 * body can only find the beacon after this switch.
	 */
	@Around(value = "OkHttp3_ResponseToResponseBodySwitch()")
	public ResponseBody aroundResponseToResponseBodySwitch(ProceedingJoinPoint joinPoint) throws Throwable {
		MPLog.debug(LOG_TAG, "body(): called on Response, switching key for Response-Beacon to ResponseBody-Beacon");
		Response response = (Response) joinPoint.getTarget();
		ResponseBody responseBody = proceedResponseBody(joinPoint);
		MPInterceptDelegate.sharedInstance().switchKeyForUnfinishedBeacon(response, responseBody);
		return responseBody;
	}

	static ResponseBody proceedResponseBody(ProceedingJoinPoint joinPoint) throws Throwable {
		return (ResponseBody) joinPoint.proceed();
	}

	//-------------------------------------------------------------------------
	//  Response Payload (String)
	//-------------------------------------------------------------------------

	@Pointcut(value = "(call(* okhttp3.ResponseBody.string(..)) && !within(com.dalnonex.mpulse..*))")
	void OkHttp3_ResponseBodyString() {
		// Pointcut
	}

	@Around(value = "OkHttp3_ResponseBodyString()")
	public String aroundResponseBodyString(ProceedingJoinPoint joinPoint) throws Throwable {
		MPLog.debug(LOG_TAG, "string(): Called, ending beacon lifetime!");
		ResponseBody responseBody = (ResponseBody) joinPoint.getTarget();
		// Fetch our beacon
		MPApiNetworkRequestBeacon beacon = MPInterceptDelegate.sharedInstance().getUnfinishedBeaconForKey(responseBody);
		// Read the contents as a String.
		String stringContents = proceedResponseBodyString(joinPoint);
		// End the beacon's lifetime.
		if (stringContents != null && beacon != null) {
			// This is the character count of the decoded string, not the byte count. For example,
			// "é" read from UTF-8 counts 1 although it arrived as 2 bytes.
			beacon.endRequestWithBytes(stringContents.length());
			// Done tracking it.
			MPInterceptDelegate.sharedInstance().removeUnfinishedBeacon(responseBody);
		}
		return stringContents;
	}

	static String proceedResponseBodyString(ProceedingJoinPoint joinPoint) throws Throwable {
		return (String) joinPoint.proceed();
	}

	//-------------------------------------------------------------------------
	//  Response Payload (byte[])
	//-------------------------------------------------------------------------

	@Pointcut(value = "(call(* okhttp3.ResponseBody.bytes(..)) && !within(com.dalnonex.mpulse..*))")
	void OkHttp3_ResponseBodyBytes() {
		// Pointcut
	}

	@Around(value = "OkHttp3_ResponseBodyBytes()")
	public byte[] aroundResponseBodyBytes(ProceedingJoinPoint joinPoint) throws Throwable {
		MPLog.debug(LOG_TAG, "bytes(): Called, ending beacon lifetime!");
		ResponseBody responseBody = (ResponseBody) joinPoint.getTarget();
		// Fetch our beacon
		MPApiNetworkRequestBeacon beacon = MPInterceptDelegate.sharedInstance().getUnfinishedBeaconForKey(responseBody);
		// Read the contents, storing the data.
		byte[] contents = proceedResponseBodyBytes(joinPoint);
		// End the beacon's lifetime.
		if (contents != null && beacon != null) {
			// Unlike the string path, this counts the exact number of bytes returned.
			beacon.endRequestWithBytes(contents.length);
			// Done tracking it.
			MPInterceptDelegate.sharedInstance().removeUnfinishedBeacon(responseBody);
		}
		return contents;
	}

	static byte[] proceedResponseBodyBytes(ProceedingJoinPoint joinPoint) throws Throwable {
		return (byte[]) joinPoint.proceed();
	}

	//-------------------------------------------------------------------------
	//  Response Payload (Streaming)
	//-------------------------------------------------------------------------

	/**
	 * Pointcut to detect when the code begins streaming the Response Body.
	 * Output is a BufferedSource object.  We intercept it and switch the
	 * beacon's key to it.
	 */
	@Pointcut(value = "(call(* okhttp3.ResponseBody.source(..)) && !within(com.dalnonex.mpulse..*))")
	void OkHttp3_ResponseBodyStreaming() {
		// Pointcut
	}

	/**
	 * Around Advise Pointcut for OkHttp3_ResponseBodyStreaming().
	 */
	@Around(value = "OkHttp3_ResponseBodyStreaming()")
	public BufferedSource aroundResponseBodyStreaming(ProceedingJoinPoint joinPoint) throws Throwable {
		MPLog.debug(LOG_TAG, "source(): called on ResponseBody, switching key for ResponseBody-Beacon to BufferedSource");
		ResponseBody responseBody = (ResponseBody) joinPoint.getTarget();
		BufferedSource source = proceedResponseBodyStreaming(joinPoint);
		// After this switch the beacon is keyed by the source, so a later string() or bytes() call
		// on the same body no longer finds it.
		MPInterceptDelegate.sharedInstance().switchKeyForUnfinishedBeacon(responseBody, source);
		return source;
	}

	// Enclosing BufferedSource
	static BufferedSource proceedResponseBodyStreaming(ProceedingJoinPoint joinPoint) throws Throwable {
		return (BufferedSource) joinPoint.proceed();
	}

	/**
	 * Pointcut to detect when the BufferedSource creates its InputStream representation.
	 * Output is an InputStream object.  As we intercept it, we intercept the returned value
	 * and return our InputStream which keeps track of the number of bytes...
	 */
	@Pointcut(value = "(call(* okio.BufferedSource.inputStream(..)) && !within(com.dalnonex.mpulse..*))")
	void OkHttp3_BufferedSource_inputStream() {
		// Pointcut
	}

	/**
	 * Around Advise Pointcut for OkHttp3_BufferedSource_inputStream().
	 */
	@Around(value = "OkHttp3_BufferedSource_inputStream()")
	public InputStream aroundBufferedSourceInputStream(ProceedingJoinPoint joinPoint) throws Throwable {
		BufferedSource source = (BufferedSource) joinPoint.getTarget();
		InputStream stream = proceedBufferedSourceInputStream(joinPoint);
		// Lookup our beacon using this Source.
		MPApiNetworkRequestBeacon beacon = MPInterceptDelegate.sharedInstance().getUnfinishedBeaconForKey(source);
		// Place our "tracking" InputStream on the stack.
		if (beacon != null) {
			// The wrapper receives the beacon so that reads through it are tied to this request.
			// Without a beacon, the original stream is returned unchanged.
			stream = new MPInterceptInputStream(stream, beacon);
		}
		return stream;
	}

	// Enclosing InputStream
	static InputStream proceedBufferedSourceInputStream(ProceedingJoinPoint joinPoint) throws Throwable {
		return (InputStream) joinPoint.proceed();
	}

}
