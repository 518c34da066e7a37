package com.ixvoza.lib.seclibng.utilities.interfaces

import android.content.Context
import com.ixvoza.lib.seclibng.utilities.models.ApplicationDetails

interface ApplicationDetailsHandler {
    fun createApplicationDetails(
        installId: String,
        sessionId: String,
        userId: String,
        sdkVersion: String,
        coreVersion: String
    ): ApplicationDetails
    fun getApplicationName(): String
    fun getTraceSourceVersion(): String
    fun getApplicationContext(): Context
}
