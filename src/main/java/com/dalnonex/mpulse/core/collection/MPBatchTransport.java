/*
 * Sends a batch of beacons to the configured beacon URL. sendBatch does nothing unless the shared
 * session is started; otherwise it serializes through MPBatch, gzips the bytes and wraps them in
 * an HTTP POST with gzip content encoding. sendWithRetries runs the same request up to five times,
 * with a fresh client and ten-second timeouts per attempt. It returns true on status 200 or 204
 * and false once every attempt has failed. Exceptions other than IOException, such as an interrupt
 * during the pause, propagate to the caller.
 */
package com.dalnonex.mpulse.core.collection;

import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.beacons.MPBeacon;
import com.dalnonex.mpulse.core.config.MPConfig;
import com.dalnonex.mpulse.core.session.MPSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

/**
 * Serializes and transmits beacons.
 */
public class MPBatchTransport {
	
	private static final String LOG_TAG = "MPBatchTransport";
	/**
	 * Total attempts, not extra retries after the first one.
	 */
	private static final int MAX_RETRIES = 5;
	/**
	 * Milliseconds, passed to Thread.sleep between attempts.
	 */
	private static final int RETRY_INTERVAL = 1000;
	/**
	 * Milliseconds, used for both the socket and the connection timeout.
	 */
	private static final int HTTP_TIMEOUT = 10000;

	public void sendBatch(ArrayList<MPBeacon> beacons) throws Exception {
		// Returns quietly without sending when the session is not started.
		if (!MPSession.sharedInstance().isStarted()) {
			return;
		}
		
		MPLog.debug(LOG_TAG, "Serializing " + beacons.size() + " record(s)...");
		MPBatch batch = new MPBatch(beacons);		
		byte[] serializedBatch = batch.serialize();
		
		// Gzip the data
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream(serializedBatch.length);
		GZIPOutputStream zipStream = new GZIPOutputStream(byteStream);
		zipStream.write(serializedBatch);
		// Closing the gzip stream writes its trailer, so the byte array must be read only after
		// this close.
		zipStream.close();
		byteStream.close();
		byte[] compressedData = byteStream.toByteArray();
		MPLog.debug(LOG_TAG, "Serialized " + beacons.size() + " record(s) to " + serializedBatch.length + " bytes (" + compressedData.length + " bytes gzipped)");

		HttpPost request = new HttpPost(MPConfig.sharedInstance().getBeaconURL().toURI());	        
        request.setHeader("Content-Type", "application/x-octet-stream");
        request.setHeader("Content-Encoding", "gzip");
        ByteArrayEntity requestEntity = new ByteArrayEntity(compressedData);
        request.setEntity(requestEntity);
        
        // Only success is logged here.
        if (sendWithRetries(request))
        	MPLog.debug(LOG_TAG, "Successfully sent " + beacons.size() + " record(s) to the server.");       
	}
	
	private boolean sendWithRetries(HttpUriRequest request) throws Exception  {		
		boolean success = true;

		HttpResponse httpResponse;
		int retries = 0;

		// Post-increment makes the check see 0 through 4, giving five attempts, and retries is
		// already 1 inside the first one, so no sleep precedes it.
		while (retries++ < MAX_RETRIES) {
			if (retries > 1) Thread.sleep(RETRY_INTERVAL);

			HttpClient httpClient = null;
			try {
				HttpParams httpParameters = new BasicHttpParams();
				httpParameters.setParameter("http.socket.timeout", HTTP_TIMEOUT);
				httpParameters.setParameter("http.connection.timeout", HTTP_TIMEOUT);
				httpClient = new DefaultHttpClient(httpParameters);
				httpResponse = httpClient.execute(request);

				int statusCode = httpResponse.getStatusLine().getStatusCode();

				// Any other status, including other 2xx codes, counts as a failure and is tried
				// again.
				if (statusCode != HttpStatus.SC_OK && statusCode != HttpStatus.SC_NO_CONTENT) {
					MPLog.debug(LOG_TAG, "Unexpected status code " + statusCode +"; re-trying.");
					continue;
				} 

				return success;
			} catch (IOException e) {
				MPLog.debug(LOG_TAG, "HTTP request failed; re-trying.", e);
				continue;
			} finally {
				// Runs on every exit from an attempt, including the return and each continue, so
				// every attempt's client is shut down.
				if (httpClient != null) httpClient.getConnectionManager().shutdown();
			}
		}

		// All attempts failed
		success = false;

		return success;
	}

}
