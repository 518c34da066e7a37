/*
 * Builds the OkHttpClient that React Native's networking uses. The client pins certificates for
 * two domains and records traffic through interceptors. The domain names and pin strings are read
 * from app resources on each call. The normal path adds a Chucker interceptor and the
 * AnalyticsHelper interceptor and then applies the pinner. If building that fails, the fallback is
 * a client that has only the pinner.
 */
package com.sellanor.rn.dev;

import android.content.Context;

import com.talmetec.AnalyticsHelper;
import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.modules.network.OkHttpClientProvider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.RetentionManager;

public class PinnedOkHttpClientFactory implements OkHttpClientFactory  {
    private CertificatePinner certificatePinner;
    private Context context;

    public PinnedOkHttpClientFactory(Context context)  {
	this.context = context;
    }
	@Override
	public okhttp3.OkHttpClient createNewNetworkModuleClient() {
		// The builder below reads indices 0 through 4, so this array needs at least five entries,
		// or ArrayIndexOutOfBoundsException is thrown before any client is built.
		String[] pins = context.getResources().getStringArray(PinConfig.pins);
		String vodafoneDomain = context.getString(DomainConfig.vodafone_domain);
		String apiDomain = context.getString(DomainConfig.api_domain);
		// Entries 0, 1 and 4 pin the first domain and entries 2 and 3 pin the second. A connection
		// to either host passes only if its certificate chain matches one of that host's pins.
		certificatePinner = new CertificatePinner.Builder()
				.add(vodafoneDomain, pins[0])
				.add(vodafoneDomain, pins[1])
				.add(apiDomain, pins[2])
				.add(apiDomain, pins[3])
				.add(vodafoneDomain, pins[4])
				.build();
		try {
			// The collector keeps captured transactions for one hour, and the true flag makes it
			// show a notification while it collects.
			ChuckerCollector cache = new ChuckerCollector(context, true, RetentionManager.Period.ONE_HOUR);
			// Bodies are captured up to 250 * 1000 = 250000 characters, and alwaysReadResponseBody
			// reads the response body even if the app never consumes it.
			ChuckerInterceptor networkCacheInterceptor = new ChuckerInterceptor.Builder(context).collector(cache)
					.maxContentLength(250 * 1000).alwaysReadResponseBody(true).build();
			// Network interceptors run in the order they are added, so Chucker sees each exchange
			// before the analytics interceptor does.
			okhttp3.OkHttpClient client = OkHttpClientProvider.createClientBuilder()
					.addNetworkInterceptor(networkCacheInterceptor)
					.addNetworkInterceptor(AnalyticsHelper.getNetworkInterceptor())
					.build();
			// newBuilder starts from the built client's settings, so the interceptors added above
			// stay in place while the pinner is added.
			client = client.newBuilder().certificatePinner(certificatePinner).build();
			return client;
		} catch (Exception e) {
			// Any failure while setting up the interceptors still gives a pinned client, but that
			// client has neither interceptor and does not start from OkHttpClientProvider's
			// builder.
			return new OkHttpClient.Builder().certificatePinner(certificatePinner).build();
		}
	}
}
