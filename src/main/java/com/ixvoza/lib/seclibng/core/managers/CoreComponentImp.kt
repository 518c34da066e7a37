/*
 * Implements the core component: start builds a network manager and a storage manager from the
 * base manager, then a CoreManagerImp wired to them and to the utilities' activity details
 * manager. Activity and naming calls go straight to that activity details manager, so they do not
 * depend on start. Session, user-id and status calls go to objects created in start.
 */
package com.ixvoza.lib.seclibng.core.managers

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.common.interfaces.BaseManager
import com.ixvoza.lib.seclibng.common.interfaces.BroadcastSender
import com.ixvoza.lib.seclibng.core.interfaces.CoreComponent
import com.ixvoza.lib.seclibng.core.interfaces.CoreStorageManager
import com.ixvoza.lib.seclibng.utilities.components.UtilitiesComponent
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import kotlinx.coroutines.flow.StateFlow

internal class CoreComponentImp(
    private val broadcastSender: BroadcastSender,
    private val utilities: UtilitiesComponent,
    private val packageName:String,
    private val logger: Logger,

) : CoreComponent {
    /**
     * Assigned only in start; lateinit so setUserId can check isInitialized.
     */
    private lateinit var coreStorageManager: CoreStorageManager
    /**
     * Null until start, so status changes that arrive earlier are dropped by the safe call.
     */
    private var coreManagerImp: CoreManagerImp?=null
    override fun start(baseManager: BaseManager) {
        val  coreNetworkManager = CoreNetworkManagerImp(baseManager)
        coreStorageManager = CoreStorageManagerImp(baseManager)
        val activityDetailsManager = utilities.activityDetailsManager
        coreManagerImp = CoreManagerImp(
            logger,
            broadcastSender,
            packageName,
            activityDetailsManager,
            coreStorageManager,
            coreNetworkManager
        )
    }

    override fun setActivity(activity: Activity?) {
        utilities.activityDetailsManager.setActivity(activity)
    }
    override fun setActivityName(activity: Class<out Activity>, name: String) {
        utilities.activityDetailsManager.setActivityName(activity, name)
    }

    override fun setFragmentName(fragment: Class<out Fragment>, name: String) {
        utilities.activityDetailsManager.setFragmentName(fragment, name)
    }

    /**
     * Both session-id getters read the lateinit manager, so reading them before start throws.
     */
    override val sessionIdFlow: StateFlow<String>
        get() = coreStorageManager.getSessionIdFlow()
    override val sessionId: String
        get() = coreStorageManager.getSessionId()

    override fun onSmapiStatusChanged(enabled: Boolean) {
        coreManagerImp?.onSmapiStatusChanged(enabled)
    }

    /**
     * Before start this stores nothing and returns null; afterwards it returns the storage
     * manager's result.
     */
    override fun setUserId(userId: String?): String? {
        if(this::coreStorageManager.isInitialized){
            return  coreStorageManager.setUserId(userId)
        }
      return  null
    }






}
