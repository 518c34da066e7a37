/*
 * Builds one Product from a group of name/value characteristics by matching each entry's name, and
 * exposes it through an ObservableField for data binding. A null group yields a Product with all
 * default values.
 */
package com.lorrania.billing.ui.billdetail.billoutofservicetype

import androidx.databinding.ObservableField

import com.lorrania.billing.vo.bill.ProductCharacteristic

class BillOutOfServiceTypeItemViewModel(
    itemList: List<ProductCharacteristic>?
) {

    val product: ObservableField<BillOutOfServiceTypeAdapter.ItemViewHolder.Product> =
        ObservableField(createProduct(itemList))

    private fun createProduct(itemList: List<ProductCharacteristic>?): BillOutOfServiceTypeAdapter.ItemViewHolder.Product {

        val productTemp = BillOutOfServiceTypeAdapter.ItemViewHolder.Product()

        // Unknown names are ignored, and a repeated name overwrites the earlier value. An Amount
        // of "12.5" becomes 12.5f, while non-numeric text makes toFloat throw
        // NumberFormatException.
        itemList?.forEach { productCharacteristic ->

            when (productCharacteristic.name) {
                "Description" -> productTemp.description =
                    productCharacteristic.value.orEmpty()
                "Amount" -> productTemp.amount =
                    productCharacteristic.value?.toFloat() ?: 0F
                "ServiceType" -> productTemp.serviceType =
                    productCharacteristic.value.orEmpty()
                "Unit" -> productTemp.unit =
                    productCharacteristic.value.orEmpty()
            }
        }

        return productTemp
    }

}
