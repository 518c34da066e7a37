package com.brasalio.sellanor.business.model.service.common.user;

/**
 * Model that represents business users.
 */
public class VfBusinessUserModel extends VfPostpaidUserModel {}
