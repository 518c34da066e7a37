/*
 * Holds a value that should be consumed once. The first getContentIfNotHandled call returns it and
 * marks it handled, later calls return null, and peekContent returns it every time.
 */
package com.lorrania.foundation.utils

@Deprecated("Please use `com.lorrania.foundation.vo.SingleLiveDataEvent` instead.")
class SingleLiveDataEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled() = if (hasBeenHandled) {
        null
    } else {
        hasBeenHandled = true
        content
    }

    fun peekContent() = content
}
