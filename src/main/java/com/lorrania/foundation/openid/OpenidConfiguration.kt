package com.lorrania.foundation.openid

import com.google.gson.annotations.SerializedName

/**
 * The OpenID Connect discovery document, as far as the token call needs it.
 */
data class OpenidConfiguration(
    @SerializedName("issuer")
    val issuer: String? = null,
    @SerializedName("token_endpoint")
    val tokenEndpoint: String? = null
)
