/*
 * Enumerates two banner types, with banner at ordinal 0 and overlay at ordinal 1.
 */
package com.brasalio.sellanor.vf.offers.details.model;

public enum VfBannerType {
    banner,
    overlay
}
