/*
 * Prepares every outgoing OkHttp request: adds a fixed user-agent, demo-mode headers and stored
 * cookies, then hands the rebuilt request to the next interceptor. Cookies come from a per-domain
 * set in the default shared preferences that ReceivedCookiesInterceptor fills. When that set is
 * empty, three cookies stored as JSON are sent under separate header names instead. The builder
 * goes to OkHttp3Aspect just before build, and an IOException becomes a synthetic 500 response.
 */
package com.brasalio.sellanor.network;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.utils.constants.NetworkConstants;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.ixvoza.lib.seclibng.OkHttp3Aspect;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddCookiesInterceptor implements Interceptor {

    // join point for the Request.Builder.build() call observed by the security aspect
    private static final JoinPoint.StaticPart buildJoinPoint;

    static {
        // Built once per class load; intercept pairs it with this interceptor and the current
        // builder for each request.
        Factory factory = new Factory("AddCookiesInterceptor.java", AddCookiesInterceptor.class);
        buildJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "build", "okhttp3.Request$Builder", "", "", "", "okhttp3.Request"), 107);
    }

    private Context context;

    AddCookiesInterceptor(Context context){
        this.context=context;
    }

    /**
     * The registrable domain is appended, so all subdomains of one domain share one cookie set.
     */
    public static final String PREF_COOKIES="PREF_COOKIES";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) {
        Request.Builder builder = chain.request().newBuilder();
        // For example, api.example.com gives example.com; an IP-address host gives null, which
        // makes the key "PREF_COOKIESnull".
        String domain=chain.request().url().topPrivateDomain();
        builder.addHeader("user-agent",NetworkConstants.VF_HEADER_VALUE_USER_AGENT);
        if(BuildConstants.isDemoEnabled()) {
            builder.addHeader("Content-Type", "application/json");
            try {
                // A contentLength of -1 (unknown) also counts as non-empty, so only an absent or
                // zero-length body skips the mock header.
                if (chain.request().body() != null && chain.request().body().contentLength() != 0){
                    builder.addHeader("x-mock-match-request-body", "true");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Each entry is a raw Set-Cookie value saved by ReceivedCookiesInterceptor and goes out as
        // its own Cookie header.
        HashSet<String> preferences = (HashSet<String>) PreferenceManager.getDefaultSharedPreferences(context).getStringSet(PREF_COOKIES + domain, new HashSet<>());
        HashSet<String> cookies = new HashSet<>(preferences);
        if(cookies.size()>0){
            for (String cookie : cookies) {
                builder.addHeader("Cookie", cookie);
            }
        }else {
            // Each fallback value is parsed into HttpCookie on its own, so a missing or unparsable
            // one is skipped without blocking the others.
            SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(context);
            String ssoToken = sharedPreferencesManager.getString("VFMintSsoToken");
            String mintToken = sharedPreferencesManager.getString("VFMintToken");
            String mintId = sharedPreferencesManager.getString("VFMintSessionId");
            try {
                if (ssoToken != null) {
                    HttpCookie httpCookie = GsonProvider.Companion.getGSON().fromJson(ssoToken, HttpCookie.class);
                    if(httpCookie!=null)
                    builder.addHeader("Cookie", httpCookie.toString());
                }
            }catch (Exception e)
            {
            }

            try {
                if (mintToken != null) {
                    HttpCookie httpCookie = GsonProvider.Companion.getGSON().fromJson(mintToken, HttpCookie.class);
                    if(httpCookie!=null)
                    builder.addHeader("MintCookie", httpCookie.toString());
                }
            } catch (Exception e) {
            }

            try {
                if (mintId != null) {
                    HttpCookie httpCookie = GsonProvider.Companion.getGSON().fromJson(mintId, HttpCookie.class);
                    if(httpCookie!=null)
                    builder.addHeader("MintSessionCookie", httpCookie.toString());
                }
            } catch (Exception e) {
            }
        }
        try {
            JoinPoint joinPoint = Factory.makeJP(buildJoinPoint, this, builder);
            OkHttp3Aspect.aspectOf().afterOkHttp3Builderbuild(joinPoint);

            return chain.proceed(builder.build());
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get a 500 with an empty text body and this message instead of an exception.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_0)
                    .body(ResponseBody.create(MediaType.parse("text/plain"), "")).message("No Internet Connection")
                    .code(500).build();
        }
    }
}
