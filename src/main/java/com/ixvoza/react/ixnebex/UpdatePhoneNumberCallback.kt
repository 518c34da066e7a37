package com.ixvoza.react.ixnebex

/** Result of IxneBexSdk.addPhoneNumberListener; failures are not reported. */
interface UpdatePhoneNumberCallback {
    fun onSuccess()
}
