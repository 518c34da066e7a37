/*
 * Gson-mapped body of a token endpoint reply, where each field takes its value from the snake_case
 * JSON key named in SerializedName.
 */
package com.lorrania.foundation.openid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TokenResponse {
	@SerializedName("access_token")
	@Expose
	var accessToken: String? = null
		private set

	@SerializedName("token_type")
	@Expose
	var tokenType: String? = null
		private set

	@SerializedName("id_token")
	@Expose
	var idToken: String? = null
		private set

	@SerializedName("refresh_token")
	@Expose
	var refreshToken: String? = null
		private set

	/**
	 * Taken from JSON as-is, so "expires_in": 3600 gives 3600, and it stays null when the key is
	 * absent; unlike the token fields, it has a public setter.
	 */
	@SerializedName("expires_in")
	@Expose
	var expiresIn: Int? = null

	// Token values may be read as null but are only ever set to non-null values
	fun setAccessToken(accessToken: String) {
		this.accessToken = accessToken
	}

	fun setTokenType(tokenType: String) {
		this.tokenType = tokenType
	}

	fun setRefreshToken(refreshToken: String) {
		this.refreshToken = refreshToken
	}

	fun setIdToken(idToken: String) {
		this.idToken = idToken
	}
}
