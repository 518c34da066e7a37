/*
 * Holds one result string on a base model object, stored and returned as given.
 */
package com.brasalio.sellanor.business.model.service.common.target;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class VfAngeboteProlongationResult extends MvfBaseModel {

	String result;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
	
	
}
