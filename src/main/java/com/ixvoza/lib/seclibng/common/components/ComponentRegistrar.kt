/*
 * Contract that each discovered registrar class implements: from the application, setup, shared
 * component, trace source id and logger, it builds its Component or returns null.
 */
package com.ixvoza.lib.seclibng.common.components

import android.app.Application
import com.ixvoza.lib.seclibng.common.components.basecomponent.SharedComponent
import com.ixvoza.lib.seclibng.common.setup.SetupConfigurations
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

interface ComponentRegistrar
{
    fun getComponent(
        application: Application,
        configuration: SetupConfigurations,
        sharedComponent: SharedComponent,
        traceSourceId: String,
        logger: Logger
    ): Component?
}
