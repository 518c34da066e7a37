/*
 * Holds one entry of a product switcher bottom sheet as a Parcelable data class that can be passed
 * between Android components.
 */
package com.brasalio.sellanor.vf.product_switcher.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductSwitcherBottomSheetItemModel @JvmOverloads constructor(
        @JvmField var identifier:String = "",
        @JvmField var accounDisplayType:String = "",
        @JvmField var accountName:String? = "",
        @JvmField var itemIcon:Int = 0,
        @JvmField var accountType:String = "MOBILE",
        @JvmField var customerType:String = "",
        @JvmField var isSelected: Boolean = false): Parcelable
