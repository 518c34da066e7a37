package com.lorrania.foundation.vo

/**
 * this is used as an event for a
 * [androidx.lifecycle.LiveData] when
 * values are once emitted
 * if not already observed and handled
 *
 * @constructor
 *
 *
 * @param content The value to be emitted
 * @property hasBeenHandled If value is already observed and handled
 */
class SingleLiveDataEvent<out T>(private val content: T) {

    //region properties
    var hasBeenHandled = false
        /**
         * Only getContentIfNotHandled() can flip this, and it never goes back to false.
         */
        private set
    //endregion

    //region to be used methods
    /**
     * To get the value if it has not been
     * handled as in returns the content if
     * it has not be handled else return null
     *
     * @return The emitted value if not handled else null
     */
    fun getContentIfNotHandled(): T? {
        // The first call returns the content and marks it handled, and every later call returns
        // null. If T is nullable, a null content looks the same as "already handled".
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Simply get the content even if it has
     * been handled or not
     *
     * @return The emitted value
     */
    fun peekContent(): T = content
    //endregion
}
