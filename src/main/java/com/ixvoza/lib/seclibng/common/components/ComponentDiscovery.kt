/*
 * Turns class names from a RegistrarNameRetriever into objects for one context. discover builds a
 * ComponentRegistrar from each name through instantiate. calLCompanions instead calls matching
 * functions on each named class's companion object. Both methods ask the retriever for names again
 * on every call.
 */
package com.ixvoza.lib.seclibng.common.components

import android.app.Service
import android.content.Context
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KFunction
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.functions
import kotlin.reflect.jvm.javaType

class ComponentDiscovery<T>(
    private val context: T,
    private val retriever: RegistrarNameRetriever<T>
)
{

    /**
     * Calls each companion function, across all registrars, whose return type is exactly the
     * parameter's runtime class, as f(parameter, context). Every call gets the original parameter,
     * not the previous result, so only the last call's result is returned. For example, if
     * registrars A and B both match, B's result wins. With no match, the parameter itself comes
     * back. This method's T shadows the class's T, which context keeps.
     */
    fun <T : Any> calLCompanions(parameter: T): T
    {
        val registrarNames = retriever.retrieve(context)

        var instance: Any? = parameter
        for (name in registrarNames)
        {
            try
            {
                val registrarClass = Class.forName(name)
                val kClass = registrarClass.kotlin
                // Companion functions returning the parameter's type are called with (parameter, context)
                val companionObjectStaticFuns =
                    (kClass.companionObject?.functions?.filter {
                        // The match is exact, so a function returning a supertype or subtype of
                        // the parameter's class is not called.
                        it.returnType.javaType == parameter.javaClass
                    } ?: emptyList()) as List<KFunction<T>>
                for (companionObjectStaticFun in companionObjectStaticFuns)
                {
                    // If a call or class load throws, the rest of that registrar's functions are
                    // skipped, and instance keeps its last value.
                    instance = companionObjectStaticFun.call(kClass.companionObjectInstance, parameter, context)
                }
            } catch (e: Exception) { }
        }
        return instance as T

    }

    /**
     * Registrars stay in the retriever's order. Names that cannot be loaded or constructed, or
     * that are not registrars, are left out, so the list may be empty.
     */
    fun discover(): List<ComponentRegistrar>
    {
        val componentRegistrars: MutableList<ComponentRegistrar> = ArrayList()
        val componentRegistrarNames = retriever.retrieve(context)
        for (name in componentRegistrarNames)
        {
            try
            {
                val registrar = instantiate(name)
                if (registrar != null)
                    componentRegistrars.add(registrar)
            } catch (e: InvalidRegistrarException)
            {
            }
        }
        return componentRegistrars
    }

    companion object
    {
        const val COMPONENT_SENTINEL_VALUE = "com.ixvoza.lib.seclibng.components.ComponentRegistrar"
        const val COMPONENT_KEY_PREFIX = "com.ixvoza.lib.seclibng.components:"
        const val TAG = "ComponentDiscovery"

        fun forContext(
            context: Context,
            discoveryService: Class<out Service>
        ): ComponentDiscovery<Context>
        {
            return ComponentDiscovery(context, MetadataRegistrarNameRetriever(discoveryService))
        }

        // Only the five listed reflective exceptions become null. Any other exception is rethrown,
        // including the InvalidRegistrarException thrown here, which discover catches.
        fun instantiate(registrarName: String): ComponentRegistrar?
        {
            return try
            {
                val componentRegistrarClass: Class<*> = ComponentRegistrar::class.java
                val componentRegistrarImpl: Class<*> = Class.forName(registrarName)
                if (!componentRegistrarClass.isAssignableFrom(componentRegistrarImpl))
                {
                    throw InvalidRegistrarException(
                        String.format(
                            "Class %s is not an instance of %s",
                            registrarName, COMPONENT_SENTINEL_VALUE
                        )
                    )
                }
                // getDeclaredConstructor also finds a private no-argument constructor, but
                // newInstance on it then throws IllegalAccessException, so the result is null.
                val defaultConstructor = componentRegistrarImpl.getDeclaredConstructor()
                defaultConstructor.newInstance() as ComponentRegistrar

            } catch (e: Exception)
            {
                if (e is ClassNotFoundException ||
                    e is IllegalAccessException ||
                    e is InstantiationException ||
                    e is InvocationTargetException ||
                    e is NoSuchMethodException
                )
                {
                    // Registrar could not be loaded or constructed; it is skipped
                } else
                {
                    throw e
                }
                null
            }
        }
    }
}
