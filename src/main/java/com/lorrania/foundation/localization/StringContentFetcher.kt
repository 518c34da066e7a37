/*
 * Resolves a key to text: first the given map, then an app string resource of that name, else the
 * key itself; a null key gives an empty string.
 */
package com.lorrania.foundation.localization

import android.content.Context

class StringContentFetcher : (Context?, Map<String, String>, String?) -> String {

    override fun invoke(
        context: Context?,
        stringsMap: Map<String,String>,
        key: String?
    ) : String {
        val value = if (key == null) {
            ""
        } else {
            when {
                stringsMap.containsKey(key) -> {
                    stringsMap[key]
                }
                else -> {
                    val resId = context?.resources?.getIdentifier(
                        key, "string", context.packageName
                    )
                    // getIdentifier returns 0 when no resource matches, so 0 counts as missing.
                    val resIdOrNull = resId.takeUnless { it == 0 }
                    resIdOrNull?.let { context!!.getString(it) }
                }
            }
        }
        return value ?: key ?: ""
    }
}
