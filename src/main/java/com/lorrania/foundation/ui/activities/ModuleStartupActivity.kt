/*
 * Hosts a navigation graph chosen by the launching intent inside an MVA10Layout frame. onCreate
 * reads a serialized MVA10LayoutConfig and graph and action ids from the intent, styles the
 * layout, sets the graph and can fire a first action through NavigationManager. Later destinations
 * that carry a config restyle the frame, and its back and close buttons route to onBackPressed and
 * finish.
 */
package com.lorrania.foundation.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lorrania.foundation.R
import com.lorrania.foundation.extensions.setStatusBarColorTransparent
import com.lorrania.foundation.interfaces.MVA10LayoutConfiguration
import com.lorrania.foundation.ui.mva10layout.MVA10AnimationProperties
import com.lorrania.foundation.ui.mva10layout.MVA10BackgroundType
import com.lorrania.foundation.ui.mva10layout.MVA10Layout
import com.lorrania.foundation.ui.mva10layout.MVA10LayoutConfig
import com.lorrania.foundation.utils.NavigationManager
import com.lorrania.foundation.utils.NavigationProperties
import com.lorrania.foundation.vo.BackButtonDelegate
import com.lorrania.foundation.vo.SingleLiveDataEvent

class ModuleStartupActivity : AppCompatActivity(), MVA10LayoutConfiguration {

    /**
     * Resolved on first use, which comes after setContentView; any earlier access would find no
     * fragment, and the cast would throw.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_module_startup)

        val mva10LayoutConfig = intent.getSerializableExtra("mva10_layout_config_key") as MVA10LayoutConfig?

        updateMVA10LayoutConfig(mva10LayoutConfig)

        //  we need to change status bar color only if the background is RED
        setStatusBarColorTransparent(mva10LayoutConfig?.background == MVA10BackgroundType.RED_WAVES)

        // The intent's whole extras bundle becomes the start destination's arguments.
        navController.setGraph(intent.getIntExtra("mva10_new_graph_key", -1), intent.extras)

        // -1 marks that no first action was requested.
        val actionId = intent.getIntExtra("mva10_new_graph_first_action_key", -1)
        if (actionId != -1) {

            NavigationManager.navigateTo(this, R.id.nav_host, NavigationProperties(actionId, mva10LayoutConfig), intent?.extras ?: Bundle())
        }

        // Only destinations that pass a config argument change the layout; others leave the
        // previous look in place.
        navController.addOnDestinationChangedListener { _, _, arguments ->
            if (arguments != null && arguments.containsKey("mva10_layout_config_key"))
                updateMVA10LayoutConfig(arguments.getSerializable("mva10_layout_config_key") as MVA10LayoutConfig?)
        }


        findViewById<MVA10Layout>(R.id.mva10Layout)
            .setOnCloseButtonClickListener {
                // After finishing, publishes a true SingleLiveDataEvent on
                // NavigationManager.navigateToDashboard.
                finish()
                NavigationManager.navigateToDashboard.value = SingleLiveDataEvent(true)
            }
        findViewById<MVA10Layout>(R.id.mva10Layout)
            .setOnBackButtonClickListener { onBackPressed() }
    }

    override fun updateMVA10LayoutConfig(mva10LayoutConfig: MVA10LayoutConfig?, mva10AnimationProperties: MVA10AnimationProperties?) {
        findViewById<MVA10Layout>(R.id.mva10Layout).updateLayout(mva10LayoutConfig, mva10AnimationProperties)
    }

    override fun onBackPressed() {
        // Looks the host up by tag; if nothing matches, or the primary child is not a
        // BackButtonDelegate or returns false, default back handling runs.
        val navHostFragment: Fragment? = supportFragmentManager.findFragmentByTag("nav_host_fragment")
        val fragment: Fragment? = navHostFragment?.childFragmentManager?.primaryNavigationFragment
        if (fragment is BackButtonDelegate) {
            val isHandled: Boolean = (fragment as BackButtonDelegate).onBackPressed()
            if (isHandled) {
                return
            }
        }
        super.onBackPressed()
    }
}
