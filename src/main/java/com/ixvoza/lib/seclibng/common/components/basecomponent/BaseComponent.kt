/*
 * Builds the managers one package's component works through and joins them into one BaseManager. A
 * logger keyed by packageName goes to the Retrofit builder and the network manager, which also
 * uses the shared internet checker. Preferences live in a DataStore file for that package, and
 * storage pairs them with the process-wide shared storage. Everything is built once in the
 * constructor.
 */
package com.ixvoza.lib.seclibng.common.components.basecomponent

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ixvoza.lib.seclibng.common.interfaces.BaseManager
import com.ixvoza.lib.seclibng.common.managers.BaseManagerImp
import com.ixvoza.lib.seclibng.common.managers.NetworkManagerImp
import com.ixvoza.lib.seclibng.common.managers.PreferencesManagerImp
import com.ixvoza.lib.seclibng.common.managers.StorageManagerImp
import com.ixvoza.lib.seclibng.common.network.RetrofitBuilder
import com.ixvoza.lib.seclibng.common.setup.SetupConfigurations
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.managers.LoggerImp
import java.io.File

class BaseComponent(
    application: Application,
    configuration: SetupConfigurations,
    packageName: String,
    sharedComponent: SharedComponent
)
{
    /**
     * One Preferences file per packageName, so components with different package names do not
     * share settings: files/datastore/config/<packageName>.preferences_pb, where preferencesDataStore
     * keeps it (the factory of datastore-preferences-core makes it, as the build does not show the
     * AAR's top-level preferencesDataStore to Kotlin).
     */
    val Context.dataStore: DataStore<Preferences> by lazy {
        // The lazy delegate holds one DataStore per BaseComponent, whatever Context it is read on.
        // The path comes from the constructor's application and packageName, and the store is
        // first created when the preferences manager below reads it.
        PreferenceDataStoreFactory.create { File(application.filesDir, "datastore/config/$packageName.preferences_pb") }
    }

    val baseManager: BaseManager
    /**
     * Declared before init because initializers run in order, and the Retrofit and network setup
     * below read it.
     */
    val logger: Logger =
                LoggerImp(configuration.verboseEnabled, packageName)

    init {
        val retrofit = RetrofitBuilder.buildRetrofit(configuration.environmentUrl,
            packageName, logger
        )
        val networkManager = NetworkManagerImp(
            logger,
            sharedComponent.utilitiesComponent.internetCheckerManager, retrofit
        )
        // Reading dataStore here is what triggers the lazy creation above.
        val preferencesManager = PreferencesManagerImp(application.dataStore)
        val storageManager = StorageManagerImp(sharedComponent.sharedStorage, preferencesManager)
        baseManager = BaseManagerImp(storageManager, networkManager)
    }
}
