package com.radiusnetworks.proximity.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.radiusnetworks.api.CommonApi;
import com.radiusnetworks.proximity.model.Kit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Fetches a kit from the Proximity Kit server. {@link #request()} blocks, so it runs in
 * {@link KitAsynchApi}; afterwards the response code, body and parsed kit, or the exception that
 * ended the request, can be read.
 */
public class KitApi {
    private static final int TIMEOUT_MS = 30000;

    @NonNull private final String url;
    @Nullable private final String token;

    private int responseCode;
    @Nullable private String responseString;
    @Nullable private Kit responseKit;
    @Nullable private Exception exception;

    public KitApi(@NonNull String url, @Nullable String token, @Nullable Context context) {
        this.url = url;
        this.token = token;
    }

    /**
     * The older form, from a license key, device id and library version.
     */
    public KitApi(@NonNull String kitUrl, @Nullable String licenseKey, @Nullable String deviceId, @Nullable String version) {
        this(kitUrl, licenseKey, (Context) null);
    }

    @WorkerThread
    public void request() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            CommonApi.setRequiredHeaders(connection, token);
            CommonApi.setAnalyticHeaders(connection);
            CommonApi.setDebugHeaders(connection);
            responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                StringBuilder body = new StringBuilder();
                InputStream in = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                for (String line; (line = reader.readLine()) != null; ) {
                    body.append(line);
                }
                reader.close();
                responseString = body.toString();
                responseKit = Kit.fromJson(new JSONObject(responseString));
            }
        } catch (Exception e) {
            exception = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Nullable
    public String getResponseString() {
        return responseString;
    }

    @Nullable
    public Kit getResponseKit() {
        return responseKit;
    }

    @Nullable
    public Exception getException() {
        return exception;
    }
}
