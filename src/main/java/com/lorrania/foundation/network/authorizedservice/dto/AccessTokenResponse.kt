/*
 * Gson-mapped token response in which each snake_case JSON key fills a nullable string property
 * that may be absent. Its values are exposed through the AuthToken accessors.
 */
package com.lorrania.foundation.network.authorizedservice.dto

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("expires_at")
    val expiresAt: String? = null,
    @SerializedName("jws")
    val jws: String? = null,
    @SerializedName("token_type")
    val tokenType: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("refresh_token_expires")
    val refreshTokenExpires: String? = null,
    @SerializedName("expires_in")
    val expiresIn: String? = null,
    @SerializedName("issued_at")
    val issuedAt: String? = null,
    @SerializedName("scope")
    val scope: String? = null
) : AuthToken {
    override fun token() = accessToken
    override fun refreshToken() = refreshToken
    override fun tokenType() = tokenType
    /**
     * Both expiry accessors return expiresAt and refreshTokenExpires unchanged as strings; the
     * extensions in AccessTokenResponseKt read these same values as epoch seconds.
     */
    override fun tokenExpiryInMillies() = expiresAt
    override fun refreshTokenExpiryInMillies() = refreshTokenExpires
}
