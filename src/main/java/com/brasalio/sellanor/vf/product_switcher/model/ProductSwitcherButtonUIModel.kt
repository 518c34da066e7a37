/*
 * Describes the product switcher button's text and its icon and chevron images as a Parcelable
 * data class.
 */
package com.brasalio.sellanor.vf.product_switcher.model

import android.os.Parcelable

import com.brasalio.sellanor.R

import kotlinx.android.parcel.Parcelize

/**
 * The icon fields hold drawable resource IDs, which are parceled as plain ints, so a parceled
 * value is only meaningful within the same app build.
 */
@Parcelize
data class ProductSwitcherButtonUIModel @JvmOverloads constructor(
        @JvmField var productSwitcherButtonSmallTitle: String = "",
        @JvmField var productSwitcherButtonDescription:String = "",
        @JvmField var productSwitcherButtonIcon:Int = R.drawable.ic_mobile,
        @JvmField var productSwitcherButtonChevron:Int = R.drawable.ic_chevron_red
    ): Parcelable
