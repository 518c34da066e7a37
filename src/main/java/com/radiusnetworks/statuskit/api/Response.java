package com.radiusnetworks.statuskit.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import org.json.JSONObject;

/**
 * Represents a StatusKit API response, or a local exception.
 */
public class Response {

    public static final int NULL_STATUS_CODE = -1;
    private static final String UTF_8 = "UTF-8";
    private static final String JSON_CONTENT_TYPE = "application/json";
    private static final String ACCEPT_ENCODING = UTF_8;
    private static final String JSON_ERROR_KEY = "error";

    private int mStatusCode = NULL_STATUS_CODE;
    private String mStatusMessage = null;
    private String mErrorDetails = null;
    private Exception mException = null;

    /**
     * The status code stays NULL_STATUS_CODE and the message null, so isError and isSuccessful are
     * both false.
     */
    public static Response exceptionResponse(Exception e) {
        Response response = new Response();
        response.mException = e;
        return response;
    }

    public static Response httpResponse(HttpURLConnection connection) {
        Response response = new Response();
        try {
            // This call sends the request. If it throws, the status code stays NULL_STATUS_CODE
            // and only the exception is set.
            response.mStatusCode = connection.getResponseCode();
            response.mStatusMessage = connection.getResponseMessage();
            response.setErrorDetails(connection);
        } catch (Exception e) {
            response.mException = e;
        } finally {
            // Runs even when reading the response threw, so both streams are always released.
            closeInputs(connection);
        }
        return response;
    }

    /**
     * Closes any open input streams to the HTTP connection.
     */
    private static void closeInputs(HttpURLConnection connection) {
        try {
            // For a 4xx or 5xx status this call throws, which is swallowed so the error stream
            // below is still closed.
            InputStream inputStream = connection.getInputStream();
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception e) {
        }
        try {
            InputStream errorStream = connection.getErrorStream();
            if (errorStream != null) {
                errorStream.close();
            }
        } catch (Exception e) {
        }
    }

    Response() {
    }

    /**
     * Returns the error message from the JSON response, or the full response body
     * if not found.
     */
    public String getErrorDetails() {
        return mErrorDetails;
    }

    private void setErrorDetails(HttpURLConnection connection) throws Exception {
        String contentType = connection.getContentType();
        if (contentType == null) {
            // Without a content type the body is never read and the error details stay null.
            return;
        }
        // A prefix match also accepts parameters, as in "application/json; charset=utf-8".
        if (contentType.startsWith(JSON_CONTENT_TYPE)) {
            InputStream inputStream = null;
            try {
                inputStream = connection.getInputStream();
            } catch (IOException e) {
                // Fall back to the error stream when the input stream is unavailable
                inputStream = connection.getErrorStream();
            }
            // getErrorStream can return null, leaving the error details null.
            if (inputStream != null) {
                StringBuilder stringBuilder = new StringBuilder(inputStream.available());
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, UTF_8));
                String line = null;
                // readLine drops line terminators, so a multi-line body is joined without
                // newlines.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                String errorJson = stringBuilder.toString();
                // A body that is not a JSON object throws here, and httpResponse then records that
                // as the exception even though the status code is already set.
                JSONObject errorObject = new JSONObject(errorJson);
                if (errorObject.has(JSON_ERROR_KEY)) {
                    mErrorDetails = errorObject.getString(JSON_ERROR_KEY);
                } else {
                    mErrorDetails = errorJson;
                }
            }
        }
    }

    /**
     * The exception that prevented a connection from being made, if there was one.  This will be non-null in the case of
     * local problems, prior to a response code being received from the server.
     * @return an exception or null if no exception occurred
     */
    public Exception getException() {
        return mException;
    }

    /**
     * The HTTP response code from the server.
     * @return a response code or NULL_STATUS_CODE if no service response was received.
     */
    public int getStatusCode() {
        return mStatusCode;
    }

    /**
     * The HTTP response message from the server.
     * @return a response message or null if no service response was received.
     */
    public String getStatusMessage() {
        return mStatusMessage;
    }

    /**
     * Shortcut method to determine if the response contains an HTTP error status code
     * @return true if the HTTP response code is considered an error between 400-599
     */
    public boolean isError() {
        // NULL_STATUS_CODE, 1xx and 3xx codes make both this and isSuccessful false.
        return mStatusCode >= 400 && mStatusCode < 600;
    }

    /**
     * Returns whether a non-null exception occurred prior to the connection being made.  Local problems, such as a
     * failure to connect to the server will be considered exceptions.  Service-based problems, such as an error
     * response code, will not be considered exceptions here.
     * @return a true if a non-null exception occurred.
     */
    public boolean isException() {
        return mException != null;
    }

    /**
     * Determines whether the service request was successful
     * @return true if the HTTP response code is considered successful between 200-299
     */
    public boolean isSuccessful() {
        return mStatusCode >= 200 && mStatusCode < 300;
    }

}
