/*
 * Sends a user's marketing permission choices to a permissions post service and handles only its
 * failure. callPermissionsPostService wraps the given list in a VfPermissionServiceModel and
 * subscribes a subscriber to a service taken from a freshly created Dagger component. A success
 * response is discarded. An error removes every VFInfoPostRequest from the request manager's
 * failed-request list. loadViewData is empty, so the view receives no data from this presenter.
 */
package com.brasalio.sellanor.marketingpermissionreturninguser.cutomview

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfPermissionsPostServiceComponent
import com.brasalio.sellanor.network.MCareRequestManager
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.vf.fcAPI.VFInfoPostRequest
import com.brasalio.sellanor.vf.onboard.model.VfPermissionServiceModel
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel
import com.brasalio.sellanor.view.core.BaseApplication

class MarketingPermissionsReturningUserCustomViewPresenter :
    BaseScreenPresenter<MarketingPermissionsReturningUserCustomView>() {

    fun callPermissionsPostService(permissionList: java.util.ArrayList<VfPermissionsModel>) {
        val permissionsPostServiceSubscriber: BasePresenterSubscriber<Any> =
            object : BasePresenterSubscriber<Any>(this) {
                override fun onNext(response: Any) {
                    // The response is ignored
                }

                // Failure does not reach the view; it only prunes the shared failed-request list.
                override fun _onError(error: Throwable?) {
                    removeInfoPostFailedRequest()
                }
            }
        // A new component is built on each call, so each call obtains its service from that new
        // component.
        val dagger = DaggerVfPermissionsPostServiceComponent.create()
        dagger.vfPermissionsPostService.subscribePresenterSubscriber(
            permissionsPostServiceSubscriber,
            getVfPermissionsModel(permissionList)
        )
    }

    override fun loadViewData() {}

    private fun getVfPermissionsModel(permissionList: java.util.ArrayList<VfPermissionsModel>): VfPermissionServiceModel {
        val vfPermissionServiceModel = VfPermissionServiceModel()
        vfPermissionServiceModel.vfPermissionsModels = permissionList
        return vfPermissionServiceModel
    }

    private fun removeInfoPostFailedRequest() {
        val requestManager =
            MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().context)
        val failedArrayList = requestManager.failedRequests
        // A null or empty list is left untouched and nothing is removed.
        if (failedArrayList != null && !failedArrayList.isEmpty()) {
            val iterator = failedArrayList.iterator()
            // Elements are removed through the iterator rather than the collection, which avoids a
            // concurrent-modification error while traversing.
            while (iterator.hasNext()) {
                if (iterator.next() is VFInfoPostRequest) {
                    iterator.remove()
                }
            }
        }
    }
}
