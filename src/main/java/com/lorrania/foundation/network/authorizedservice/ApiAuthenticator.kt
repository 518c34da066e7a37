package com.lorrania.foundation.network.authorizedservice

import android.content.Context
import com.lorrania.foundation.network.authorizedservice.dto.AuthToken
import com.lorrania.foundation.network.authorizedservice.dto.AuthenticationRequest
import com.lorrania.foundation.network.config.RetrofitConfig
import com.lorrania.foundation.network.networkservice.Request
import com.lorrania.foundation.network.networkservice.cacheableApiCall
import com.lorrania.foundation.utils.securedprefs.MVA10SecuredSharedPrefs
import retrofit2.HttpException

/**
 * Main class responsible for handling tokens generation and caching in order to make
 * remote api calls authenticated
 *
 * This has to be initialized before using it, suggest to do it in the Application Class
 *
 * Ideally it's a singleton class so that we don't initialize it more than once and hence
 * we don't make unnecessary authentication requests which would return us an authToken
 * over and over again even if we already have a valid one.
 *
 * It handles a cache mechanism when valid tokens are stored in sharedprefs and hence we reduce
 * the amount of requests for authentication to the backend
 */
class ApiAuthenticator {

    internal var authenticationProvider: AuthenticationProvider<*>? = null

    internal lateinit var authenticationRequest: AuthenticationRequest

    internal lateinit var authorizationInterceptor: AuthorizationInterceptor

    /**
     * Shared by every call on this instance and reset to 0 when a call succeeds or finally fails,
     * so a later 401 may refresh again.
     */
    internal var refreshTokenTries: Int = 0
    /**
     * With the default 1, the first 401 triggers one refresh and a retry. A second 401 goes to
     * errorCallback.
     */
    internal var refreshTokenMaxNumberOfTries: Int = 1

    /**
     * A value of 0 or less turns off refreshing, so every 401 goes straight to errorCallback.
     */
    fun setRefreshTokenMaxRetries(maxRetries: Int) {
        refreshTokenMaxNumberOfTries = maxRetries
    }

    fun overrideDefaultAuthenticationProvider(authenticationProvider: AuthenticationProvider<*>) {
        this.authenticationProvider = authenticationProvider
    }

    fun authenticate(onSuccess: () -> Unit, errorCallback: (Throwable) -> Unit) {
        // Set only through init, so an instance built with the constructor always fails here.
        if (!this::authenticationRequest.isInitialized) {
            throw IllegalStateException(INITIALIZATION_ERROR)
        }

        // If there's no provider throw an exception
        authenticationProvider?.let {
            // validateToken throws inside this callback when the token is null, so that failure
            // never reaches errorCallback.
            it.getToken(authenticationRequest, { authToken ->
                authorizationInterceptor = AuthorizationInterceptor(authToken.tokenType(), validateToken(authToken))
                onSuccess()
            }, errorCallback)

        } ?: throw IllegalStateException(INITIALIZATION_ERROR)
    }

    internal fun refreshToken(onSuccess: () -> Unit, errorCallback: (Throwable) -> Unit) {
        if (!this::authenticationRequest.isInitialized) {
            throw IllegalStateException(INITIALIZATION_ERROR)
        }

        authenticationProvider?.let {
            // A missing refresh token goes to errorCallback.
            it.tokenCachingAdapter.retrieveData { token ->
                authenticationProvider?.let { provider ->
                    val tokenRefresh = token?.refreshToken()
                        ?: return@retrieveData errorCallback(IllegalStateException(NO_CAHCED_REFRESH_TOKEN))
                    // The provider is read again here because clear() may null it before the cache
                    // answers. In that case neither callback runs.
                    provider.refreshToken(tokenRefresh, authenticationRequest, { authToken ->
                        authorizationInterceptor = AuthorizationInterceptor(authToken.tokenType(), validateToken(authToken))
                        onSuccess()

                    }, errorCallback)
                }
            }
        } ?: throw IllegalStateException(INITIALIZATION_ERROR)
    }

    /**
     * Returns the raw token string and throws if the response or its token is null.
     */
    internal fun validateToken(accessTokenResponse: AuthToken?): String {
        return accessTokenResponse?.token() ?: throw IllegalStateException("cannot get token, accessToken is null")
    }

    /**
     * Make api call authenticated
     *
     * The authorization interceptor (with the auth token) is attached to the request builder
     * before making the client request.
     *
     * If the token is invalid, a new one will be generated and the api call wil be
     * attempted again with the new one. This maximum amount of tries will be defined by
     * [refreshTokenMaxNumberOfTries]. By default it is 1
     *
     * @param builder
     */
    internal fun <Response> authorizedApiCall(
            builder: Request.Builder,
            responseCallback: (Response) -> Unit,
            errorCallback: (Throwable) -> Unit
    ) {
        // A call that ends in failure resets the count as well, so later 401s still refresh.
        val failed: (Throwable) -> Unit = { refreshTokenTries = 0; errorCallback(it) }

        // If not initialized, initialize it
        initializeAuthorizationInterceptor {
            // The interceptor must be on the builder before the call is sent. Retries reuse the
            // same builder.
            attachAuthInterceptorToRequest(builder)

            // Make the client request
            cacheableApiCall<Response>(builder, { response ->

                // Set to 0 again
                refreshTokenTries = 0

                responseCallback(response)

            }, {

                // Only an HTTP 401 starts a refresh. Every other failure is passed on unchanged.
                if (it is HttpException) {


                    if (it.code() == HTTP_CODE_UNAUTHORIZED_ERROR) {

                        if (refreshTokenTries < refreshTokenMaxNumberOfTries) {

                            // Incremented before the refresh so that the retried call sees the new
                            // count.
                            refreshTokenTries++

                            // Force a refresh token
                            refreshToken({

                                // Now do the call with the refreshed token
                                authorizedApiCall(builder, responseCallback, errorCallback)


                            }, failed)
                        } else {
                            failed(it)
                        }

                    } else {
                        failed(it)
                    }

                } else {
                    failed(it)
                }
            })

        }
    }

    /**
     * If the interceptor is not initialized, fetch it from the token caching adapter and if there's none,
     * throw an exception
     */
    private fun initializeAuthorizationInterceptor(done: () -> Unit) {

        // The cached token is loaded only once. After that, the interceptor is replaced only by
        // authenticate or refreshToken.
        if (!this::authorizationInterceptor.isInitialized) {

            // If there's no providers or there's no caching adapter, throw exception
            if (authenticationProvider?.tokenCachingAdapter == null) {
                // Thrown to the caller synchronously, not through errorCallback.
                throw IllegalStateException("Authentication provider is not initialized or may not have a caching adapter")
            }

            authenticationProvider?.tokenCachingAdapter?.retrieveData { token ->

                token?.let { authToken ->

                    authorizationInterceptor = AuthorizationInterceptor(authToken.tokenType(), validateToken(authToken))

                } ?: throw IllegalStateException(NO_CAHCED_ACCESS_TOKEN)

                // Not reached when no token is cached, because the throw above skips it.
                done()
            }

        } else {
            done()
        }
    }

    /**
     * Attach the interceptor to the request call
     *
     * @param builder the request itself
     */
    internal fun attachAuthInterceptorToRequest(builder: Request.Builder) {
        // An existing config is reused so that interceptors already added to it are kept.
        if (builder.retrofitConfig != null) {
            builder.retrofitConfig!!.addInterceptor(authorizationInterceptor)
        } else {
            val config = RetrofitConfig.Builder()
            config.addInterceptor(authorizationInterceptor)
            builder.retrofitConfig = config
        }
    }

    companion object {

        /** Unique instance */
        private var currentInstance: ApiAuthenticator? = null

        /**
         * Throws until init is called, and again after clear().
         */
        val instance: ApiAuthenticator
            get() {
                // Ensure it has been initialized
                if (currentInstance == null) {
                    throw IllegalStateException(INITIALIZATION_ERROR)
                } else {
                    return currentInstance as ApiAuthenticator
                }
            }

        fun clear() {
            // Anyone still holding the old instance now gets INITIALIZATION_ERROR from
            // authenticate and refreshToken.
            currentInstance?.authenticationProvider = null
            currentInstance = null
        }

        @Deprecated(
                message = "This method has been deprecated and will be deleted in the next few releases, replace it with init(authenticationProvider: AuthenticationProvider<*>, authenticationRequest: AuthenticationRequest)",
                replaceWith = ReplaceWith(
                        expression = "init(authenticationProvider: AuthenticationProvider<*>, authenticationRequest: AuthenticationRequest)",
                        imports = arrayOf("com.lorrania.foundation.network.authorizedservice.AuthenticationProvider",
                                "com.lorrania.foundation.network.authorizedservice.dto.AuthenticationRequest")))
        fun init(context: Context, authenticationRequest: AuthenticationRequest) {
            // Uses the default provider, which caches tokens in secured shared preferences.
            init(DefaultAuthenticationProvider(DefaultTokenCachingAdapter(MVA10SecuredSharedPrefs(context))), authenticationRequest)
        }

        /**
         * Each call replaces the previous instance along with its interceptor and retry count. No
         * token is requested here.
         */
        fun init(authenticationProvider: AuthenticationProvider<*>, authenticationRequest: AuthenticationRequest) {
            val apiAuthenticator = ApiAuthenticator()
            apiAuthenticator.authenticationRequest = authenticationRequest
            apiAuthenticator.overrideDefaultAuthenticationProvider(authenticationProvider)

            currentInstance = apiAuthenticator
        }
    }
}
