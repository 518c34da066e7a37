package com.ixvoza.lib.seclibng.analytics.aspects.network.intercetpors

import java.io.IOException
import kn.a_2
import kn.c_2

/**
 * Unfinished interceptor: [intercept] always throws a [NullPointerException].
 */
internal class OkHTTPInterceptor : BaseInterceptor() {

    override val tag = "OkHTTPInterceptor"

    @Throws(IOException::class)
    fun intercept(chain: a_2): c_2 {
        // The request is read before the throw.
        chain.request()

        throw NullPointerException()

    }
}
