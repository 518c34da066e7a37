/*
 * Button label paired with the click action it runs.
 */
package com.lorrania.foundation.ui.cvm

import android.view.View

data class PageBannerButton(
    val buttonText: String,
    val buttonOnClickListener: (view: View) -> Unit
)
