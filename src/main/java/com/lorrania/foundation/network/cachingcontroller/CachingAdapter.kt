/*
 * Callback-based contract for saving and reading back one cached value of type T.
 */
package com.lorrania.foundation.network.cachingcontroller

interface CachingAdapter<T> {

    fun saveData(data: T, onSuccess: () -> Unit)
    fun retrieveData(callback: (T?) -> Unit)

    fun retrieveOnCondition(data: T): Boolean {
        return true
    }
}
