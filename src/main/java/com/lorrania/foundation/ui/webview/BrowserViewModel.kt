/*
 * Holds the browser screen's observable state: page status, title, back availability, progress and
 * the latest click intent. The three click methods only set pageClickType, and the observers of
 * that value perform the actual navigation or closing.
 */
package com.lorrania.foundation.ui.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel class for Activity's layout logic handling
 *
 */
class BrowserViewModel : ViewModel() {

    /**
     * Starts at INITIAL and stays there until the first page-start callback.
     */
    val pageStatus = MutableLiveData<Int>().apply {
        value = BrowserActivity.PageStatus.INITIAL
    }
    val pageTitle = MutableLiveData<String>()
    /**
     * Starts false so the back control reads as unavailable before any page has finished loading.
     */
    val canGoBack = MutableLiveData<Boolean>().apply {
        value = false
    }
    val progress = MutableLiveData<Int>()
    /**
     * Starts at INITIAL so the first delivery to observers is a value that triggers no action.
     */
    val pageClickType = MutableLiveData<Int>().apply {
        value = BrowserActivity.PageClickType.INITIAL
    }

    fun onBack() {
        pageClickType.value = BrowserActivity.PageClickType.BACK
    }

    fun onRefresh() {
        pageClickType.value = BrowserActivity.PageClickType.REFRESH
    }

    fun onClose() {
        pageClickType.value = BrowserActivity.PageClickType.CLOSE
    }
}
