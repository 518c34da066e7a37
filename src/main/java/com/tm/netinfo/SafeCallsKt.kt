package com.tm.netinfo

/** The receiver's value from block on API level api or above, else fallback (also for a null receiver); errors give fallback. */
@Suppress("UNCHECKED_CAST")
fun <R : Any, T> R?.getIfMinSdk(api: Int, fallback: T, block: R.() -> T): T =
    SafeCalls.invokeIfApiAtLeast(this, api, fallback) { (it as R).block() } as T

/** Runs block on the receiver on API level api or above; errors are logged. */
@Suppress("UNCHECKED_CAST")
fun <R : Any> R?.runIfMinSdk(api: Int, block: R.() -> Unit) =
    SafeCalls.runIfApiAtLeast(this, api) { (it as R).block() }

fun isApiAtMost(api: Int): Boolean = SafeCalls.isApiAtMost(api)

fun invokeIfApiAtLeast(input: Any?, api: Int, fallback: Any?, safeSource: (Any) -> Any?): Any? =
    SafeCalls.invokeIfApiAtLeast(input, api, fallback, safeSource)
