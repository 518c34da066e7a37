/*
 * Builds one process-wide set of utility services from an Application: a shared logger, two
 * connectivity-based network services, device and application detail handlers, the lifecycle
 * tracker object, and an encryption handler backed by a Tink AEAD keyset. Kotlin runs the property
 * initializers and init blocks top to bottom, so the logger, AEAD registration, connectivity
 * services, detail handlers and keyset are set up in that order. Later steps read values made by
 * earlier ones. getUtilitiesComponent creates the instance at most once, and later calls return
 * that first instance whatever application they pass.
 */
package com.ixvoza.lib.seclibng.utilities.components

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import com.ixvoza.lib.seclibng.utilities.defaultVerboseEnabled
import com.ixvoza.lib.seclibng.utilities.interfaces.ApplicationDetailsHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.DataEncryptionHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.DeviceDetailsHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.InternetCheckerManager
import com.ixvoza.lib.seclibng.utilities.interfaces.NetworkTypeHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.ActivityDetailsManager
import com.ixvoza.lib.seclibng.utilities.managers.ActivityDetailsManagerImp
import com.ixvoza.lib.seclibng.utilities.managers.ApplicationDetailsHandlerImpl
import com.ixvoza.lib.seclibng.utilities.managers.DataEncryptionHandlerImp
import com.ixvoza.lib.seclibng.utilities.managers.DeviceDetailsHandlerImpl
import com.ixvoza.lib.seclibng.utilities.managers.InternetCheckerManagerImp
import com.ixvoza.lib.seclibng.utilities.managers.LoggerImp
import com.ixvoza.lib.seclibng.utilities.managers.NetworkTypeHandlerImp
import android.preference.PreferenceManager
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

class UtilitiesComponent private constructor(application: Application) {
    val sharedLogger: LoggerImp = LoggerImp(application.defaultVerboseEnabled())

    /**
     * Moving this block below the keyset block at 62 would leave AEAD unregistered when
     * getPrimitive runs, so that block would fail.
     */
    init {
        // Registers the AEAD primitives before the keyset is loaded
        AeadConfig.register()
    }

    /**
     * This is a singleton object, so the screen state it tracks is shared by every holder of it.
     * The same object is given to ApplicationDetailsHandlerImpl below.
     */
    val activityDetailsManager: ActivityDetailsManager = ActivityDetailsManagerImp

    val internetCheckerManager: InternetCheckerManager

    val networkTypeHandler: NetworkTypeHandler

    /**
     * A single ConnectivityManager backs both network services. This block must stay above
     * deviceDetailsHandler, which reads internetCheckerManager while it is being initialized.
     */
    init {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        internetCheckerManager = InternetCheckerManagerImp(connectivityManager)
        networkTypeHandler = NetworkTypeHandlerImp(connectivityManager)
    }

    val deviceDetailsHandler: DeviceDetailsHandler =
        DeviceDetailsHandlerImpl(sharedLogger, internetCheckerManager, application)

    val applicationDetailsHandler: ApplicationDetailsHandler =
        ApplicationDetailsHandlerImpl(
            sharedLogger,
            deviceDetailsHandler,
            activityDetailsManager,
            application
        )

    val dataEncryptionHandler: DataEncryptionHandler

    init {
        val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        val prefKey = "smapi_keyset"

        val existingKeysetString = pref.getString(prefKey, null)
        // This is set to true only when a keyset was found in the default preferences and commit()
        // reported that writing it into "smapi_pref" failed.
        var cleardata = false

        // Moves a keyset found in the default preferences into the "smapi_pref" file
        if (existingKeysetString != null) {
            // The old entry is removed with apply() before the copy is written, so a failed commit
            // leaves the keyset in neither file.
            pref.edit().remove(prefKey).apply()
            with(application.getSharedPreferences("smapi_pref", Context.MODE_PRIVATE)) {
                cleardata = !edit().putString(prefKey, existingKeysetString).commit()
            }
        }

        // AEAD primitive from the AES256_GCM keyset kept in "smapi_pref"
        val aead = AndroidKeysetManager.Builder()
            .withSharedPref(application, prefKey, "smapi_pref")
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)

        // The migration outcome reaches callers only through DataEncryptionHandler.clearData.
        dataEncryptionHandler = DataEncryptionHandlerImp(aead, cleardata)
    }

    companion object {
        @Volatile
        private var instance: UtilitiesComponent? = null

        fun getUtilitiesComponent(application: Application): UtilitiesComponent {
            return instance ?: synchronized(this) {
                // This second check inside the lock stops two threads that both saw null from each
                // building a component.
                instance ?: UtilitiesComponent(application).also { instance = it }
            }
        }
    }
}
