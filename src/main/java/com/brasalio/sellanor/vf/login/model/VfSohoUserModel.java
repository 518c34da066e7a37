/*
 * Postpaid user model that adds no state; its constructor only calls super.
 */
package com.brasalio.sellanor.vf.login.model;

public class VfSohoUserModel extends VfPostpaidUserModel {

	public VfSohoUserModel() {
		super();
	}

}
