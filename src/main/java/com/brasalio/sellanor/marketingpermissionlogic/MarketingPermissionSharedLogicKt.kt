/*
 * Permission keys looked up in the MAIN_CS notification history to pick which entries to list.
 */
package com.brasalio.sellanor.marketingpermissionlogic

const val LINBA = "LI-NBA"
const val LIOM = "LI-OM"
const val LIOPT = "LI-OPT"
