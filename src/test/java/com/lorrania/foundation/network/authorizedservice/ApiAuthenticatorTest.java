package com.lorrania.foundation.network.authorizedservice;

import static org.junit.Assert.assertEquals;

import com.lorrania.foundation.network.authorizedservice.dto.AuthToken;
import com.lorrania.foundation.network.authorizedservice.dto.AuthenticationRequest;
import com.lorrania.foundation.network.networkservice.Request;
import com.lorrania.foundation.network.networkservice.RequestType;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An authorized call answered 401 refreshes the token once and retries; a call that still fails leaves refreshing on for the next one; with no cached refresh token the call fails through its error callback. */
@RunWith(RobolectricTestRunner.class)
public class ApiAuthenticatorTest {

    @Test
    public void aRetryAnswered401StillLetsTheNextCallRefresh() throws Exception {
        Tokens tokens = new Tokens();
        List<Throwable> failures = callsAnswered401(tokens, 2);
        assertEquals(2, failures.size());
        assertEquals(2, tokens.refreshes);
    }

    @Test
    public void a401WithNoCachedRefreshTokenGoesToTheErrorCallback() throws Exception {
        Tokens tokens = new Tokens(null);
        List<Throwable> failures = callsAnswered401(tokens, 1);
        assertEquals(1, failures.size());
        assertEquals(ApiAuthenticatorKt.NO_CAHCED_REFRESH_TOKEN, failures.get(0).getMessage());
        assertEquals(0, tokens.refreshes);
    }

    /** Makes the given number of authorized calls, one after the other, to a server that answers 401; returns the failures they reported. */
    private static List<Throwable> callsAnswered401(Tokens tokens, int calls) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> { exchange.sendResponseHeaders(401, -1); exchange.close(); });
        server.start();
        ApiAuthenticator.Companion.init(tokens, new AuthenticationRequest("http://127.0.0.1/token"));
        List<Throwable> failures = new ArrayList<>();
        try {
            for (int call = 1; call <= calls; call++) {
                ApiAuthenticatorKt.authorizedApiCall(new Request.Builder()
                        .url("http://127.0.0.1:" + server.getAddress().getPort() + "/bills", RequestType.GET)
                        .response(Object.class), r -> Unit.INSTANCE, e -> { failures.add(e); return Unit.INSTANCE; });
                for (long end = System.currentTimeMillis() + 10000; failures.size() < call && System.currentTimeMillis() < end; ) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper();
                }
            }
        } finally {
            server.stop(0);
        }
        return failures;
    }

    /** A token store (with the given refresh token, "r" unless told) and provider whose refresh always succeeds. */
    private static class Tokens implements AuthenticationProvider<AuthToken>, TokenCachingAdapter<AuthToken> {
        int refreshes;
        final String refreshToken;
        Tokens() { this("r"); }
        Tokens(String refreshToken) { this.refreshToken = refreshToken; }
        final AuthToken token = new AuthToken() {
            public String token() { return "t"; }
            public String refreshToken() { return refreshToken; }
            public String tokenType() { return "Bearer"; }
            public String tokenExpiryInMillies() { return null; }
            public String refreshTokenExpiryInMillies() { return null; }
        };
        public void getToken(AuthenticationRequest request, Function1<? super AuthToken, Unit> ok, Function1<? super Throwable, Unit> error) { ok.invoke(token); }
        public void refreshToken(String refresh, AuthenticationRequest request, Function1<? super AuthToken, Unit> ok, Function1<? super Throwable, Unit> error) {
            refreshes++;
            ok.invoke(token);
        }
        public TokenCachingAdapter<AuthToken> getTokenCachingAdapter() { return this; }
        public void setTokenCachingAdapter(TokenCachingAdapter<AuthToken> adapter) { }
        public void saveData(AuthToken data, kotlin.jvm.functions.Function0<Unit> done) { done.invoke(); }
        public void retrieveData(Function1<? super AuthToken, Unit> callback) { callback.invoke(token); }
        public boolean retrieveOnCondition(AuthToken data) { return false; }
    }
}
