package com.ixvoza.lib.seclibng.core.interfaces

import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.CustomNamesManager

/** Loads the home doc and the settings; stops pending calls when SMAPI is turned off. */
internal interface CoreManager : CustomNamesManager {
    fun onSmapiStatusChanged(active: Boolean)
}
