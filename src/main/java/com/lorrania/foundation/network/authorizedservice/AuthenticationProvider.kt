/*
 * Declares how a token of type T is fetched and refreshed asynchronously. Neither method returns a
 * value, so results and failures arrive only through the two callbacks. Each provider also carries
 * a replaceable caching adapter for T.
 */
package com.lorrania.foundation.network.authorizedservice

import com.lorrania.foundation.network.authorizedservice.dto.AuthToken
import com.lorrania.foundation.network.authorizedservice.dto.AuthenticationRequest

interface AuthenticationProvider<T : AuthToken> {
    fun getToken(
        authenticationRequest: AuthenticationRequest,
        responseCallback: (T) -> Unit,
        errorCallback: (Throwable) -> Unit
    )

    fun refreshToken(
        refreshToken: String,
        authenticationRequest: AuthenticationRequest,
        responseCallback: (T) -> Unit,
        errorCallback: (Throwable) -> Unit
    )

    var tokenCachingAdapter: TokenCachingAdapter<T>
}
