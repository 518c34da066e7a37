/*
 * Hands an app link to a service built by a new Dagger component on every call. The service is
 * subscribed with the parsed Uri and two true flags, and the result string it delivers is ignored.
 */
package com.brasalio.sellanor.utils

import android.net.Uri
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppLinksServiceComponent
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber

object AppLinksHandler {

    /**
     * Parses the string into a Uri and delegates to the Uri overload.
     */
    fun callAppLinksService(uri: String)  {
        callAppLinksService(Uri.parse(uri))
    }
    fun callAppLinksService(uri: Uri)  {
        val vfAppLinksServiceComponent = DaggerVfAppLinksServiceComponent.create()
        val vfAppLinksService = vfAppLinksServiceComponent.getVfAppLinksService()
        vfAppLinksService.subscribePresenterSubscriber(object : BaseServiceSubscriber<String>(vfAppLinksService) {
            override fun onNext(result: String) {

            }
        }, arrayOf<Any>(uri, true, true))
    }
}
