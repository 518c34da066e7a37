/*
 * Holds String helpers for legacy-mode HTML parsing, newline suffixing, comma decimals and CMS
 * lookup through StringUtils.
 */
package com.brasalio.sellanor.utils.kotlin.ext

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.StringUtils

fun String.fromHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun String?.withNewLine(): String {
    // Null, empty or whitespace-only input gives an empty string, so no blank line is added.
    return if (this.isNullOrBlank().not()) "$this\n" else ""
}

fun String.replaceDecimalPoint(): String {
    return this.replace(".", ",")
}

fun String.fromCms(masterConfig: VfMasterConfigModel): String {
    return StringUtils.getStringFromCMS(this, masterConfig).toString()
}
