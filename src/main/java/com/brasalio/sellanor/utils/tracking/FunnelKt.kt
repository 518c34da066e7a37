/*
 * Turns a Funnel into tracking parameters keyed by vf. names. Any field that is empty or only
 * whitespace is dropped from the map.
 */
@file:JvmName("FunnelKt")

package com.brasalio.sellanor.utils.tracking

import java.util.HashMap

fun Funnel.toMapWrapper(): HashMap<String, String> {
    val param = HashMap<String, String>().apply {
        put("vf.FunnelName", name)
        put("vf.FunnelType", type)
        put("vf.FunnelStatus", status)
        put("vf.FunnelStep", step)
        put("vf.FunnelStepName", stepName)
        put("vf.FunnelOutcome", outcome)
        put("vf.FunnelContext", context)
    }
    return param.filterValues { it.isNotBlank() } as HashMap<String, String>
}
