/*
 * Destinations a package plus button can open, grouped into postpaid, prepaid and red-plus.
 */
package com.brasalio.sellanor.vf.home.model;

public enum  VfPackagePlusButtonNavigationState
{
    POST_PAID_TARIFF_OPTIONS,
    POST_PAID_SPEED_BUCKETS,
    POST_PAID_TARIFF_ANPASSEN,
    PRE_PAID_TARIFF,
    RED_PLUS_DATA_REQUEST
}
