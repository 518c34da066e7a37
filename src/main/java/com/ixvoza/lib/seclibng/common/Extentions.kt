/*
 * Wraps Moshi JSON conversion and coroutine launching in small helpers that turn failures into
 * null, a fallback value, false or an error callback instead of letting them escape. Every JSON
 * helper builds a fresh Moshi through moshi(), so the optional extra adapter and
 * CustomFieldsAdapter apply to each call. The observe helpers launch on a new CoroutineScope made
 * from the given dispatcher, so no scope is shared between calls. The suspend query helpers
 * rethrow CancellationException so cancellation still reaches the caller.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ixvoza.lib.seclibng.common

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal inline fun <reified T> String.fromJsonString(adapter: Any? = null): T? {
    return try {
        // Any exception from building the adapter or from parsing yields null, and so does a JSON
        // null literal.
        moshi(adapter).adapter<T>().fromJson(this)
    } catch (e: Exception) {
        null
    }
}

internal inline fun <reified T> String.fromJsonString(fallback: T, adapter: Any? = null): T {
    return try {
        // A JSON null literal and a parse failure both give fallback.
        moshi(adapter).adapter<T>().fromJson(this) ?: fallback
    } catch (e: Exception) {
        fallback
    }
}

/**
 * Moshi consults adapters in the order they were added, so a caller-supplied adapter is tried
 * before CustomFieldsAdapter for the same type.
 */
internal fun moshi(adapter: Any? = null): Moshi = Moshi.Builder().apply {
    adapter?.let { add(it) }
}.add(CustomFieldsAdapter).build()

internal fun <T : Any?> Flow<T>.observe(
    dispatcher: CoroutineDispatcher,
    error: (exception: Throwable) -> Unit = {},
    success: suspend (result: T) -> Unit = {}
) {
    CoroutineScope(dispatcher).launch {
        // catch sits below onEach, so exceptions thrown by success, as well as by the upstream
        // flow, reach error, and collection ends after the first one.
        onEach { success(it) }.catch { error(it) }.collect()
    }
}

internal fun <T : Any?> Flow<T>.observeLazy(
    dispatcher: CoroutineDispatcher,
    error: (exception: Throwable) -> Unit = {},
    success: suspend (result: T) -> Unit = {}
) = CoroutineScope(dispatcher).launch(start = CoroutineStart.LAZY) {
    onEach { success(it) }.catch { error(it) }.collect()
}

internal suspend inline fun <Q> suspendQueryOrDefault(fallback: Q, crossinline func: suspend() -> Q): Q {
    return try {
        // CancellationException is rethrown so cancellation propagates; other exceptions return
        // fallback.
        func()
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        fallback
    }
}

internal suspend inline fun suspendQuery(crossinline func: suspend() -> Any?): Boolean {
    return try {
        // The block's return value is discarded, and normal completion alone gives true.
        func()
        true
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        false
    }
}

// Runs the suspend block and hands its result to [function]; any exception from either goes to [error].
internal suspend fun <T : Any?> (suspend () -> T).tryEmit(
    error: (exception: Throwable) -> Unit = {},
    function: (result: T) -> Unit = {}
) {
    try {
        // this() runs first, so function is skipped when the block throws.
        function(this())
    } catch (e: Exception) {
        error(e)
    }
}

internal fun <T : Any?> (suspend () -> T).observe(
    dispatcher: CoroutineDispatcher,
    error: (exception: Throwable) -> Unit = {},
    result: (data: T) -> Unit = {},
) {
    // Nothing is returned, so the caller gets no Job to cancel this work with.
    CoroutineScope(dispatcher).launch {
        tryEmit(error, result)
    }
}

internal inline fun <reified T> T.toJsonString(
    default: String = "",
    adapter: Any? = null
): String = try {
    // On any serialization failure the default is returned, which is an empty string unless one is
    // given.
    moshi(adapter).adapter<T>().toJson(this)
} catch (e: Exception) {
    default
}

internal inline fun <reified T> T.toJsonString(adapter: Any? = null): String {
    // Unlike the overload above, exceptions from Moshi propagate to the caller.
    return moshi(adapter).adapter<T>().toJson(this)
}
