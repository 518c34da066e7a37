@file:JvmName("ApiAuthenticatorKt")

package com.lorrania.foundation.network.authorizedservice

import com.lorrania.foundation.network.networkservice.Request

/**
 * Function to intervene standard api call mechanism in order to pass a new type of
 * interceptor: AuthorizationInterceptor to the request.
 *
 * In case it's the first time this is invoked for a specific Authenticator, the cached token
 * will be used.
 *
 * It includes a mechanism which checks errors in order to request a new token in case the
 * cached one was invalid.
 *
 * There's a maximum number of retries in case there's more than one error when
 * performing this api call. This number will be defined in
 * [ApiAuthenticator.refreshTokenMaxNumberOfTries]. By default it is 1
 */

fun <Response> authorizedApiCall(
        builder: Request.Builder,
        responseCallback: (Response) -> Unit,
        errorCallback: (Throwable) -> Unit
) {
    // Get singleton authenticator
    return ApiAuthenticator.instance.authorizedApiCall(builder, responseCallback, errorCallback)
}

/**
 * The only status code that makes authorizedApiCall refresh the token and retry.
 */
const val HTTP_CODE_UNAUTHORIZED_ERROR = 401

/**
 * Thrown when init was never called, after clear(), or when the provider is missing.
 */
const val INITIALIZATION_ERROR = "ApiAuthenticator is not initialized"

/**
 * No cached access token is found and no automatic re-authentication follows, so authenticate must
 * be called.
 */
const val NO_CAHCED_ACCESS_TOKEN = "Couldn't retrieve access token, please re-authenticate to retrieve it"
/**
 * Refreshing needs a refresh token cached by an earlier authentication.
 */
const val NO_CAHCED_REFRESH_TOKEN = "Couldn't retrieve refresh token, please re-authenticate to retrieve it"
