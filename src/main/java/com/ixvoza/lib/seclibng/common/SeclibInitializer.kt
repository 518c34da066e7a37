/*
 * Builds the SDK's components for an application. initializeComponents creates a BaseComponent,
 * discovers ComponentRegistrar entries while the cache is null, then asks each registrar for a
 * component and starts every returned one with the base component's manager. The registrar list
 * lives in this object for the process, so later calls skip discovery but still build a fresh
 * BaseComponent and fresh components.
 */
package com.ixvoza.lib.seclibng.common

import android.app.Application
import com.ixvoza.lib.seclibng.common.components.Component
import com.ixvoza.lib.seclibng.common.components.ComponentDiscovery
import com.ixvoza.lib.seclibng.common.components.ComponentDiscoveryService
import com.ixvoza.lib.seclibng.common.components.ComponentRegistrar
import com.ixvoza.lib.seclibng.common.components.basecomponent.BaseComponent
import com.ixvoza.lib.seclibng.common.components.basecomponent.SharedComponent
import com.ixvoza.lib.seclibng.common.setup.SetupConfigurations

/**
 * Class that initializes all components found in component configuration file
 */
internal object SeclibInitializer {

    /**
     * Cache of discovered registrars. Once it is non-null it is never replaced, so registrars that
     * become discoverable later are not picked up.
     */
    private var discoveredComponents: List<ComponentRegistrar>? = null

    /**
     * Function that creates all components with all required dependencies from base component
     */
    private fun createComponents(
        application: Application,
        configuration: SetupConfigurations,
        traceSource: String,
        baseComponent: BaseComponent
    ): List<Component> {
        val components: MutableList<Component> = ArrayList()
        val componentRegistrarList = discoveredComponents
        // When the cache is null, nothing is created or started and an empty list is returned.
        componentRegistrarList?.let { list ->
            for (registrar in list) {
                // A registrar may return null, and that registrar is then skipped. Each call goes
                // through SharedComponent.createInstance again.
                registrar.getComponent(
                    application,
                    configuration,
                    getSharedComponent(application),
                    traceSource,
                    baseComponent.logger
                )?.let {
                    components.add(it)
                }
            }
            // Starting begins only after every registrar has been asked, so no component starts
            // before all have been created.
            for (component in components) {
                component.start(baseComponent.baseManager)
            }
        }
        return components
    }

    private fun discoverRegisteredComponents(application: Application) =
        ComponentDiscovery.forContext(
            application, ComponentDiscoveryService::class.java
        ).discover()

    /**
     * Function that initializes shared component
     */
    private fun getSharedComponent(
        application: Application
    ): SharedComponent = SharedComponent.createInstance(application)

    /**
     * Function that initializes base component
     */
    fun createBaseComponent(
        application: Application,
        configuration: SetupConfigurations,
        traceSource: String
    ): BaseComponent = BaseComponent(
        application,
        configuration,
        traceSource,
        getSharedComponent(application)
    )

    /**
     * Function that initializes all components in a specific application
     */
    fun initializeComponents(
        application: Application,
        configuration: SetupConfigurations,
        traceSource: String
    ): List<Component> {
        val baseComponent = createBaseComponent(
            application,
            configuration,
            traceSource
        )

        // Discovery is lazy: it runs on the first call and again only if it earlier produced null.
        if (discoveredComponents == null) {
            discoveredComponents = discoverRegisteredComponents(application)
        }

        return createComponents(
            application,
            configuration,
            traceSource,
            baseComponent
        )
    }
}
