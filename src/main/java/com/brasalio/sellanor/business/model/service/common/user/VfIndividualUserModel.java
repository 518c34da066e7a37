package com.brasalio.sellanor.business.model.service.common.user;

/**
 * Model that represents Individual users.
 */
public class VfIndividualUserModel extends VfPostpaidUserModel {
}
