/*
 * Holds one text string on a base model object, stored and returned as given through plain
 * accessors.
 */
package com.brasalio.sellanor.business.model.service.common.info;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class VfInfoLegalModel extends MvfBaseModel {

	String text;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

}
