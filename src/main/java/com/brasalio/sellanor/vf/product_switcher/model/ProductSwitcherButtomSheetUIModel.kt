/*
 * Pairs a bottom sheet title and subtitle with one product switcher item model for parceling.
 */
package com.brasalio.sellanor.vf.product_switcher.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * productSwitcherItemUIModel has no default, so every generated constructor requires it.
 */
@Parcelize
data class ProductSwitcherButtomSheetUIModel @JvmOverloads constructor(
        @JvmField var title:String = "",
        @JvmField var subTitle:String = "",
        @JvmField var productSwitcherItemUIModel: ProductSwitcherItemUIModel)
    : Parcelable
