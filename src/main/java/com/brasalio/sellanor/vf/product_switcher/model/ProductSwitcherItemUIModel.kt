/*
 * Carries bottom sheet item models as a Parcelable list, along with a click callback.
 */
package com.brasalio.sellanor.vf.product_switcher.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductSwitcherItemUIModel @JvmOverloads constructor(
    @JvmField
    var productSwitcherBottomSheetItemList: MutableList<ProductSwitcherBottomSheetItemModel> = mutableListOf(),
) : Parcelable {
    /**
     * Declared outside the constructor, so it is not parceled or compared by equals, and a
     * restored copy has it null.
     */
    @JvmField
    var onBottomSheetItemClicked: ((productSwitcherBottomSheetItemModel: ProductSwitcherBottomSheetItemModel) -> Unit)? =
        null
}
