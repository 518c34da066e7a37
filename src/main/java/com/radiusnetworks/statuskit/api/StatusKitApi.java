/*
 * Posts batches of beacon session records as one JSON body to a configured events URL and turns
 * the outcome into a Response. uploadSessions checks for input and connectivity, collects each
 * session's JSON into an array under a single key and tags the thread's network traffic. It then
 * hands the body to upload, which opens the HTTP connection, sets headers, timeouts and POST,
 * writes the body and builds the result. Both methods, and the connection, stream and connect
 * calls inside upload, build join points from static parts prepared once in the class initializer
 * and report failures to NetworkAspect or ExceptionHandler before rethrowing. Two shared sentinel
 * responses cover the cases where no request is sent.
 */
package com.radiusnetworks.statuskit.api;

import android.net.TrafficStats;
import android.os.Build;
import android.util.Log;

import com.radiusnetworks.api.CommonApi;
import com.radiusnetworks.statuskit.ApiConfig;
import com.radiusnetworks.statuskit.NetworkMonitor;
import com.radiusnetworks.statuskit.db.BeaconSession;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.lib.seclibng.NetworkAspect;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusKitApi {
    private static final String TAG = StatusKitApi.class.getSimpleName();

    private static final String EVENT_JSON_KEY = "beacon_status_events";
    private static final String CONTENT_TYPE_HEADER_KEY = "Content-Type";
    private static final String CONTENT_TYPE_HEADER_VALUE = "application/json";
    private static final String DEVICE_PLATFORM_HEADER = "RN-DevicePlatform";
    private static final String DEVICE_PLATFORM = "android";

    private static final String HTTP_POST = "POST";

    /**
     * Returned when the network monitor reports offline; it counts as an error but carries status
     * code -1, the same code as NOTHING_TO_UPLOAD, so callers must tell the two apart by isError
     * or isSuccessful rather than by code.
     */
    public final static  Response NO_AVAILABLE_NETWORK = new Response() {

        @Override
        public boolean isError() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return false;
        }

        @Override
        public int getStatusCode() {
            return -1;
        }

        @Override
        public String getStatusMessage() {
            return "No Available Network";
        }

        @Override
        public String getErrorDetails() {
            return null;
        }
        };
    /**
     * Returned for a null iterator or one that yields no sessions; it reports success so an empty
     * batch is not treated as a failed upload.
     */
    public final static Response NOTHING_TO_UPLOAD = new Response() {
        @Override
        public boolean isError() {
            return false;
        }

        @Override
        public boolean isSuccessful() {
            return true;
        }

        @Override
        public int getStatusCode() {
            return -1;
        }

        @Override
        public String getStatusMessage() {
            return "Nothing to upload";
        }

        @Override
        public String getErrorDetails() {
            return null;
        }
    };

    static final int ONE_SECOND_MS = 1000;
    static final int THIRTY_SECONDS_MS = 30 * ONE_SECOND_MS;
    /**
     * Both timeouts start at 30 * 1000 = 30000 ms and are read on every upload; being
     * package-visible and non-final, a change made from code in the same package applies to all
     * later requests.
     */
    static int sNetworkConnectTimeout = THIRTY_SECONDS_MS;
    static int sNetworkReadTimeout = THIRTY_SECONDS_MS;


    private final String mApiToken;

    private final String mEventsUrl;

    private final NetworkMonitor mNetworkMonitor;


    /**
     * Both collaborators are mandatory and fail fast with NullPointerException; the URL and token
     * are read from the config once here, so later values returned by the config are not seen.
     */
    public StatusKitApi(ApiConfig config, NetworkMonitor networkMonitor) {
        if (config == null) {
            throw new NullPointerException("A Status Kit API configuration is required");
        }
        if(networkMonitor == null) {
            throw new NullPointerException("A network monitor is required");
        }
        mEventsUrl = config.getUrl();
        mApiToken = config.getToken();
        mNetworkMonitor = networkMonitor;
    }


    /**
     * Uploads BeaconSessions synchronously; run on a background thread.
     */
    public Response uploadSessions(Iterator<BeaconSession> sessions) {
        // Captures this call and its argument so that any Throwable escaping the method can be
        // reported to ExceptionHandler before it is rethrown unchanged.
        org.aspectj.lang.JoinPoint uploadSessionsJp = Factory.makeJP(ajc$tjp_0, this, this, sessions);
        try {
            if (sessions == null) {
                return NOTHING_TO_UPLOAD;
            }
            // Are we online?
            if (mNetworkMonitor.isOffline()) {
                return NO_AVAILABLE_NETWORK;
            }
            JSONObject payload;
            try {
                final JSONArray eventsList = new JSONArray();
                BeaconSession session;
                // Drains the iterator fully, so the caller cannot reuse it; if building any entry
                // throws JSONException the whole batch is abandoned and an exception response is
                // returned instead of skipping that session.
                while (sessions.hasNext()) {
                    session = sessions.next();
                    eventsList.put(session.toJSONObject());
                }
                // A non-null but empty iterator ends here, before any network work, with the same
                // sentinel as a null iterator.
                if (eventsList.length() == 0) {
                    return NOTHING_TO_UPLOAD;
                }
                payload = new JSONObject();
                // The body has the shape {"beacon_status_events": [ ... ]} with one array entry
                // per session in iteration order.
                payload.put(EVENT_JSON_KEY, eventsList);
            } catch (JSONException e) {
                return Response.exceptionResponse(e);
            }
            // Thread traffic tagging needs API level 14 (Ice Cream Sandwich), so the call is
            // guarded; the tag groups this upload's socket traffic under one tag in the system's
            // network statistics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TrafficStats.setThreadStatsTag(0x5000E4E7);
            }
            try {
                return upload(payload);
            } finally {
                // Clearing in finally keeps the tag off unrelated traffic later made by the same
                // thread, even when upload throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    TrafficStats.clearThreadStatsTag();
                }
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(uploadSessionsJp, e);
            throw e;
        }
    }

    private Response upload(JSONObject payload) {
        // Join point for this execution, used only to report a Throwable that escapes the method.
        org.aspectj.lang.JoinPoint uploadJp = Factory.makeJP(ajc$tjp_4, this, this, payload);
        try {
            Response response = null;
            HttpURLConnection httpConn = null;
            try {
                // Setup the request
                URLConnection conn;
                // A malformed URL throws here and falls into the outer catch while httpConn is
                // still null, so the exception response is what gets returned.
                final URL url = new URL(mEventsUrl);

                org.aspectj.lang.JoinPoint openConnectionJp = Factory.makeJP(ajc$tjp_1, this, url);
                try
                {
                     conn = url.openConnection();
                }
                finally
                {
                     // The aspect is notified whether or not openConnection succeeds.
                     NetworkAspect.aspectOf().afterOpenConnection(
                                    openConnectionJp);
                }
                // The cast requires an http or https URL; any other scheme raises
                // ClassCastException, which the outer catch handles like other failures while
                // httpConn stays null.
                httpConn = (HttpURLConnection) conn;
                // All request headers, including the token set through CommonApi, must be in place
                // before getOutputStream is called, because requesting the stream starts the
                // request and later header changes are rejected.
                CommonApi.setDebugHeaders(httpConn);
                CommonApi.setRequiredHeaders(httpConn, mApiToken);
                httpConn.setRequestProperty(CONTENT_TYPE_HEADER_KEY, CONTENT_TYPE_HEADER_VALUE);
                httpConn.setRequestProperty(DEVICE_PLATFORM_HEADER, DEVICE_PLATFORM);
                httpConn.setRequestMethod(HTTP_POST);
                httpConn.setConnectTimeout(sNetworkConnectTimeout);
                httpConn.setReadTimeout(sNetworkReadTimeout);
                // Enabling output is what allows getOutputStream to send the JSON body with the
                // POST.
                httpConn.setDoOutput(true);
                // Write the payload
                org.aspectj.lang.JoinPoint outputStreamJp = Factory.makeJP(ajc$tjp_2, this, httpConn);
                OutputStream os;
                try
                {
                     try
                     {
                          os = httpConn.getOutputStream();
                     }
                     finally
                     {
                          NetworkAspect.aspectOf().afterGetErrorStream(
                                         outputStreamJp);
                     }
                }
                catch (Exception e)
                {
                     // Failures obtaining the stream are reported to the aspect and rethrown so
                     // the outer catch turns them into a response.
                     NetworkAspect.aspectOf().logAfterThrowingAllMethods(
                                    outputStreamJp, e);
                     throw e;
                }
                final OutputStreamWriter osw = new OutputStreamWriter(os);
                final BufferedWriter bw = new BufferedWriter(osw);
                bw.write(payload.toString());
                // Closing the writer flushes the buffered JSON and closes the request stream,
                // completing the body before the response is read.
                bw.close();
                // Upload the data
                org.aspectj.lang.JoinPoint connectJp = Factory.makeJP(ajc$tjp_3, this, httpConn);
                try
                {
                     NetworkAspect.aspectOf().beforeConnect(
                                    connectJp);
                     NetworkAspect.aspectOf().afterResponseAccess(
                                    connectJp);
                     // getOutputStream has already opened the connection by this point, and
                     // connect on an already connected HttpURLConnection does nothing further.
                     httpConn.connect();
                }
                catch (Exception e)
                {
                     NetworkAspect.aspectOf().logAfterThrowingAllMethods(
                                    connectJp, e);
                     throw e;
                }
            } catch (Exception e) {
                // The whole payload is written to the error log alongside the exception.
                Log.e(TAG, "Failed uploading event data: " + payload, e);
                response = Response.exceptionResponse(e);
            }
            // Whenever httpConn was assigned, even if writing or connecting failed afterwards, the
            // result is built from the connection and replaces any exception response set in the
            // catch; the exception response survives only for failures before the cast.
            if (httpConn != null) {
                response = Response.httpResponse(httpConn);
                // Disconnect comes after the response is built, so the result is taken from the
                // connection before it is released.
                httpConn.disconnect();
            }
            return response;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(uploadJp, e);
            throw e;
        }
    }

    /**
     * Static descriptions of the join points used above: tjp_0 and tjp_4 for the executions of
     * uploadSessions and upload, tjp_1 to tjp_3 for the openConnection, getOutputStream and
     * connect call sites.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
    static {
        // Runs when the class is initialised, before any instance exists, so the join points built
        // in the methods never refer to unset static parts.
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        // The factory ties every static part to this class and its source file name; each
        // signature lists kind, name, declaring type, parameter types and names, declared
        // exceptions and return type.
        Factory factory = new Factory("StatusKitApi.java",
                StatusKitApi.class);
        ajc$tjp_0 =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "uploadSessions",
                                "com.radiusnetworks.statuskit.api.StatusKitApi",
                                "java.util.Iterator",
                                "sessions",
                                "",
                                "com.radiusnetworks.statuskit.api.Response"),
                        101);
        ajc$tjp_1 =
                factory.makeSJP(
                        "method-call",
                        factory.makeMethodSig(
                                "1",
                                "openConnection",
                                "java.net.URL",
                                "",
                                "",
                                "java.io.IOException",
                                "java.net.URLConnection"),
                        140);
        ajc$tjp_2 =
                factory.makeSJP(
                        "method-call",
                        factory.makeMethodSig(
                                "1",
                                "getOutputStream",
                                "java.net.HttpURLConnection",
                                "",
                                "",
                                "java.io.IOException",
                                "java.io.OutputStream"),
                        150);
        ajc$tjp_3 =
                factory.makeSJP(
                        "method-call",
                        factory.makeMethodSig(
                                "401",
                                "connect",
                                "java.net.HttpURLConnection",
                                "",
                                "",
                                "java.io.IOException",
                                "void"),
                        155);
        ajc$tjp_4 =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "2",
                                "upload",
                                "com.radiusnetworks.statuskit.api.StatusKitApi",
                                "org.json.JSONObject",
                                "payload",
                                "",
                                "com.radiusnetworks.statuskit.api.Response"),
                        136);
    }
}
