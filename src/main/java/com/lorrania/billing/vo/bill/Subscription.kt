/*
 * Wraps one deserialized subscription entry of a bill and derives its display values: a summed
 * out-of-bundle service cost, a monthly total of fee plus VAT, currency symbols, an icon and a
 * bundle label. The visibility checks reuse these sums, so the total is shown unless only a
 * service cost exists. Methods that take a view change its visibility or read its context while
 * returning their value.
 */
package com.lorrania.billing.vo.bill

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.lorrania.billing.R
import com.lorrania.billing.utils.getMoneySymbolFromUnit

data class Subscription(
    @SerializedName("productTerm")
    val productTerm: ProductTerm?,
    @SerializedName("name")
    val name: String,
    @SerializedName("isBundle")
    val isBundle: Boolean,
    @SerializedName("relatedParty")
    val relatedParty: RelatedParty,
    @SerializedName("outOfBundleAmount")
    val outOfBundleAmount: List<OutOfBundleAmount>?,
    @SerializedName("otherChargesAmount")
    val otherChargesAmount: Amount?,
    @SerializedName("productCharacteristic")
    val productCharacteristic: List<List<ProductCharacteristic>>?,
    @SerializedName("monthlyFeeAmount")
    val monthlyFeeAmount: MonthlyFeeAmount?,
    @SerializedName("vatAmount")
    val vatAmount: Amount?,
    @SerializedName("totalBeforeVAT")
    val totalBeforeVAT:Amount?,
    @SerializedName("totalVAT")
    val totalVAT: Amount?
) {

    fun getServiceCost(): Float {
        return if (outOfBundleAmount.isNullOrEmpty()) {
            0.0f
        } else {
            // Adds each entry's value to a running sum starting at zero, so values 3.5 and 1.5
            // give 5.0; every entry must carry a non-null value.
            outOfBundleAmount.fold(0.0f) { sum, outOfBundleAmount -> sum + outOfBundleAmount.value!! }
        }
    }

    fun getServiceCostUnit(): String {
        // Takes the unit of the first entry only; with no entries, or a missing list, the result
        // is an empty string.
        return outOfBundleAmount?.firstOrNull()?.let { getMoneySymbolFromUnit(it.unit ?: "") } ?: ""
    }

    fun isServiceCostVisible(): Boolean {
        return getServiceCost() != 0.0f
    }

    fun getIcon(view: ImageView): Drawable? {
        return ContextCompat.getDrawable(
            view.context,
            if (name.contains("Family")) {
                R.drawable.ic_family
            } else {
                R.drawable.ic_bills_history_service_mobile
            }
        )
    }

    /**
     * Returns the label text and sets the TextView to GONE when this is not a bundle, so the view
     * takes no layout space.
     */
    fun initBundle(textView: TextView): String {
        return if (isBundle) {
            textView.visibility = View.VISIBLE
            "Bundle"
        } else {
            textView.visibility = View.GONE
            ""
        }
    }

    fun getTotalPay(): Float {
        // A missing fee or VAT counts as zero, so a fee of 10.0 with no VAT gives 10.0.
        val monthlyFeeAmountValue = monthlyFeeAmount?.value ?: 0.0f
        val vatAmountValue = vatAmount?.value ?: 0.0f

        return monthlyFeeAmountValue + vatAmountValue
    }

    fun isTotalPayVisible(): Boolean {
        // False only when the total is zero while a service cost is shown; when both are zero, the
        // total is still shown as 0.
        return (getTotalPay() != 0.0f || !isServiceCostVisible())
    }

    fun getTotalPayUnit(): String {
        // Uses the monthly fee's unit, so the result is empty-based when only VAT is present.
        return getMoneySymbolFromUnit(this.monthlyFeeAmount?.unit ?: "")
    }
}
