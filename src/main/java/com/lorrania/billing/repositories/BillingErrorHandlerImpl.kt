/*
 * Maps a failure to a user-facing message. Network, timeout, connection and malformed-JSON errors
 * all get the generic something-went-wrong text, and HTTP errors are split by status code.
 * Anything else goes to the BillingConfig.onError callback, which falls back to the same generic
 * text when that callback is unset or returns null.
 */
package com.lorrania.billing.repositories

import com.google.gson.stream.MalformedJsonException
import com.lorrania.billing.R
import com.lorrania.billing.config.BillingConfig
import com.lorrania.billing.config.BillingErrorHandler
import com.lorrania.foundation.localization.VFGContentManager
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class BillingErrorHandlerImpl : BillingErrorHandler {
    override fun getErrorMessage(throwable: Throwable): String {
        return when (throwable) {
            is UnknownHostException -> VFGContentManager.getValue(R.string.billing_error_something_went_wrong)
            is SocketTimeoutException -> VFGContentManager.getValue(R.string.billing_error_something_went_wrong)
            is ConnectException -> VFGContentManager.getValue(R.string.billing_error_something_went_wrong)
            is MalformedJsonException -> VFGContentManager.getValue(R.string.billing_error_something_went_wrong)
            is HttpException -> handleHttpException(throwable)
            else -> onCustomError(throwable)
        }
    }

    private fun handleHttpException(throwable: HttpException): String {
        // Statuses 401, 404 and 500 look the text up by key string rather than by resource id. Any
        // other code, such as 403, is passed to onCustomError.
        return when (throwable.code()) {
            401 -> VFGContentManager.getValue("billing_error_something_went_wrong")
            404 -> VFGContentManager.getValue("billing_error_something_went_wrong")
            500 -> VFGContentManager.getValue("billing_error_something_went_wrong")
            else -> onCustomError(throwable)
        }
    }

    private fun onCustomError(throwable: Throwable): String {
        return BillingConfig.onError?.invoke(throwable) ?: VFGContentManager.getValue(R.string.billing_error_something_went_wrong)
    }
}
