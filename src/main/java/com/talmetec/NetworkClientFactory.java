/*
 * Supplies OkHttp clients for React Native's network module that keep its cookie jar and add the
 * analytics network interceptor.
 */
package com.talmetec;

import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.modules.network.ReactCookieJarContainer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkClientFactory implements OkHttpClientFactory {

    NetworkClientFactory() {
    }

    @Override
    public OkHttpClient createNewNetworkModuleClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new ReactCookieJarContainer())
                .addInterceptor(AnalyticsHelper.getNetworkInterceptor());


        // A zero duration means no timeout in OkHttp, so connects, reads and writes never time out
        // on their own.
        return builder.connectTimeout(0, TimeUnit.MILLISECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .writeTimeout(0, TimeUnit.MILLISECONDS)
                .build();
    }
}
