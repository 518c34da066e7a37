package com.brasalio.sellanor.vf.onboard.model

import java.io.Serializable

/**
 * The mapper treats every value except BEW and ixneBex as the bottom row.
 */
enum class PermissionType : Serializable {
    BEW,
    ixneBex,
    AppSettings,
    NONE
}
