/*
 * Holds the mutable locale used for resource lookups, starting as the default.
 */
package com.lorrania.foundation.localization

import java.util.Locale

object LocaleManager {

    var locale: Locale = Locale.getDefault()

}
