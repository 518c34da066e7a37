package com.lorrania.foundation.vo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lorrania.foundation.utils.NavigationProperties

/**
 * Base class that provides a [LiveData] that
 * provides a [NavigationProperties] [startNavigation] method
 *
 * @property navigationLiveData Live data which holds the event.
 */
open class BaseAndroidViewModel
/**
 * Constructor
 *
 * @param application [Application]
 */
(application: Application) : AndroidViewModel(application) {

    //region properties
    val navigationLiveData = MutableLiveData<SingleLiveDataEvent<NavigationProperties>>()
    //endregion

    //region to be used methods
    /**
     * To start the navigation for a new
     * Fragment and get the arguments for navigation
     *
     * @param content The navigation properties to be set
     */
    fun startNavigation(content: NavigationProperties) {
        // Wrapping the value in SingleLiveDataEvent lets an observer act on it once, even when
        // LiveData delivers it again to a new observer. Setting value must happen on the main
        // thread.
        navigationLiveData.value = SingleLiveDataEvent(content)
    }
    //endregion
}
