/*
 * Constants for the bill chart: how many bills it shows, the pattern for its date labels, and text
 * keys for the twelve month labels and the see-bill link.
 */
package com.brasalio.sellanor.mvf.bill.view.landing

const val BILL_CHART_BILLS_NO = 6

/**
 * Pattern for day then month, both two digits and dot-separated; 5 March prints as "05.03".
 */
const val BILL_CHART_DATE_FORMAT = "dd.MM"

/**
 * Each month key below is this prefix plus a lowercase three-letter month, e.g.
 * "billing_month_jan", so changing the prefix changes all twelve keys.
 */
const val BILL_CHART_MONTH_PREFIX_TEXT_KEY = "billing_month_"

const val BILL_CHART_MONTH_JAN_TEXT_KEY = BILL_CHART_MONTH_PREFIX_TEXT_KEY + "jan"
const val BILL_CHART_MONTH_FEB_TEXT_KEY = BILL_CHART_MONTH_PREFIX_TEXT_KEY + "feb"
const val BILL_CHART_MONTH_MAR_TEXT_KEY = BILL_CHART_MONTH_PREFIX_TEXT_KEY + "mar"
const val BILL_CHART_MONTH_APR_TEXT_KEY = BILL_CHART_MONTH_PREFIX_TEXT_KEY + "apr"
const val BILL_CHART_MONTH_MAY_TEXT_KEY = BILL_CHART_MONTH_PREFIX_TEXT_KEY + "may"
const val BILL_CHART_MONTH_JUN_TEXT_KEY = BILL_CHART_MONTH_PREFIX_TEXT_KEY + "jun"
const val BILL_CHART_MONTH_JUL_TEXT_KEY = BILL_CHART_MONTH_PREFIX_TEXT_KEY + "jul"
const val BILL_CHART_MONTH_AUG_TEXT_KEY = BILL_CHART_MONTH_PREFIX_TEXT_KEY + "aug"
const val BILL_CHART_MONTH_SEP_TEXT_KEY = BILL_CHART_MONTH_PREFIX_TEXT_KEY + "sep"
const val BILL_CHART_MONTH_OCT_TEXT_KEY = BILL_CHART_MONTH_PREFIX_TEXT_KEY + "oct"
const val BILL_CHART_MONTH_NOV_TEXT_KEY = BILL_CHART_MONTH_PREFIX_TEXT_KEY + "nov"
const val BILL_CHART_MONTH_DEC_TEXT_KEY = BILL_CHART_MONTH_PREFIX_TEXT_KEY + "dec"

const val BILL_CHART_SEE_BILL_TEXT_KEY = "billing_chart_see_bill"
