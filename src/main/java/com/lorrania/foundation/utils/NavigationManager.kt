/*
 * Wraps Jetpack Navigation calls so that screens navigate by the action id held in a
 * NavigationProperties value. Before navigating, it copies that value's mva10LayoutConfig into the
 * argument bundle under a fixed key. The overload that takes a fragment class tries the navigation
 * once. If that throws, it registers the fragment as a new destination of the current graph and
 * tries again. Graph edits go through the controller's FragmentNavigator, and failed lookups are
 * rethrown as NavigationException. navigateToDashboard is a shared LiveData that carries one-shot
 * SingleLiveDataEvent values.
 */
package com.lorrania.foundation.utils

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import com.lorrania.foundation.vo.SingleLiveDataEvent

object NavigationManager {

    val navigateToDashboard = MutableLiveData<SingleLiveDataEvent<Boolean>>()

    fun navigateTo(
        activity: Activity,
        @IdRes navHostId: Int,
        navigationProperties: NavigationProperties,
        bundle: Bundle = Bundle()
    ) {
        // The config is added only when present, and it is written into the caller's own bundle,
        // so a bundle passed in still holds the key after this call.
        navigationProperties.mva10LayoutConfig?.let {
            bundle.putSerializable("mva10_layout_config_key", it)
        }
        Navigation.findNavController(activity, navHostId).navigate(navigationProperties.actionId, bundle)
    }

    fun navigateTo(view: View, navigationProperties: NavigationProperties, bundle: Bundle = Bundle()) {
        navigationProperties.mva10LayoutConfig?.let {
            bundle.putSerializable("mva10_layout_config_key", it)
        }
        Navigation.findNavController(view).navigate(navigationProperties.actionId, bundle)
    }

    fun <T : Fragment> navigateTo(view: View, fragmentClass: Class<T>, navigationProperties: NavigationProperties, bundle: Bundle = Bundle()) {
        // Any exception from the first attempt triggers the fallback, not only a missing action or
        // destination. If the second attempt fails, that exception reaches the caller.
        try {
            navigateTo(view, navigationProperties, bundle)
        } catch (ex: Exception) {
            // The action id is reused as the destination id, so the retried navigate(actionId)
            // resolves straight to the newly added destination.
            addDynamicDestinationToNavGraph(view, fragmentClass, navigationProperties.actionId)
            navigateTo(view, navigationProperties, bundle)
        }
    }

    @Throws(NavigationException::class)
    fun <T : Fragment> addDynamicDestinationToNavGraph(view: View, fragmentClass: Class<T>, destinationId: Int) {
        val navController = try {
            Navigation.findNavController(view)
        } catch (ex: IllegalStateException) {
            // The original exception is not attached as the cause.
            throw NavigationException(
                "Could not find navigation controller from the provided view. " +
                        "Please make sure you are using NavHost."
            )
        }
        val navigator = navController.navigatorProvider.getNavigatorOrThrow(FragmentNavigator::class.java)
        val destination = navigator.createDestination()
        destination.id = destinationId
        destination.label = fragmentClass.simpleName
        destination.className = fragmentClass.name
        // Changes this controller's current graph in place, so later navigations in the same graph
        // can reach the destination too.
        navController.graph.addDestination(destination)
    }

    fun navigateUp(view: View) {
        Navigation.findNavController(view).navigateUp()
    }

    @Throws(NavigationException::class)
    private fun <T : Navigator<*>> NavigatorProvider.getNavigatorOrThrow(navigatorClass: Class<T>): T {
        try {
            return getNavigator(navigatorClass)
        } catch (ex: IllegalStateException) {
            throw NavigationException(
                "Could not obtain navigator \'${navigatorClass.simpleName}\'" +
                        " from the view's Navigation Controller."
            )
        }
    }

    /**
     * Extends IllegalStateException, so callers that already catch that type also catch this one.
     */
    class NavigationException(
        message: String,
        cause: Exception? = null
    ) : IllegalStateException(message, cause)
}
