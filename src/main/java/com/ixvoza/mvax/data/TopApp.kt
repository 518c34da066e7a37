package com.ixvoza.mvax.data

import androidx.annotation.Keep
import com.ixvoza.mvax.platform.AppDetails

/** An app's mobile and Wi-Fi usage and its share of all usage in percent. */
@Keep
data class TopApp(val appDetails: AppDetails, val mobile: DataUsage, val wifi: DataUsage, val percentage: Int)
