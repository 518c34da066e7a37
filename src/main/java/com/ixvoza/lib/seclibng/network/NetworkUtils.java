/*
 * Turns one recorded HTTP transaction into a flat JSON object and passes it to the shared
 * SecLibInternal instance as a NETWORK event, tagged with the HTTP method and trace id. The
 * request date, protocol and endpoint are always written. The other fields are added only when
 * their getter returns non-null, so absent values leave no key at all.
 */
package com.ixvoza.lib.seclibng.network;

import com.ixvoza.lib.seclibng.Event;
import com.ixvoza.lib.seclibng.SecLibInternal;
import com.ixvoza.lib.seclibng.comms.Logger;
import com.ixvoza.lib.seclibng.comms.SharedPref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUtils extends SecLibInternal
{
	public static final String TAG = "NetworkUtils";

	public NetworkUtils()
	{
		super();
	}

	public static void createNetworkEvent(NetworkTransactionBean transaction)
	{
		JSONArray jArryReq = new JSONArray();
		JSONObject jRequest = new JSONObject();

		JSONArray jArryReqRes = new JSONArray();
		JSONObject jResponse = new JSONObject();

		JSONObject jObj = new JSONObject();

		try
		{
			jObj.put( "requestDate", transaction.getRequestDate() );

			// Each optional key is written only when present, so readers must treat a missing key
			// as "not recorded".
			if ( transaction.getTookMs() != null )
			{
				jObj.put( "responseTimeinMS", transaction.getTookMs() );
			}
			jObj.put( "protocol", transaction.getProtocol() );
			jObj.put( "endPoint", transaction.getUrl() );

			if ( transaction.getRequestContentType() != null )
			{
				jObj.put( "requestContentType", transaction.getRequestContentType() );
			}

			if ( transaction.getResponseCode() != null )
			{
				jObj.put( "responseCode", transaction.getResponseCode() );
			}

			if ( transaction.getResponseMessage() != null )
			{
				jObj.put( "responseMessage", transaction.getResponseMessage() );
			}

			if ( transaction.getError() != null )
			{
				jObj.put( "error", transaction.getError() );
			}

			if ( transaction.getResponseContentType() != null )
			{
				jObj.put( "responseContentType", transaction.getResponseContentType() );
			}

			String method = transaction.getMethod();

			// The JSON is built before this check, but nothing leaves this method when monitoring
			// is disabled in shared preferences.
			if ( !SharedPref.isNetworkMonitoringDisable() )
			{
				SecLibInternal.getInstance().logNetworkevent( method, jObj.toString(), Event.EventType.NETWORK, transaction.getTraceId() );
			}
		}
		catch (JSONException e)
		{
			// A JSON failure is logged and swallowed, so no event is sent for that transaction and
			// the caller is not told.
			Logger.e( TAG, "Exception in NetworkUtils.createNetworkEvent() method :: ", e );
		}
	}
}
