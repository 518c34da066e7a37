package com.ixvoza.lib.seclibng.core.components

import android.app.Application
import com.ixvoza.lib.seclibng.common.components.Component
import com.ixvoza.lib.seclibng.common.components.ComponentRegistrar
import com.ixvoza.lib.seclibng.common.components.basecomponent.SharedComponent
import com.ixvoza.lib.seclibng.common.setup.SetupConfigurations
import com.ixvoza.lib.seclibng.core.managers.CoreComponentImp
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

/** Creates the core component (home doc, settings, session and user ids) of every instance. */
internal class CoreComponentRegistrar : ComponentRegistrar {
    override fun getComponent(
        application: Application,
        configuration: SetupConfigurations,
        sharedComponent: SharedComponent,
        traceSourceId: String,
        logger: Logger
    ): Component = CoreComponentImp(sharedComponent.broadcastSender, sharedComponent.utilitiesComponent, traceSourceId, logger)
}
