/*
 * A Serializable set of info permission kinds: Analytics, Audience, Angebote or NONE.
 */
package com.brasalio.sellanor.vf.onboard.model

import java.io.Serializable

enum class InfoPermissionType : Serializable {
    Analytics,
    Audience,
    Angebote,
    NONE
}
