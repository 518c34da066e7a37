/*
 * Adapts OkHttp header collections to the transaction bean. Each header is copied into an
 * HttpHeader, the list is serialized to JSON through the shared JsonConverter, and the result is
 * stored in the inherited request or response header field. The string getters read those fields
 * back through FormatUtils.
 */
package com.ixvoza.lib.seclibng.network;

import com.squareup.okhttp.Headers;

import java.util.ArrayList;
import java.util.List;

public class OKHttpTransaction extends NetworkTransactionBean
{
	private List<HttpHeader> toHttpHeaderList(final Headers headers)
	{
		List<HttpHeader> list = new ArrayList<>();
		final int size = headers.size();
		// Walking by index keeps header order and keeps each repeated header name as its own
		// entry.
		for (int index = 0; index < size; index++)
		{
			list.add( new HttpHeader( headers.name( index ), headers.value( index ) ) );
		}
		return list;
	}

	void setRequestHeaders(final Headers requestHeaders)
	{
		setRequestHeaders( toHttpHeaderList( requestHeaders ) );
	}

	private void setRequestHeaders(final List<HttpHeader> httpHeaders)
	{
		this.requestHeaders = JsonConverter.getInstance().toJson( httpHeaders );
	}

	/**
	 * The obscure flag is passed through unchanged to FormatUtils.
	 */
	String getRequestHeadersString(boolean obscure)
	{
		return FormatUtils.formatHeaders( getRequestHeaders(), obscure );
	}

	void setResponseHeaders(final Headers responseHeaders)
	{
		setResponseHeaders( toHttpHeaderList( responseHeaders ) );
	}

	private void setResponseHeaders(final List<HttpHeader> httpHeaders)
	{
		this.responseHeaders = JsonConverter.getInstance().toJson( httpHeaders );
	}

	String getResponseHeadersString(boolean obscure)
	{
		return FormatUtils.formatHeaders( getResponseHeaders(), obscure );
	}
}
