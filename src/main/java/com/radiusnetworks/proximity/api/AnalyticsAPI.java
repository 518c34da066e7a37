/*
 * Posts a JSON object to a given endpoint over HTTP and parses the JSON reply, reporting each
 * stage of the connection to the NetworkAspect and ExceptionHandler singletons. postDataJSON opens
 * the connection, sets headers through CommonApi, writes the body as UTF-8, then copies the whole
 * response into a string through pipe. Join point descriptors are built once when the class loads
 * and reused on every call to tell those handlers where they were invoked. I/O failures are
 * rewrapped as plain Exception with a message naming the stage, and the thread traffic tag and
 * connection are released in a finally block on every exit path.
 */
package com.radiusnetworks.proximity.api;

import android.net.TrafficStats;
import android.os.Build;

import com.radiusnetworks.api.CommonApi;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.lib.seclibng.NetworkAspect;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class AnalyticsAPI {
    // AspectJ join point static parts
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        ajc$preClinit();
    }

    /**
     * Runs from the static block before either method can execute, since both build their runtime
     * join points from these fields and would otherwise pass null descriptors.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AnalyticsAPI.java", AnalyticsAPI.class);
        ajc$tjp_0 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "openConnection", "java.net.URL", "", "", "java.io.IOException",
                "java.net.URLConnection"), 45);
        ajc$tjp_1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getOutputStream", "java.net.HttpURLConnection", "", "",
                "java.io.IOException", "java.io.OutputStream"), 66);
        ajc$tjp_2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getInputStream", "java.net.HttpURLConnection", "", "",
                "java.io.IOException", "java.io.InputStream"), 79);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "postDataJSON", "com.radiusnetworks.proximity.api.AnalyticsAPI",
                "org.json.JSONObject:java.lang.String:java.lang.String", "jo:endpoint:apiToken", "java.lang.Exception",
                "org.json.JSONObject"), 38);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "pipe", "com.radiusnetworks.proximity.api.AnalyticsAPI",
                "java.io.Reader:java.io.Writer", "reader:writer", "java.io.IOException", "void"), 121);
    }

    /**
     * Returns the parsed reply, or null when the body is empty. The request is a POST with 5000 ms
     * connect and read timeouts, a JSON content type and the CommonApi headers carrying apiToken;
     * URL, connection, write and read failures all surface as Exception.
     */
    public static JSONObject postDataJSON(JSONObject jo, String endpoint, String apiToken) throws Exception {
        // Carries the three arguments so that ExceptionHandler can log them if anything escapes
        // this method.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, new Object[]{jo, endpoint, apiToken});
        try {
            JSONObject responseObject;
            HttpURLConnection connection = null;
            URL url = null;
            // setThreadStatsTag exists only from API 14, so older devices skip tagging. The tag
            // stays on the calling thread until the outer finally clears it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TrafficStats.setThreadStatsTag(-1342154841);
            }
            try {
                url = new URL(endpoint);
                JoinPoint openJoinPoint = Factory.makeJP(ajc$tjp_0, null, url);
                try {
                    connection = (HttpURLConnection) url.openConnection();
                } finally {
                    // Called in finally so the aspect sees the open attempt whether openConnection
                    // returned or threw.
                    NetworkAspect.aspectOf().afterOpenConnection(openJoinPoint);
                }
                try {
                    connection.setRequestMethod("POST");
                } catch (ProtocolException e) {
                    throw new Exception("Shouldn't happen: HttpURLConnection doesn't support POST??", e);
                }
                // A slow server surfaces as SocketTimeoutException, for example from
                // getOutputStream: the catch below logs and rethrows it, and as an IOException it
                // ends in the outer "Connection error" Exception.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setAllowUserInteraction(false);
                connection.setRequestProperty("Content-type", "application/json");
                // All headers must be set here, before getOutputStream connects; HttpURLConnection
                // rejects request properties once connected.
                CommonApi.setRequiredHeaders(connection, apiToken);
                CommonApi.setDebugHeaders(connection);
                CommonApi.setAnalyticHeaders(connection);
                OutputStream outputStream;
                JoinPoint outputJoinPoint = Factory.makeJP(ajc$tjp_1, null, connection);
                try {
                    try {
                        outputStream = connection.getOutputStream();
                    } finally {
                        NetworkAspect.aspectOf().afterGetErrorStream(outputJoinPoint);
                    }
                } catch (Exception e) {
                    // Logs the failure, then rethrows the same exception so the outer catches can
                    // still wrap it.
                    NetworkAspect.aspectOf().logAfterThrowingAllMethods(outputJoinPoint, e);
                    throw e;
                }
                try {
                    Writer writer = new OutputStreamWriter(outputStream, "UTF-8");
                    writer.write(jo.toString());
                    // Closing the writer flushes the encoded JSON to the stream; the finally then
                    // closes the underlying stream again.
                    writer.close();
                } catch (SocketTimeoutException e) {
                    throw new Exception("SocketTimeoutException while posting data", e);
                } catch (IOException e) {
                    throw new Exception("IOException while posting data", e);
                } finally {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
                InputStream responseStream;
                JoinPoint inputJoinPoint = Factory.makeJP(ajc$tjp_2, null, connection);
                try {
                    NetworkAspect.aspectOf().afterResponseAccess(inputJoinPoint);
                    try {
                        // An HTTP error status makes getInputStream throw an IOException, which is
                        // logged below and ends as a "Connection error" Exception.
                        responseStream = connection.getInputStream();
                    } finally {
                        NetworkAspect.aspectOf().afterGetInputStream(inputJoinPoint);
                    }
                } catch (Exception e) {
                    NetworkAspect.aspectOf().logAfterThrowingAllMethods(inputJoinPoint, e);
                    throw e;
                }
                try {
                    Reader reader = new InputStreamReader(responseStream);
                    StringWriter sw = new StringWriter();
                    pipe(reader, sw);
                    reader.close();
                    String responseString = sw.toString();
                    // An empty body, as with a 204 reply, returns null without parsing; both
                    // finally blocks still run, closing the stream and the connection.
                    if (responseString == null || responseString.length() == 0) {
                        return null;
                    }
                    // A body that is not a JSON object throws JSONException, which none of the
                    // IOException catches match, so it propagates unwrapped to ExceptionHandler.
                    responseObject = new JSONObject(responseString);
                } catch (SocketTimeoutException e) {
                    throw new Exception("SocketTimeoutException while posting data", e);
                } catch (IOException e) {
                    throw new Exception("IOException while reading response", e);
                } finally {
                    if (responseStream != null) {
                        responseStream.close();
                    }
                }
                return responseObject;
            } catch (MalformedURLException e) {
                // Must precede the IOException catch because MalformedURLException is its
                // subclass. Only new URL throws it, so url is still null and the message reads "at
                // null".
                throw new Exception("MalformedURLException error (is server running at " + url + " ?): " + e);
            } catch (IOException e) {
                throw new Exception("Connection error (is server running at " + url + " ?): " + e);
            } finally {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    TrafficStats.clearThreadStatsTag();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } catch (Throwable th) {
            // Every Throwable, including the wrapped Exceptions above, is logged with the call's
            // arguments and rethrown unchanged.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Copies all characters until end of stream in 1024-character chunks, then flushes the writer.
     * It closes neither side, so the caller must close the reader.
     */
    private static void pipe(Reader reader, Writer writer) throws IOException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, null, null, reader, writer);
        try {
            char[] buf = new char[1024];
            while (true) {
                int read = reader.read(buf);
                if (read < 0) {
                    break;
                }
                writer.write(buf, 0, read);
            }
            writer.flush();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
}
