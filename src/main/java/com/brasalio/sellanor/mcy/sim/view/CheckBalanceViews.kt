/*
 * Builds the two views shown after a SIM swap balance check by inflating a success or failure
 * layout and filling in its texts. On success, two info strings are chosen by the swap reason
 * code, and the second is bolded for "BG" and "VE". The success body text shows the balance. On
 * failure, the body text shows the SIM price, and a button records a tracking click and then opens
 * the recharge overview. Both paths format their amount with the same helper.
 */
package com.brasalio.sellanor.mcy.sim.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import com.brasalio.sellanor.R
import com.brasalio.sellanor.utils.kotlin.ext.replaceDecimalPoint
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.tracking.Funnel
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.view.custom.button.BaseButton
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView

fun getSucceededCheckBalanceView(context: Context, balanceAmount:Float, simSwapReason:String): View {

    val resources = context.resources
    val checkBalanceLayout = layoutInflater(context)
        .inflate(R.layout.layout_check_balance_success, null)
    // infoProvider returns two entries for every code, so info[0] and info[1] always exist.
    val info = infoProvider(resources, simSwapReason)


    checkBalanceLayout.findViewById<CustomBaseTextView>(R.id.tv_warning_box_description).text =
        getFormattedHintWithAmount(
                context.getString(R.string.mcy_sim_swap_check_balance_success_body),
                balanceAmount.toDouble()
        )
    checkBalanceLayout.findViewById<CustomBaseTextView>(R.id.tv_sim_swap_info_1).text = info[0]
    checkBalanceLayout.findViewById<CustomBaseTextView>(R.id.tv_sim_swap_info_2).text =
            textViewSpannable(info[1], simSwapReason)
    return checkBalanceLayout
}


fun getFailedCheckBalanceView(context: Context, simPrice: Double, navigationManager: BaseNavigationManager<Any, Any>): View {

    val checkOutBalanceLayout = layoutInflater(context).inflate(R.layout.layout_check_balance_failure, null)
    checkOutBalanceLayout.findViewById<CustomBaseTextView>(R.id.tv_warning_box_description).text =
            getFormattedHintWithAmount(context.getString(R.string.mcy_sim_swap_check_balance_error_body), simPrice)
    checkOutBalanceLayout.findViewById<BaseButton>(R.id.btn_open_aufladen).setOnClickListener {
        // The click is tracked before navigation starts, so it is recorded even if navigation
        // leaves this screen.
        TrackingManager.getInstance().trackButtonClick("SIM swap:topup", Funnel("SIM swap prepaid", "", "", "2a", "start topup", "topup", "SIM"))
        navigationManager.navigateToMcyRechargeOverviewFragment()
    }
    return checkOutBalanceLayout
}

private fun layoutInflater(context: Context) =
    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


/**
 * Any code other than "BG", "VE" or "TU" yields two empty strings, so both text views end up
 * blank.
 */
private fun infoProvider(resources: Resources, simSwapReason: String):Array<String>{
   return  when (simSwapReason){
        "BG", "VE" -> {
            arrayOf(resources.getString(R.string.mcy_sim_swap_sim_defect_or_stolen_info_1),
                        resources.getString(R.string.mcy_sim_swap_sim_defect_or_stolen_info_2))
        }
        "TU" -> {
            arrayOf(resources.getString(R.string.mcy_sim_swap_new_device_info_1),
                    resources.getString(R.string.mcy_sim_swap_new_device_info_2))
        }
        else -> arrayOf("", "")
    }
}

private fun textViewSpannable(info: String, simSwapReason: String):Spannable{
    val spannableString = SpannableString(info)
    // The span runs from 0 to the text length, so it bolds the whole string.
    if(simSwapReason in listOf("BG", "VE")){
        spannableString.setSpan(
                StyleSpan(BOLD),
                0,
                info.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
  return spannableString
}

private fun getFormattedHintWithAmount(text: String, amount: Double): String {
    // For example, 12.5 becomes "12.50" before replaceDecimalPoint runs. String.format without a
    // locale uses the device's default locale, so the separator it writes can vary.
    val formattedPrice = String.format("%.2f", amount).replaceDecimalPoint()
    // The resource string is used as a format pattern, with the formatted amount as its only
    // argument.
    return String.format(text, formattedPrice)
}
