/*
 * Maps lowercase single-letter SIM status codes to a label string resource and a colour resource;
 * SimStatusTextView looks up codes here after lowercasing them.
 */
@file:JvmName("SimStatusTextViewKt")

package com.brasalio.sellanor.mcy.sim.view

import com.brasalio.sellanor.R

val statusHashMap = mapOf(
        "a" to Pair(R.string.sim_status_active, R.color.tile_hint_color_green),
        "c" to Pair(R.string.sim_status_cancelled, R.color.vodafone_red),
        "s" to Pair(R.string.sim_status_suspended, R.color.tile_hint_color_orange))
