package com.lorrania.foundation.network.authorizedservice.dto

/**
 * What the authenticator needs from a token response, whatever its JSON shape.
 */
interface AuthToken {
    fun token(): String?
    fun refreshToken(): String?
    fun tokenType(): String?
    fun tokenExpiryInMillies(): String?
    fun refreshTokenExpiryInMillies(): String?
}
