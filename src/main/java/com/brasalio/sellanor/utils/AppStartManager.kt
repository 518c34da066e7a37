/*
 * Runs the app's startup sequence through one shared instance. The order is: base cache, lib
 * module values, request timing, the dependency graph, tracking, analytics libraries, the security
 * library, fonts, the database and finally the cookie store. Elapsed time against
 * MCareRequestManager.Key_TIME_INFO is logged right after timing starts and again at the end, so
 * the two logs bracket the whole sequence.
 */
package com.brasalio.sellanor.utils

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.scopely.fontain.Fontain
import com.brasalio.sellanor.R
import com.brasalio.sellanor.business.dagger.common.component.ComponentMain
import com.brasalio.sellanor.libmodule.LibrariesManager
import com.brasalio.sellanor.network.MCareRequestManager
import com.brasalio.sellanor.utils.constants.BusinessConstants
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager
import com.brasalio.sellanor.utils.storage.BaseCacheManager
import com.brasalio.sellanor.utils.storage.BaseCookieStore
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.view.core.BaseApplication
import com.ixvoza.lib.seclibng.SecLib
import com.ixvoza.lib.seclibng.internal.BootBroadCastReceiver
import java.util.Calendar

class AppStartManager private constructor() {

    fun initialize(context:Context){
        initializeRequestManager()
        LibModuleMapper.setLibModuleInitValues()
        MCareRequestManager.initiateTime()
        var currentTime = Calendar.getInstance()
        // Logs the milliseconds between now and Key_TIME_INFO, which is read just after
        // initiateTime runs.
        LogUtility.infoLog("Get_Data-App On Create : ", "" + (currentTime.timeInMillis - MCareRequestManager.Key_TIME_INFO))
        ComponentMain.Initializer.initialize(context)
        TrackingManager.getInstance().initTracking()

        LibrariesManager.getInstance().initTealium()
        // The status is compared by reference (===) with the Enabled constant. Any other value,
        // including null, sets the status to false.
        if (LibrariesManager.getInstance().isTealiumEnabled() === BusinessConstants.permissionStatus.Enabled) {
            LibrariesManager.getInstance().setTealiumStatus(true)
        } else {
            LibrariesManager.getInstance().setTealiumStatus(false)
        }

        SecLib.getInstance().setup(context.applicationContext, "environment_gcp_prod")
        SecLib.getInstance().setVerbose(true)
        // The receiver is registered at runtime only on API 24 (N) and above. On older versions
        // nothing is registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            intentFilter.addAction("android.intent.action.BOOT_COMPLETED")
            context.registerReceiver(BootBroadCastReceiver(), intentFilter)
        }
        SecLib.getInstance().setTraceIdKey("vf-trace-transaction-id")
        SecLib.getInstance().configureNetworkMonitoring(true)
        SecLib.getInstance().turnSMAPIOnOff(false)

        LibrariesManager.getInstance().initAdobeSDK()
        // Initialization happens only when the tags status is identical to Enabled. Otherwise it
        // is skipped, with no else branch.
        if (LibrariesManager.getInstance().isUrbanAirShipTagsEnabled() === BusinessConstants.permissionStatus.Enabled) {
            LibrariesManager.getInstance().initUrbanAirShip(BaseApplication.getApplicationInstance())
        }
        Fontain.init(context, context.resources.getString(R.string.default_font_family))
        // Initializes the database library with a default configuration built from this context.
        FlowManager.init(FlowConfig.Builder(context).build())

        // The cookie store is set near the end, so CookieStoreProvider returns null for any code
        // that asks before this point.
        initializeCookieStore(context)
        IxneBexManager.initIxneBexContext(context)

        currentTime = Calendar.getInstance()
        LogUtility.infoLog("Get_Data-End of initialization : ", "" + (currentTime.timeInMillis - MCareRequestManager.Key_TIME_INFO))
    }

    private fun initializeRequestManager() {
        // A fixed value of 10 is passed straight to BaseCacheManager.initializeCache.
        val cacheSize = 10
        BaseCacheManager.initializeCache(cacheSize)
    }


    private fun initializeCookieStore(context: Context) {
        CookieStoreProvider.setBaseCookieStore(BaseCookieStore(context))
        Log.d("BaseApplication", "Cookie Store Initialized")
    }

    companion object {

        /**
         * Created eagerly when the companion loads, and the instance getter always returns this
         * same object.
         */
        private var appStartManager = AppStartManager()

        val instance: AppStartManager
            get() = appStartManager
    }
}
