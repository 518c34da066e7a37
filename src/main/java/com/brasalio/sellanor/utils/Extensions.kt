/*
 * Text helpers: a price formatter with two decimals and a comma separator, and an HTML-to-Spanned
 * converter that renames list tags so ListTagHandler receives them. There is also a TextView
 * extension that restyles the text following a marker character.
 */
package com.brasalio.sellanor.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.brasalio.sellanor.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.formatPrice() : String{
    // For example, 3.5 gives "3,50" and 1234.567 gives "1234,57". The pattern has no grouping, so
    // no thousands separator appears.
    val symbols = DecimalFormatSymbols(Locale.GERMAN).apply { decimalSeparator = ',' }
    return DecimalFormat("#0.00", symbols).format(this)
}

fun fromHtml(html: String?): Spanned {
    val result: Spanned
    if (html != null) {
        // Both raw and escaped (&lt;) list tags are renamed to the custom names below. They then
        // reach ListTagHandler as unknown tags, and legacy mode governs paragraph spacing.
        result = HtmlCompat.fromHtml(html
                .replace("<ul", "<$H_TAG")
                .replace("</ul>", "</$H_TAG>")
                .replace("<ol", "<$OL_TAG")
                .replace("</ol>", "</$OL_TAG>")
                .replace("<li", "<$LI_TAG")
                .replace("</li>", "</$LI_TAG>")
                .replace("&lt;ul", "<$H_TAG")
                .replace("&lt;/ul&gt;", "</$H_TAG>")
                .replace("&lt;ol", "<$OL_TAG")
                .replace("&lt;/ol&gt;", "</$OL_TAG>")
                .replace("&lt;li", "<$LI_TAG")
                .replace("&lt;/li&gt;", "</$LI_TAG>")
                , HtmlCompat.FROM_HTML_MODE_LEGACY, null, ListTagHandler())
    } else {
        // Null input yields an empty Spanned instead of throwing.
        result = SpannableString("")
    }
    return result
}


const val OL_TAG = "ordered"
const val LI_TAG = "listitem"
const val H_TAG = "header"

fun TextView.setTextSpanned(text:String,c:Char){
    val sizetext = SpannableString(text)
    // The span starts one past the first occurrence of c, so "Size: 42" with ':' styles " 42". If
    // c is absent, indexOf returns -1 and the whole text is styled.
    sizetext.setSpan(
            TypefaceSpan(
                    Typeface.create(
                            ResourcesCompat.getFont(
                                    this.context,
                                    R.font.vodafone_regular
                            ), Typeface.NORMAL
                    )
            ), text.indexOf(c,0,false) + 1, text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
this.setText(sizetext)
}
