/*
 * Fetches and refreshes AccessTokenResponse tokens by building form-URL POST requests and handing
 * them to cacheableApiCall together with the shared tokenCachingAdapter. Both getToken and
 * refreshToken start from getBasicAuthRequest, which copies the caller's URL, fields and headers,
 * and then add their own entries. Responses and errors reach the caller only through the
 * callbacks.
 */
package com.lorrania.foundation.network.authorizedservice

import com.lorrania.foundation.network.authorizedservice.dto.AccessTokenResponse
import com.lorrania.foundation.network.authorizedservice.dto.AuthenticationRequest
import com.lorrania.foundation.network.networkservice.Request
import com.lorrania.foundation.network.networkservice.RequestType
import com.lorrania.foundation.network.networkservice.cacheableApiCall

class DefaultAuthenticationProvider @JvmOverloads constructor(
    override var tokenCachingAdapter: TokenCachingAdapter<AccessTokenResponse>
) : AuthenticationProvider<AccessTokenResponse> {

    override fun getToken(
        authenticationRequest: AuthenticationRequest,
        responseCallback: (AccessTokenResponse) -> Unit,
        errorCallback: (Throwable) -> Unit
    ) {
        // Password login adds content type, country code, username and password on top of the
        // caller's own headers and fields.
        getBasicAuthRequest(authenticationRequest)
            .addHeader(HEADER_KEY_CONTENT_TYPE, CONTENT_TYPE_URL_ENCODED)
            .addHeader(HEADER_KEY_COUNTRY_CODE, authenticationRequest.countryCode)
            .addField(FIELD_KEY_USERNAME, authenticationRequest.username)
            .addField(FIELD_KEY_PASSWORD, authenticationRequest.password)
            .cacheableApiCall(responseCallback, errorCallback)
    }

    override fun refreshToken(
        refreshToken: String,
        authenticationRequest: AuthenticationRequest,
        responseCallback: (AccessTokenResponse) -> Unit,
        errorCallback: (Throwable) -> Unit
    ) {
        // Refresh adds only the refresh token and grant_type, so every other header and field
        // comes from the caller's request.
        getBasicAuthRequest(authenticationRequest)
            .addField(FIELD_KEY_REFRESH_TOKEN, refreshToken)
            .addField(FIELD_KEY_GRANT_TYPE, "refresh_token")
            .cacheableApiCall(responseCallback, errorCallback)
    }

    private fun getBasicAuthRequest(authenticationRequest: AuthenticationRequest): Request.Builder {
        // Headers and fields must both be non-empty. If either is empty, IllegalStateException is
        // thrown synchronously to the caller before cacheableApiCall runs, so errorCallback is
        // never reached.
        if (authenticationRequest.headers.isEmpty() || authenticationRequest.fields.isEmpty())
            throw IllegalStateException("Can't get access token without parameters")
        return Request.Builder()
            .url(authenticationRequest.authenticationUrl, RequestType.POST_FORM_URL)
            .addFields(authenticationRequest.fields)
            .addHeaders(authenticationRequest.headers)
            .response(AccessTokenResponse::class.java)
            .cachingAdapter(tokenCachingAdapter)
    }

    companion object {
        private const val FIELD_KEY_PASSWORD = "password"
        private const val FIELD_KEY_USERNAME = "username"
        private const val CONTENT_TYPE_URL_ENCODED = "application/x-www-form-urlencoded"
        private const val HEADER_KEY_CONTENT_TYPE = "Content-Type"
        private const val FIELD_KEY_REFRESH_TOKEN = "refresh_token"
        private const val FIELD_KEY_GRANT_TYPE = "grant_type"
        private const val HEADER_KEY_COUNTRY_CODE = "vf-country-code"
    }
}
