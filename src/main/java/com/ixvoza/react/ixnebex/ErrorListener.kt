package com.ixvoza.react.ixnebex

/** Receives the error of a start, stop or personalization request. */
interface ErrorListener {
    fun onError(error: IxneBexError)
}
