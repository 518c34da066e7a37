package com.radiusnetworks.campaignkit;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.radiusnetworks.api.CommonApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches Campaign Kit data from the server.
 * This should not leak any {@link HttpURLConnection} objects. All data provided should be either
 * parsed JSON from the server or persistent client data (e.g. the kit ETag).
 */
class CampaignKitSdk {
  private static final String TAG = "CampaignKitSdk";

  @NonNull private static final String UTF_8 = "UTF-8";

  @NonNull private static final String JSON_LINKED_KEY = "linked";
  @NonNull private static final String JSON_LINKED_CAMPAIGNS_KEY = "campaigns";
  @NonNull private static final String JSON_LINKED_CONTENTS_KEY = "contents";
  @NonNull private static final String JSON_CONTENT_TYPE = "application/json";

  // Network timeouts applied to both connect and read.
  static final int THIRTY_SECONDS_MS = 30000;
  /**
   * These are not final, and each new connection reads their current values.
   */
  static int sNetworkConnectTimeout = THIRTY_SECONDS_MS;
  static int sNetworkReadTimeout = THIRTY_SECONDS_MS;

  /** Campaign Kit API ETag stored in a shared preference. */
  @NonNull private static final String CACHE_NAME = "RadiusNetworksETags";
  @NonNull private static final String ETAG_RESPONSE_HEADER = "ETag";
  @NonNull private static final String ETAG_REQUEST_HEADER = "If-None-Match";

  @NonNull private final String kitUrl;
  @NonNull private final String apiToken;
  @NonNull private final Context appContext;
  @NonNull private final NetworkMonitor networkMonitor;

  CampaignKitSdk(@NonNull AppConfig config, @NonNull NetworkMonitor networkMonitor) {
    // @NonNull is not enforced at runtime, so nulls are rejected explicitly here.
    if (config == null) {
      throw new NullPointerException("A Campaign Kit configuration is required");
    }
    if (networkMonitor == null) {
      throw new NullPointerException("A network monitor is required");
    }
    // This system property is process-wide, not per connection.
    disableConnectionReuseIfNecessary();
    kitUrl = buildUrl(config.props.apiUrl, config.props.tags);
    apiToken = config.props.apiToken;
    appContext = config.appContext;
    this.networkMonitor = networkMonitor;
  }

  /**
   * Fetches a campaign kit from the configured URL. Returns The campaigns if we got them from the
   * server. Returns null if the server told us our local copy is current.
   */
  @Nullable Collection<Campaign> getCampaigns()
    throws KitNotFound, UnprocessableResponseEntity, IOException {
    Log.d(TAG, "GET Campaigns: " + kitUrl);

    // Skip possible network errors if offline
    if (networkMonitor.isOffline()) { throw new UnknownHostException(kitUrl); }

    // The thread is tagged so this socket traffic is attributed in network stats; the finally
    // below clears it even when the fetch throws, so later work on this thread is not counted
    // under it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      TrafficStats.setThreadStatsTag(-806892521);
    }

    SdkResponse response;
    try {
      response = fetchKit();
    } finally {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) { TrafficStats.clearThreadStatsTag(); }
    }

    // A 304 carries no body and usually no content type, so it must be checked before the JSON
    // check or it would be rejected as an unknown format.
    if (response.isNotModified()) {
      setETag(response.eTag);
      return null;
    }
    if (!response.isJson()) {
      throw new UnprocessableResponseEntity("Unknown response format: " + response.contentType);
    }
    if (response.isSuccess()) {
      Collection<Campaign> campaigns = parseJsonResponse(response.payload);
      // The ETag is stored only after the kit has been read and parsed.
      setETag(response.eTag);
      return campaigns;
    }
    setETag(response.eTag);
    // A 401 and a 404 are both reported as a missing kit.
    if (response.isUnauthorized() || response.isNotFound()) {
      throw new KitNotFound("Campaign Kit not found: " + kitUrl);
    }
    throw new UnprocessableResponseEntity("Unable to process response: " + response);
  }

  /**
   * Goes to the server to get the kit.
   * If something goes wrong, an exception will be thrown with details.
   */
  @NonNull
  private SdkResponse fetchKit() throws IOException, UnprocessableResponseEntity {
    HttpURLConnection connection = setupGetConnection();

    // IOExceptions from connecting propagate unchanged; only failures after this point become
    // UnprocessableResponseEntity.
    connection.connect();

    try {
      // Read out the response headers while the connection is active
      String eTag = connection.getHeaderField(ETAG_RESPONSE_HEADER);
      // getCampaigns stores it once the response has been handled. A response without an ETag
      // removes the stored one, so the next request is sent without If-None-Match.
      return new SdkResponse(connection, eTag);

    } catch (IOException io) {
      Log.w(TAG, "Unable to process kit response: " + io.getLocalizedMessage());
      throw new UnprocessableResponseEntity("Unable to process Campaign Kit response from server", io);
    } finally {
      connection.disconnect();
    }
  }

  /**
   * Creates GET request to fetch kit based on provided URL and tags.
   */
  @NonNull
  private String buildUrl(@NonNull String base, @NonNull Set<String> tags) {
    Set<String> encodedTags = new HashSet<>();
    for (String tag: tags) {
      try {
        encodedTags.add(URLEncoder.encode(tag, UTF_8));
      } catch (UnsupportedEncodingException e) {
        Log.w(TAG, "Failed encoding tag: " + tag, e);
      }
    }
    // URLEncoder turns a space into '+' and a comma into %2C, so a tag cannot split the list. For
    // example, {"a b"} gives "base?tags=a+b". Tags that fail to encode are dropped, and empty tags
    // give "base?tags=".
    return base + "?tags=" + TextUtils.join(",", encodedTags);
  }

  /**
   * Disables HTTP connection reuse on devices older than Froyo.
   */
  private void disableConnectionReuseIfNecessary() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
      System.setProperty("http.keepAlive", "false");
    }
  }

  /**
   * Parses the JSON into the appropriate objects.
   * Will raise an exception if the JSON is malformed or unparseable.
   */
  @NonNull
  private Collection<Campaign> parseJsonResponse(@NonNull String rawJson)
    throws UnprocessableResponseEntity {
    Collection<Campaign> campaigns = new ArrayList<>();
    try {
      JSONObject root = new JSONObject(rawJson);

      // The kit results are available in a 'linked' JSON object
      if (!root.has(JSON_LINKED_KEY)) { return campaigns; }
      JSONObject linked = root.getJSONObject(JSON_LINKED_KEY);

      // Process the linked campaigns
      if (!linked.has(JSON_LINKED_CAMPAIGNS_KEY) ||
          !linked.has(JSON_LINKED_CONTENTS_KEY)) { return campaigns; }
      JSONArray jsonCampaigns = linked.getJSONArray(JSON_LINKED_CAMPAIGNS_KEY);
      JSONArray jsonContent = linked.getJSONArray(JSON_LINKED_CONTENTS_KEY);
      for (int c=0, l=jsonCampaigns.length(); c<l; c++) {
        // Each campaign gets the whole contents array.
        campaigns.add(new Campaign(jsonCampaigns.getJSONObject(c), jsonContent));
      }
    } catch (JSONException e) {
      Log.w(TAG, "Unable to parse kit JSON: " + e.getLocalizedMessage());
      throw new UnprocessableResponseEntity("Unable to process Campaign Kit response from server", e);
    }
    return campaigns;
  }

  /**
   * Builds an HTTP connection to be used in a GET request.
   */
  @NonNull
  private HttpURLConnection setupGetConnection() throws IOException {
    // Construct the URL object and Connection
    URL remote_url = new URL(kitUrl);
    // Open a new connection based on the URL and set the right headers
    HttpURLConnection connection = (HttpURLConnection)remote_url.openConnection();
    // Authorize using the app token
    CommonApi.setRequiredHeaders(connection, apiToken);
    CommonApi.setAnalyticHeaders(connection);
    CommonApi.setDebugHeaders(connection);
    // Set the ETag so that if nothing is new, we get a 304 back and won't have to re-parse.
    String eTag = getETag();
    if (eTag != null) {
      connection.addRequestProperty(ETAG_REQUEST_HEADER, eTag);
    }
    connection.setConnectTimeout(sNetworkConnectTimeout);
    connection.setReadTimeout(sNetworkReadTimeout);
    connection.setRequestMethod("GET");
    connection.setDoInput(true);
    return connection;
  }

  /** Reads the ETag stored for the kit URL. */
  @Nullable
  private String getETag() {
    SharedPreferences prefs = appContext.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    // The ETag is keyed by the full kit URL, tags included, so each tag set keeps its own ETag.
    return prefs.getString(kitUrl, null);
  }

  private void setETag(@Nullable String etag) {
    SharedPreferences.Editor settings = appContext.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE).edit();
    if (etag == null) {
      settings.remove(kitUrl);
    } else {
      settings.putString(kitUrl, etag);
    }
    // commit() writes synchronously on the calling thread.
    settings.commit();
  }

  /** Encapsulates details about the response so we don't have to pass around the HttpURLConnection. */
  private static final class SdkResponse {
    final int responseCode;
    @NonNull final String statusMessage;
    @NonNull final String contentType;

    @Nullable final String payload;
    @Nullable final String eTag;

    @NonNull private static final String INVALID_HTTP_MESSAGE = "Not valid HTTP";
    @NonNull private static final String UNKNOWN_CONTENT_TYPE = "unknown";

    SdkResponse(@NonNull HttpURLConnection connection, @Nullable String eTag) throws IOException {
      this.eTag = eTag;
      try {
        responseCode = connection.getResponseCode();
        statusMessage = normalizeMessage(connection.getResponseMessage());
        contentType = normalizeType(connection.getContentType());
        payload = readPayload(connection);
      } finally {
        // Streams are closed even when reading fails, and closing errors are ignored.
        closeInputs(connection);
      }
      Log.d(TAG, String.format("The response is: %d (%s) type=%s", responseCode, statusMessage, contentType));
    }

    /**
     * contentType is lowercased, and the prefix match also accepts "application/json;
     * charset=utf-8".
     */
    boolean isJson() { return contentType.startsWith(JSON_CONTENT_TYPE); }
    boolean isNotFound() { return responseCode == HttpURLConnection.HTTP_NOT_FOUND; }
    boolean isNotModified() { return responseCode == HttpURLConnection.HTTP_NOT_MODIFIED; }
    boolean isSuccess() { return responseCode >= 200 && responseCode < 300; }
    boolean isUnauthorized() { return responseCode == HttpURLConnection.HTTP_UNAUTHORIZED; }

    /** Closes the response streams. */
    private void closeInputs(@NonNull HttpURLConnection connection) {
      // If there was an error (e.g. 404) it will be returned on the error stream instead
      try {
        InputStream is = connection.getInputStream();
        if (is != null) { is.close(); }
      } catch (IOException ignore) {}
      try {
        InputStream is = connection.getErrorStream();
        if (is != null) { is.close(); }
      } catch (IOException ignore) {}
    }

    @NonNull private String normalizeMessage(@Nullable String message) {
      if (message == null) { message = INVALID_HTTP_MESSAGE; }
      return message;
    }

    @NonNull private String normalizeType(@Nullable String type) {
      if (type == null) { type = UNKNOWN_CONTENT_TYPE; }
      else { type = type.toLowerCase(); }
      return type;
    }

    @Nullable
    private String readPayload(@NonNull HttpURLConnection connection) throws IOException {
      // Non-JSON bodies are never read, so payload stays null.
      if (!isJson()) { return null; }

      // Pull the response based on where it's coming in from (http stream or error stream)
      InputStream is;
      // HttpURLConnection throws from getInputStream for 4xx/5xx statuses, and the body then comes
      // from the error stream.
      try {
        is = connection.getInputStream();
      } catch (IOException e) {
        // The input stream is unavailable, so read the error stream instead
        is = connection.getErrorStream();
      }
      // With no stream at all, an empty JSON object is returned so parsing still succeeds.
      if (is == null) { return "{}"; }

      // available() is only a capacity hint, not the body length.
      StringBuilder builder = new StringBuilder(is.available());
      BufferedReader reader = new BufferedReader(new InputStreamReader(is, UTF_8));

      String line;
      // readLine drops line breaks. For JSON this only removes whitespace, because newlines inside
      // strings must already be escaped.
      while ((line = reader.readLine()) != null) {
        builder.append(line);
      }
      return builder.toString();
    }
  }

  static class CampaignKitSdkException extends Exception {
    public CampaignKitSdkException(String message) { super(message); }
    public CampaignKitSdkException(String message, Throwable cause) { super(message, cause); }
  }

  static class KitNotFound extends CampaignKitSdkException {
    public KitNotFound(String message) { super(message); }
  }

  static class UnprocessableResponseEntity extends CampaignKitSdkException {
    public UnprocessableResponseEntity(String message) { super(message); }
    public UnprocessableResponseEntity(String message, Throwable cause) { super(message, cause); }
  }
}
