/*
 * Selects whether account matching uses the msisdn or the user name.
 */
package com.brasalio.sellanor.business.service.common.logged_user;

public enum VfAccountType {
    MOBILE,
    ACCOUNT_LEVEL
}
