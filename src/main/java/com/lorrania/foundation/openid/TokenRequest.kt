/*
 * Holds the client, grant, scope and user credentials for a token request, built through a
 * validating Builder. The Builder's constructor routes every argument through its matching setter,
 * so a blank value fails at construction. Setters can then replace values one at a time, and build
 * copies the current fields into a new TokenRequest.
 */
package com.lorrania.foundation.openid

data class TokenRequest(
	var clientId: String,
	var clientSecret: String,
	var grantType: String,
	var scope: String,
	var username: String,
	var password: String
) {
	/**
	 * Validation lives only here: calling the TokenRequest constructor directly, or assigning its
	 * var fields later, skips the empty check.
	 */
	class Builder(
		clientId: String,
		clientSecret: String,
		grantType: String,
		scope: String,
		username: String,
		password: String
	) {
		private var mClientId: String = ""
		private var mClientSecret: String = ""
		private var mGrantType: String = ""
		private var mScope: String = ""
		private var mUsername: String = ""
		private var mPassword: String = ""

		/**
		 * Runs after the empty defaults above are initialised; the first empty argument throws
		 * IllegalArgumentException, so no Builder is returned.
		 */
		init {
			setClientId(clientId)
			setClientSecret(clientSecret)
			setGrantType(grantType)
			setScope(scope)
			setUsername(username)
			setPassword(password)
		}

		fun setClientId(clientId: String): Builder {
			mClientId = TokenRequestUtils.checkNotEmpty(clientId, "clientId cannot be null or empty")
			return this
		}

		fun setClientSecret(clientSecret: String): Builder {
			mClientSecret = TokenRequestUtils.checkNotEmpty(clientSecret, "clientSecret cannot be null or empty")
			return this
		}

		fun setGrantType(grantType: String): Builder {
			mGrantType = TokenRequestUtils.checkNotEmpty(grantType, "grantType cannot be null or empty")
			return this
		}

		fun setScope(scope: String): Builder {
			mScope = TokenRequestUtils.checkNotEmpty(scope, "scope cannot be null or empty")
			return this
		}

		fun setUsername(username: String): Builder {
			mUsername = TokenRequestUtils.checkNotEmpty(username, "username cannot be null or empty")
			return this
		}

		fun setPassword(password: String): Builder {
			mPassword = TokenRequestUtils.checkNotEmpty(password, "password cannot be null or empty")
			return this
		}

		fun build(): TokenRequest {
			return TokenRequest(
				mClientId,
				mClientSecret,
				mGrantType,
				mScope,
				mUsername,
				mPassword
			)
		}

	}
}
