package com.brasalio.sellanor.business.model.service.common.user;

/**
 * Model that represents Prepaid(Prbl) users.
 */
public class VfPUPrepaidUserModel extends VfPrepaidUserModel {
}
