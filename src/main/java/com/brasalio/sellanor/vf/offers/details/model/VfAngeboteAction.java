/*
 * Enumerates thirteen offer action kinds. Their lowercase and mixed-case names are exactly what
 * name() returns and valueOf() accepts.
 */
package com.brasalio.sellanor.vf.offers.details.model;

public enum VfAngeboteAction {
    call,
    deeplink,
    browser_url_internal,
    browser_url_external,
    browser_url,
    tarifoption_booking,
    btn_passes,
    btn_api_post,
    btn_onlineTopup,
    btn_dismiss,
    btn_bew,
    angebote_campaign,
    btn_deeplink

}
