package com.brasalio.sellanor.business.model.service.common.target;

/**
 * Six lower-case action constants, among them call, deeplink and three browser URL kinds.
 */
public enum  VfAngeboteAction {
    call, deeplink,browser_url_internal, browser_url_external,browser_url,tarifoption_booking
}
