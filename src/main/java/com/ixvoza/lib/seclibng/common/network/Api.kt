package com.ixvoza.lib.seclibng.common.network

/**
 * retryEnabled defaults to true; the subclasses shown keep that default.
 */
abstract class Api<T>(val retryEnabled: Boolean = true) {

    /**
     * Executes the api call
     * @return the response object
     */
    abstract suspend operator fun invoke(): T
}
