/*
 * Lets an implementer receive an updated layout configuration; animation properties default to
 * null, so callers may omit them.
 */
package com.lorrania.foundation.interfaces

import com.lorrania.foundation.ui.mva10layout.MVA10AnimationProperties
import com.lorrania.foundation.ui.mva10layout.MVA10LayoutConfig

interface MVA10LayoutConfiguration {
    fun updateMVA10LayoutConfig(
        mva10LayoutConfig: MVA10LayoutConfig?,
        mva10AnimationProperties: MVA10AnimationProperties? = null
    )
}
